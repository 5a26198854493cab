/*
 * Trade-cancel response that adds no fields of its own to IxtezoResponse.
 */
package com.ixtezo.response;

import com.ixtezo.IxtezoResponse;

/**
 * 交易撤销
 */
public class IxtezoTradeCancelResponse extends IxtezoResponse {
    private static final long serialVersionUID = 7267326149757615520L;

}
