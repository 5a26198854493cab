/*
 * Holds the fields of a trade reconciliation reply, which fastjson fills through the JSONField
 * names that map upper-case JSON keys onto camel-case fields. Every field is a wrapper or object
 * type, so a key missing from the reply leaves its field null rather than zero. Apart from plain
 * accessors, the only derived value is getRealAmt, which rescales amt on each call without storing
 * anything.
 */
package com.ixtezo.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixtezo.IxtezoResponse;
import com.ixtezo.vo.CouponDetail;
import com.ixtezo.vo.GoodsInfo;
import com.ixtezo.vo.TradeFundBillList;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @description 交易对账查询返回
 */
public class IxtezoTradeReconciliationResponse extends IxtezoResponse {

	/**
	 * Java serialization version stamp; changing it stops previously serialized instances from
	 * being read back.
	 */
	private static final long serialVersionUID = 7267326149757615522L;

	/**
	 * The JSON key BUSI_ID is stored under the name busiCode, so callers use getBusiCode, not a
	 * busiId accessor.
	 */
	@JSONField(name = "BUSI_ID") // 业务代码
	private String busiCode;
	@JSONField(name = "CHANNEL_TYPE")
	private String channelType;
	@JSONField(name = "CHARGE_CODE")
	private String chargeCode;
	@JSONField(name = "CHARGE_DOWN_CODE")
	private String chargeDownCode;
	@JSONField(name = "CHARGE_THIRD_CODE")
	private String chargeThirdCode;
	@JSONField(name = "DYNAMIC_ID")
	private String dynamicID;
	/**
	 * Kept as Integer so an absent STATE key reads as null, distinct from a state of 0.
	 */
	@JSONField(name = "STATE")
	private Integer state;
	@JSONField(name = "REGISTER_ID")
	private String registerID;
	@JSONField(name = "PAY_SUBJECT")
	private String paySubject;
	@JSONField(name = "OPER_ID")
	private String operID;
	@JSONField(name = "BEGIN_TIME")
	private Date beginTime;
	@JSONField(name = "END_TIME")
	private Date endTime;
	/**
	 * AMT is held as a Double exactly as parsed; getRealAmt reads it to produce a scaled figure.
	 */
	@JSONField(name = "AMT")
	private Double amt;
	@JSONField(name = "DEV_ID")
	private String devID;
	/**
	 * FUND_BILL_LIST maps to one TradeFundBillList object, while GOODS_DETAIL and COUPON_LIST
	 * below map to Java lists.
	 */
	@JSONField(name = "FUND_BILL_LIST")
	private TradeFundBillList tradeFundBillList;
	@JSONField(name = "GOODS_DETAIL")
	private List<GoodsInfo> goodsInfos;
	@JSONField(name = "COUPON_LIST")
	private List<CouponDetail> couponList;
	@JSONField(name = "PAY_AMT")
	private Double payAmt;
	@JSONField(name = "DIS_AMT")
	private Double disAmt;

	/**
	 * Unlike the other keys, this one is matched in lower camel case, openId.
	 */
	@JSONField(name = "openId")
	private String openId;

	public Double getPayAmt() {
		return payAmt;
	}

	public void setPayAmt(Double payAmt) {
		this.payAmt = payAmt;
	}

	public Double getDisAmt() {
		return disAmt;
	}

	public void setDisAmt(Double disAmt) {
		this.disAmt = disAmt;
	}

	public List<CouponDetail> getCouponList() {
		return couponList;
	}

	public void setCouponList(List<CouponDetail> couponList) {
		this.couponList = couponList;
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
	 * Derives a value by dividing amt by 100 with BigDecimal, returning null when amt is null.
	 * BigDecimal.valueOf works from the double's decimal string, and dividing by 100 always
	 * terminates, so divide without a scale does not throw. For example, amt 1234.0 gives 12.34.
	 * The value has no setter or backing field.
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

	public TradeFundBillList getTradeFundBillList() {
		return tradeFundBillList;
	}

	public void setTradeFundBillList(TradeFundBillList tradeFundBillList) {
		this.tradeFundBillList = tradeFundBillList;
	}

	public String getBusiCode() {
		return busiCode;
	}

	public void setBusiCode(String busiCode) {
		this.busiCode = busiCode;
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

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public List<GoodsInfo> getGoodsInfos() {
		return goodsInfos;
	}

	public void setGoodsInfos(List<GoodsInfo> goodsInfos) {
		this.goodsInfos = goodsInfos;
	}

	public String getChargeThirdCode() {
		return chargeThirdCode;
	}

	public void setChargeThirdCode(String chargeThirdCode) {
		this.chargeThirdCode = chargeThirdCode;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

}
