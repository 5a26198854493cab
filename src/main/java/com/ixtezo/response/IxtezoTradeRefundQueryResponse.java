/*
 * Carries the fields of a refund query reply, which fastjson fills by the JSONField key name on
 * each field. Amounts arrive in mixed types: AMT and MERCHANT_CHANGED_AMOUNT as Double, REFUND_AMT
 * as Integer. Only amt has a rescaled view, getRealAmt; the other amounts are returned exactly as
 * parsed.
 */
package com.ixtezo.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixtezo.IxtezoResponse;
import com.ixtezo.vo.RefundTradeList;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @description 退款查询返回
 */
public class IxtezoTradeRefundQueryResponse extends IxtezoResponse {

	/**
	 * Java serialization version stamp; it holds the same value as in
	 * IxtezoTradeReconciliationResponse.
	 */
	private static final long serialVersionUID = 7267326149757615522L;

	@JSONField(name = "BEGIN_TIME")
	private Date beginTime;
	@JSONField(name = "END_TIME")
	private Date endTime;
	/**
	 * BUSI_ID lands in busiCode and is read back through getBusiCode.
	 */
	@JSONField(name = "BUSI_ID") // 业务代码
	private String busiCode;
	@JSONField(name = "CHARGE_CODE")
	private String chargeCode;
	@JSONField(name = "CHANNEL_TYPE")
	private String channelType;
	/**
	 * Integer wrappers here keep an absent REFUND_COUNT, REFUND_AMT or STATE key as null instead
	 * of 0.
	 */
	@JSONField(name = "REFUND_COUNT")
	private Integer refundCount;
	@JSONField(name = "REFUND_AMT")
	private Integer refundAmt;
	/**
	 * REFUND_TRADE_LIST is bound to one RefundTradeList object rather than a Java list.
	 */
	@JSONField(name = "REFUND_TRADE_LIST")
	private RefundTradeList refundTradeList;
	@JSONField(name = "STATE")
	private Integer state;
	@JSONField(name = "OPER_ID")
	private String operID;
	@JSONField(name = "AMT")
	private Double amt;
	@JSONField(name = "DEV_ID")
	private String devID;
	@JSONField(name = "CHARGE_DOWN_CODE")
	private String chargeDownCode;
	@JSONField(name = "MERCHANT_CHANGED_AMOUNT")
	private Double merchantChangedAmount;
	
	
	public RefundTradeList getRefundTradeList() {
		return refundTradeList;
	}

	public void setRefundTradeList(RefundTradeList refundTradeList) {
		this.refundTradeList = refundTradeList;
	}

	public Integer getRefundCount() {
		return refundCount;
	}

	public void setRefundCount(Integer refundCount) {
		this.refundCount = refundCount;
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

	public Double getAmt() {
		return amt;
	}

	public void setAmt(Double amt) {
		this.amt = amt;
	}

	/**
	 * Returns amt divided by 100 through BigDecimal, or null if amt is null; 250.0 becomes 2.5.
	 * Division by 100 always ends, so divide with no scale cannot throw here.
	 */
	public Double getRealAmt() {
		return amt == null ? null : BigDecimal.valueOf(amt).divide(BigDecimal.valueOf(100L)).doubleValue();
	}
	
	public String getDevID() {
		return devID;
	}

	public void setDevID(String devID) {
		this.devID = devID;
	}

	public String getBusiCode() {
		return busiCode;
	}

	public void setBusiCode(String busiCode) {
		this.busiCode = busiCode;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	/**
	 * Returned as parsed, with no division by 100 applied.
	 */
	public Integer getRefundAmt() {
		return refundAmt;
	}

	public void setRefundAmt(Integer refundAmt) {
		this.refundAmt = refundAmt;
	}

	public Double getMerchantChangedAmount() {
		return merchantChangedAmount;
	}

	public void setMerchantChangedAmount(Double merchantChangedAmount) {
		this.merchantChangedAmount = merchantChangedAmount;
	}
	
	

}
