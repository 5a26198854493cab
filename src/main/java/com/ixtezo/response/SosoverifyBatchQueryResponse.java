/*
 * Coupon-verification batch-query response whose only payload is the list of VerifyResults bound
 * from the lowercase results key.
 */
package com.ixtezo.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixtezo.IxtezoResponse;
import com.ixtezo.vo.VerifyResults;

import java.util.List;

/**
 * 验券批量查询
 */
public class SosoverifyBatchQueryResponse extends IxtezoResponse {
    private static final long serialVersionUID = 7267326149757615523L;

    /**
     * Null when the results key is absent from the payload.
     */
    @JSONField(name = "results")
    private List<VerifyResults> verifyResults;

    public List<VerifyResults> getVerifyResults() {
        return verifyResults;
    }

    public void setVerifyResults(List<VerifyResults> verifyResults) {
        this.verifyResults = verifyResults;
    }
}
