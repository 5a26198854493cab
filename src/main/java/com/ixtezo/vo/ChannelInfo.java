/*
 * Holds a payment channel's integer type and name, both nullable wrappers set only through
 * setters.
 */
package com.ixtezo.vo;

/**
 * 支付通道信息
 */
public class ChannelInfo {

	private Integer paymentType;

	private String paymentName;

	public Integer getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(Integer paymentType) {
		this.paymentType = paymentType;
	}

	public String getPaymentName() {
		return paymentName;
	}

	public void setPaymentName(String paymentName) {
		this.paymentName = paymentName;
	}
}
