/*
 * Holds the goods details of a verified trade as read from JSON. These are the trade code, order
 * and validity dates, goods name and spec, use and item counts, amount, remarks, verification
 * serial and an active flag. VerifyResults nests it under tradeInfo.
 */
package com.ixtezo.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public class VerifyGoodsInfo {
	
	@JSONField(name = "tradeCode")
	private String tradeCode;

	/**
	 * Dates are read by the JSON library into java.util.Date, so their text format depends on that
	 * library's settings.
	 */
	@JSONField(name = "orderDate")
	private Date orderDate;
	
	@JSONField(name = "orderValidity")
	private Date orderValidity;

	@JSONField(name = "goodsName")
	private String goodsName;

	@JSONField(name = "goodsSpec")
	private String goodsSpec;

	/**
	 * Boxed types let an absent key stay null instead of 0.
	 */
	@JSONField(name = "usedTime")
	private Integer usedTime;

	@JSONField(name = "goodsCount")
	private Integer goodsCount;

	/**
	 * A Double keeps binary floating-point rounding, so compare amounts with a tolerance rather
	 * than exact equality.
	 */
	@JSONField(name = "amount")
	private Double amount;

	@JSONField(name = "remarks")
	private String remarks;

	/**
	 * Carries the same key as VerifyResults.verifySerial.
	 */
	@JSONField(name = "verifySerial")
	private String verifySerial;
	
	/**
	 * An integer flag, not a boolean; this class places no limit on its values.
	 */
	@JSONField(name = "isActive")
	private Integer isActive;

	public String getTradeCode() {
		return tradeCode;
	}

	public void setTradeCode(String tradeCode) {
		this.tradeCode = tradeCode;
	}

	public Date getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}

	public Date getOrderValidity() {
		return orderValidity;
	}

	public void setOrderValidity(Date orderValidity) {
		this.orderValidity = orderValidity;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsSpec() {
		return goodsSpec;
	}

	public void setGoodsSpec(String goodsSpec) {
		this.goodsSpec = goodsSpec;
	}

	public Integer getUsedTime() {
		return usedTime;
	}

	public void setUsedTime(Integer usedTime) {
		this.usedTime = usedTime;
	}

	public Integer getGoodsCount() {
		return goodsCount;
	}

	public void setGoodsCount(Integer goodsCount) {
		this.goodsCount = goodsCount;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getVerifySerial() {
		return verifySerial;
	}

	public void setVerifySerial(String verifySerial) {
		this.verifySerial = verifySerial;
	}

	/**
	 * Returns the raw Integer; unboxing it into an int throws when the key was absent.
	 */
	public Integer getIsActive() {
		return isActive;
	}

	public void setIsActive(Integer isActive) {
		this.isActive = isActive;
	}
	
	
}
