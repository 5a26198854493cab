/*
 * Coupon-verification query response holding one VerifyGoodsInfo object bound from the mixed-case
 * goodsINFO key.
 */
package com.ixtezo.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixtezo.IxtezoResponse;
import com.ixtezo.vo.VerifyGoodsInfo;

/**
 * 验券查询
 */
public class SosoverifyQueryResponse extends IxtezoResponse {
    private static final long serialVersionUID = 7267326149757615514L;

    /**
     * Stays null when goodsINFO is missing from the payload.
     */
    @JSONField(name = "goodsINFO")
    private VerifyGoodsInfo goodsInfo;

    public VerifyGoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(VerifyGoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }
}
