/*
 * Holds one trade record that fastjson binds from upper-case keys; JsonConverter fills it from the
 * charges value of single-charge query responses. The fields are plain bean properties held in
 * wrapper types, so absent keys stay null. getRealAmt derives a scaled amount from amt without
 * storing it.
 */
package com.ixtezo.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.math.BigDecimal;
import java.util.Date;

public class TradeInfo {
	
	/**
	 * The JSON key BUSI_ID maps onto busiCode, one of the places where the Java name and the key
	 * differ.
	 */
	@JSONField(name = "BUSI_ID")
	private String busiCode;
	
	@JSONField(name = "CHANNEL_TYPE")
	private String channelType;
	
	@JSONField(name = "CHARGE_CODE")
	private String chargeCode;
	
	@JSONField(name = "CHARGE_DOWN_CODE")
	private String chargeDownCode;
	
	@JSONField(name = "CHARGE_OLD_CODE")
	private String chargeOldCode;
	
	@JSONField(name = "DYNAMIC_ID")
	private String dynamicID;
	
	/**
	 * State and the two type fields below are Integer, so a missing key leaves null rather than
	 * zero.
	 */
	@JSONField(name = "STATE")
	private Integer state;
	
	@JSONField(name = "REGISTER_ID")
	private String registerID;
	
	@JSONField(name = "PAY_SUBJECT")
	private String paySubject;
	
	@JSONField(name = "OPER_ID")
	private String operID;
	
	/**
	 * fastjson converts the BEGIN_TIME value to a Date when binding; END_TIME below is handled the
	 * same way.
	 */
	@JSONField(name = "BEGIN_TIME")
	private Date beginTime;
	
	@JSONField(name = "END_TIME")
	private Date endTime;
	
	/**
	 * Amount as received; getRealAmt treats it as hundredths of the real amount.
	 */
	@JSONField(name = "AMT")
	private Double amt;
	
	@JSONField(name = "DEV_ID")
	private String devID;
	
	@JSONField(name = "CODE_SCAN_TYPE")
	private Integer codeScanType;
	
	@JSONField(name = "DYNAMIC_ID_TYPE")
	private Integer dynamicIdType;

	public String getBusiCode() {
		return busiCode;
	}

	public void setBusiCode(String busiCode) {
		this.busiCode = busiCode;
	}

	public String getChannelType() {
		return channelType;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	public String getChargeCode() {
		return chargeCode;
	}

	public void setChargeCode(String chargeCode) {
		this.chargeCode = chargeCode;
	}

	public String getChargeDownCode() {
		return chargeDownCode;
	}

	public void setChargeDownCode(String chargeDownCode) {
		this.chargeDownCode = chargeDownCode;
	}

	public String getChargeOldCode() {
		return chargeOldCode;
	}

	public void setChargeOldCode(String chargeOldCode) {
		this.chargeOldCode = chargeOldCode;
	}

	public String getDynamicID() {
		return dynamicID;
	}

	public void setDynamicID(String dynamicID) {
		this.dynamicID = dynamicID;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public String getRegisterID() {
		return registerID;
	}

	public void setRegisterID(String registerID) {
		this.registerID = registerID;
	}

	public String getPaySubject() {
		return paySubject;
	}

	public void setPaySubject(String paySubject) {
		this.paySubject = paySubject;
	}

	public String getOperID() {
		return operID;
	}

	public void setOperID(String operID) {
		this.operID = operID;
	}

	public Date getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public Double getAmt() {
		return amt;
	}

	public void setAmt(Double amt) {
		this.amt = amt;
	}
	
	/**
	 * Divides amt by 100 as a BigDecimal so the quotient is exact before converting back to
	 * double; null stays null. Example: 1234.0 becomes 12.34. Dividing by 100 always terminates,
	 * so the divide without a rounding mode never throws ArithmeticException.
	 */
	public Double getRealAmt(){
		return amt == null ? null : BigDecimal.valueOf(amt).divide(BigDecimal.valueOf(100L)).doubleValue();
	}

	public String getDevID() {
		return devID;
	}

	public void setDevID(String devID) {
		this.devID = devID;
	}

	public Integer getCodeScanType() {
		return codeScanType;
	}

	public void setCodeScanType(Integer codeScanType) {
		this.codeScanType = codeScanType;
	}

	public Integer getDynamicIdType() {
		return dynamicIdType;
	}

	public void setDynamicIdType(Integer dynamicIdType) {
		this.dynamicIdType = dynamicIdType;
	}
	
	
}
