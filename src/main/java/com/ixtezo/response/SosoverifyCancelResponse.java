/*
 * Verification-cancel response that adds no fields beyond IxtezoResponse.
 */
package com.ixtezo.response;

import com.ixtezo.IxtezoResponse;

/**
 * 核销撤销
 */
public class SosoverifyCancelResponse extends IxtezoResponse {

    private static final long serialVersionUID = 7267326149757615511L;

}
