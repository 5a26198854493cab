/*
 * Wrapper that maps the upper-case TRADEFUNDBILL JSON key onto a list of fund bill entries.
 */
package com.ixtezo.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class TradeFundBillList {
	
	/**
	 * Stays null when the key is absent.
	 */
	@JSONField(name = "TRADEFUNDBILL")
	private List<TradeFundBill> tradeFundBill;

	public List<TradeFundBill> getTradeFundBill() {
		return tradeFundBill;
	}

	public void setTradeFundBill(List<TradeFundBill> tradeFundBill) {
		this.tradeFundBill = tradeFundBill;
	}
}
