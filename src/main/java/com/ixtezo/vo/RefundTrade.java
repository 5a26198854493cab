/*
 * Holds one refund record for fastjson binding. Each upper-case JSON key is mapped to a camelCase
 * field by @JSONField, so parsing and serializing use the key names while Java code uses the
 * getters and setters. REFUND_BILL_LIST nests a TradeFundBillList object.
 */
package com.ixtezo.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public class RefundTrade {
	/**
	 * BEGIN_TIME and END_TIME bind to Date fields, so fastjson turns the JSON value into a Date
	 * when parsing.
	 */
	@JSONField(name = "BEGIN_TIME")
	private Date beginTime;
	@JSONField(name = "END_TIME")
	private Date endTime;
	@JSONField(name = "REFUND_DOWN_CODE")
	private String refundDownCode;
	@JSONField(name = "REFUND_BILL_LIST")
	private TradeFundBillList refundBillList;
	/**
	 * Integer rather than int, so a missing REFUND_AMT or STATE key leaves the field null instead
	 * of 0; callers that unbox it must check for null first.
	 */
	@JSONField(name = "REFUND_AMT")
	private Integer refundAmt;
	@JSONField(name = "STATE")
	private Integer state;
	@JSONField(name = "OPER_ID")
	private String operId;
	@JSONField(name = "DEV_ID")
	private String devId;
	@JSONField(name = "REFUND_CODE")
	private String refundCode;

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

	public String getRefundDownCode() {
		return refundDownCode;
	}

	public void setRefundDownCode(String refundDownCode) {
		this.refundDownCode = refundDownCode;
	}

	public TradeFundBillList getRefundBillList() {
		return refundBillList;
	}

	public void setRefundBillList(TradeFundBillList refundBillList) {
		this.refundBillList = refundBillList;
	}

	public Integer getRefundAmt() {
		return refundAmt;
	}

	public void setRefundAmt(Integer refundAmt) {
		this.refundAmt = refundAmt;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public String getOperId() {
		return operId;
	}

	public void setOperId(String operId) {
		this.operId = operId;
	}

	public String getDevId() {
		return devId;
	}

	public void setDevId(String devId) {
		this.devId = devId;
	}

	public String getRefundCode() {
		return refundCode;
	}

	public void setRefundCode(String refundCode) {
		this.refundCode = refundCode;
	}

}
