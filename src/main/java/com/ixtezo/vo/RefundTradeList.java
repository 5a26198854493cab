/*
 * Binds the REFUND_TRADE JSON array to a list of RefundTrade objects; an absent key leaves the
 * list null.
 */
package com.ixtezo.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RefundTradeList {
	@JSONField(name = "REFUND_TRADE")
	private List<RefundTrade> refundTrade;

	public List<RefundTrade> getRefundTrade() {
		return refundTrade;
	}

	public void setRefundTrade(List<RefundTrade> refundTrade) {
		this.refundTrade = refundTrade;
	}


}
