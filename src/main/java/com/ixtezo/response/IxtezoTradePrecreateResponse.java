/*
 * Typed response adding no fields; callers use the base body, params and result.
 */
package com.ixtezo.response;

import com.ixtezo.IxtezoResponse;

/**
 * 预下单
 */
public class IxtezoTradePrecreateResponse extends IxtezoResponse {
    private static final long serialVersionUID = 7267326149757615532L;

}
