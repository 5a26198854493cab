/*
 * Result of a verification as read from JSON: the verification's serial, date and code, plus the
 * verified goods from the tradeInfo object.
 */
package com.ixtezo.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public class VerifyResults {

	@JSONField(name = "verifySerial")
	private String verifySerial;

	@JSONField(name = "verifyDate")
	private Date verifyDate;

	@JSONField(name = "verifyCode")
	private String verifyCode;

	/**
	 * Null when the JSON has no tradeInfo object, so check it before reading goods fields.
	 */
	@JSONField(name = "tradeInfo")
	private VerifyGoodsInfo tradeInfo;

	public String getVerifySerial() {
		return verifySerial;
	}

	public void setVerifySerial(String verifySerial) {
		this.verifySerial = verifySerial;
	}

	public Date getVerifyDate() {
		return verifyDate;
	}

	public void setVerifyDate(Date verifyDate) {
		this.verifyDate = verifyDate;
	}

	public String getVerifyCode() {
		return verifyCode;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}

	public VerifyGoodsInfo getTradeInfo() {
		return tradeInfo;
	}

	public void setTradeInfo(VerifyGoodsInfo tradeInfo) {
		this.tradeInfo = tradeInfo;
	}
	
}
