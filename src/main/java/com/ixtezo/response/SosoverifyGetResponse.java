/*
 * Typed response adding no fields; callers read the verify code from the body.
 */
package com.ixtezo.response;

import com.ixtezo.IxtezoResponse;

/**
 * 获取验证码
 */
public class SosoverifyGetResponse extends IxtezoResponse {
    private static final long serialVersionUID = 7267326149757615535L;

}
