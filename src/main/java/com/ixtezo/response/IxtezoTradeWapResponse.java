/*
 * Typed response adding no fields; callers use the base body, params and result.
 */
package com.ixtezo.response;

import com.ixtezo.IxtezoResponse;

/**
 * 手机网页支付
 */
public class IxtezoTradeWapResponse extends IxtezoResponse {
    private static final long serialVersionUID = 7267326149757615533L;

}
