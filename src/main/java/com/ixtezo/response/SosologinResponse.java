/*
 * Typed response adding no fields; callers use the base body, params and result.
 */
package com.ixtezo.response;

import com.ixtezo.IxtezoResponse;

/**
 * 登录
 */
public class SosologinResponse extends IxtezoResponse {
    private static final long serialVersionUID = 7267326149757615534L;

}
