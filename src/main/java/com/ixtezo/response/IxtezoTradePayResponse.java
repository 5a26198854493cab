/*
 * Carries the result of a trade payment call, which fastjson maps from upper-case JSON keys onto
 * plain fields with getters and setters. Besides the raw amount it offers a derived one through
 * getRealAmt, and the fund flow entries arrive nested in a TradeFundBillList.
 */
package com.ixtezo.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixtezo.IxtezoResponse;
import com.ixtezo.vo.TradeFundBillList;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 交易支付
 */
public class IxtezoTradePayResponse extends IxtezoResponse {

    private static final long serialVersionUID = 1716577886215951541L;

    /**
     * 付款码类型
     */
    @JSONField(name = "CHANNEL_TYPE")
    private String channelType;

    /**
     * Three charge codes arrive under separate keys, CHARGE_CODE, CHARGE_DOWN_CODE and
     * CHARGE_THIRD_CODE, and the class does nothing to relate them to one another.
     */
    @JSONField(name = "CHARGE_CODE")
    private String chargeCode;

    @JSONField(name = "CHARGE_DOWN_CODE")
    private String chargeDownCode;

    @JSONField(name = "CHARGE_THIRD_CODE")
    private String chargeThirdCode;

    /**
     * 操作员
     */
    @JSONField(name = "OPER_ID")
    private String operID;

    /**
     * 开始时间
     */
    @JSONField(name = "BEGIN_TIME")
    private Date beginTime;

    /**
     * 交易金额
     */
    @JSONField(name = "AMT")
    private Double amt;

    /**
     * 自营终端编号
     */
    @JSONField(name = "DEV_ID")
    private String devID;

    /**
     * 资金流水信息
     */
    @JSONField(name = "FUND_BILL_LIST")
    private TradeFundBillList tradeFundBillList;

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

    /**
     * Returns the amount exactly as received; getRealAmt gives the same value divided by 100.
     */
    public Double getAmt() {
        return amt;
    }

    /**
     * Divides the received amount by 100 through BigDecimal, whose valueOf starts from the
     * double's decimal string form, so 1234.0 gives 12.34 without binary rounding noise; division
     * by 100 always terminates, so no rounding mode is needed. A null amount yields null instead
     * of throwing.
     */
    public Double getRealAmt(){
        return this.amt == null ? null : BigDecimal.valueOf(this.amt)
                .divide(BigDecimal.valueOf(100))
                .doubleValue();
    }

    public void setAmt(Double amt) {
        this.amt = amt;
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

    public String getChargeThirdCode() {
        return chargeThirdCode;
    }

    public void setChargeThirdCode(String chargeThirdCode) {
        this.chargeThirdCode = chargeThirdCode;
    }
}
