/*
 * Carries the result of a single trade query as fastjson maps it from upper-case JSON keys: the
 * charge, operator, time, amount, terminal and fund flow fields of the payment result, plus
 * channel, dynamic id, state, register id, subject, end time and a goods list. getRealAmt derives
 * a scaled amount from the raw one, and every other member only stores and returns a value.
 */
package com.ixtezo.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixtezo.IxtezoResponse;
import com.ixtezo.vo.GoodsInfo;
import com.ixtezo.vo.TradeFundBillList;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 交易查询
 */
public class IxtezoTradeQueryResponse extends IxtezoResponse {
    private static final long serialVersionUID = 7267326149757615522L;

    /**
     * 付款码类型
     */
    @JSONField(name = "CHANNEL_TYPE")
    private String channelType;

    /**
     * As in the payment response, three independent charge codes are kept under their own keys.
     */
    @JSONField(name = "CHARGE_CODE")
    private String chargeCode;

    @JSONField(name = "CHARGE_DOWN_CODE")
    private String chargeDownCode;

    @JSONField(name = "CHARGE_THIRD_CODE")
    private String chargeThirdCode;

    /**
     * 交易方渠道标识
     */
    @JSONField(name = "BUSI_ID")
    private String busiCode;

    /**
     * 动态流水号
     */
    @JSONField(name = "DYNAMIC_ID")
    private String dynamicID;

    /**
     * 状态
     */
    @JSONField(name = "STATE")
    private Integer state;

    @JSONField(name = "REGISTER_ID")
    private String registerID;

    @JSONField(name = "PAY_SUBJECT")
    private String paySubject;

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
     * 结束时间
     */
    @JSONField(name = "END_TIME")
    private Date endTime;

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


    /**
     * 商品信息
     */
    @JSONField(name = "GOODS_DETAIL")
    private List<GoodsInfo> goodsInfos;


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
     * Raw AMT as received, before the division by 100 that getRealAmt applies.
     */
    public Double getAmt() {
        return amt;
    }

    public void setAmt(Double amt) {
        this.amt = amt;
    }

    /**
     * Same conversion as the payment response: the raw amount divided by 100 through BigDecimal,
     * exact because division by 100 always terminates, so 500.0 yields 5.0; a null amount stays
     * null.
     */
    public Double getRealAmt(){
        return this.amt == null ? null : BigDecimal.valueOf(this.amt)
                .divide(BigDecimal.valueOf(100))
                .doubleValue();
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

    /**
     * Returns the value read from the JSON key BUSI_ID; the Java name busiCode differs from that
     * key, so renaming either side must keep the annotation in step.
     */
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

    /**
     * State is a boxed Integer, so a response without STATE leaves it null rather than 0; the
     * class gives no meaning to particular values.
     */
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

    /**
     * END_TIME is parsed into a Date on its own, and nothing here checks that it falls after
     * BEGIN_TIME.
     */
    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * Goods details from GOODS_DETAIL, null when the response carries none; the list is returned
     * as held, not copied.
     */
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
}
