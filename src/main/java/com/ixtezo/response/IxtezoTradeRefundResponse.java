/*
 * Refund result deserialized by fastjson, where each field binds to the upper-case JSON key named
 * in its @JSONField. Renaming a Java field keeps the mapping, but changing a name attribute breaks
 * it. A field whose key is missing stays null, which the boxed Double and the Date types allow.
 * The getters and setters only read and store the fields, with no validation or copying.
 */
package com.ixtezo.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixtezo.IxtezoResponse;
import com.ixtezo.vo.TradeFundBillList;

import java.util.Date;

/**
 * 退款
 */
public class IxtezoTradeRefundResponse extends IxtezoResponse {
    private static final long serialVersionUID = 5785167975895962459L;

    /**
     * Bound to the CHANNEL_TYPE key and kept as the raw string received.
     */
    @JSONField(name = "CHANNEL_TYPE")
    private String channelType;

    /**
     * 资金流水信息
     */
    @JSONField(name = "FUND_BILL_LIST")
    private TradeFundBillList tradeFundBillList;

    /**
     *平台标识
     */
    @JSONField(name = "CHARGE_CODE")
    private String chargeCode;

    /**
     * 订单流水号
     */
    @JSONField(name = "CHARGE_DOWN_CODE")
    private String chargeDownCode;

    /**
     * Bound to the CHARGE_THIRD_CODE key and carried unchanged alongside CHARGE_CODE and
     * CHARGE_DOWN_CODE.
     */
    @JSONField(name = "CHARGE_THIRD_CODE")
    private String chargeThirdCode;

    /**
     * 总金额
     */
    @JSONField(name = "AMT")
    private Double amt;

    /**
     * 交易开始时间
     */
    @JSONField(name = "BEGIN_TIME")
    private Date beginTime;

    /**
     * 交易结束时间
     */
    @JSONField(name = "END_TIME")
    private Date endTime;

    /**
     * 退款交易流水号
     */
    @JSONField(name = "OUT_REFUND_NO")
    private String outRefundNo;

    /**
     * 当前退款撮合中心订单流水号
     */
    @JSONField(name = "REFUND_CHARGE_DOWN_CODE")
    private String refundChargeDownCode;

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public TradeFundBillList getTradeFundBillList() {
        return tradeFundBillList;
    }

    public void setTradeFundBillList(TradeFundBillList tradeFundBillList) {
        this.tradeFundBillList = tradeFundBillList;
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

    public String getChargeThirdCode() {
        return chargeThirdCode;
    }

    public void setChargeThirdCode(String chargeThirdCode) {
        this.chargeThirdCode = chargeThirdCode;
    }

    /**
     * Returns a boxed Double that is null when AMT was absent, so unboxing it into a double
     * without a check throws NullPointerException. The value is binary floating point, so sums of
     * amounts can show rounding error.
     */
    public Double getAmt() {
        return amt;
    }

    public void setAmt(Double amt) {
        this.amt = amt;
    }

    /**
     * Returns the stored Date reference itself, so changing the returned object also changes this
     * response.
     */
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

    public String getOutRefundNo() {
        return outRefundNo;
    }

    public void setOutRefundNo(String outRefundNo) {
        this.outRefundNo = outRefundNo;
    }

    public String getRefundChargeDownCode() {
        return refundChargeDownCode;
    }

    public void setRefundChargeDownCode(String refundChargeDownCode) {
        this.refundChargeDownCode = refundChargeDownCode;
    }
}
