/*
 * JSON-mapped payment channel entry that pairs a sort number with nested channel details, and
 * offers null-tolerant shortcuts to the nested payment type and name.
 */
package com.ixtezo.vo;

import com.alibaba.fastjson.annotation.JSONField;

public class Channel {

	@JSONField(name = "sortNo")
	private Integer sortNo;
	
	@JSONField(name = "channel")
	private ChannelInfo channelInfo;

	public Integer getSortNo() {
		return sortNo;
	}

	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}
	
	/**
	 * Falls back to 0 when the JSON had no channel object.
	 */
	public Integer getPaymentType(){
		return channelInfo == null ? 0 : channelInfo.getPaymentType();
	}
	
	/**
	 * Falls back to an empty string rather than null in that case.
	 */
	public String getPaymentName(){
		return channelInfo == null ? "" : channelInfo.getPaymentName();
	}

	public ChannelInfo getChannelInfo() {
		return channelInfo;
	}

	public void setChannelInfo(ChannelInfo channelInfo) {
		this.channelInfo = channelInfo;
	}
}
