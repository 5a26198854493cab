package com.ixtezo.vo;

/**
 * 优惠券明细
 */
public class CouponDetail {

}
