/*
 * Typed response adding no fields; callers use the base body, params and result.
 */
package com.ixtezo.response;

import com.ixtezo.IxtezoResponse;

/**
 * 网页支付
 */
public class IxtezoTradePageResponse extends IxtezoResponse {
    private static final long serialVersionUID = 7267326149757615531L;

}
