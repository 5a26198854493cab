/*
 * Payment-channel list response: fastjson fills ixteZoChannel from the PAY_CHANNEL_LIST key, and
 * the accessors read or replace the whole list.
 */
package com.ixtezo.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixtezo.IxtezoResponse;
import com.ixtezo.vo.Channel;

import java.util.List;

public class IxtezoChannelResponse extends IxtezoResponse {
    private static final long serialVersionUID = 7267326149757615529L;

    /**
     * 支付通道列表
     */
    @JSONField(name = "PAY_CHANNEL_LIST")
    private List<Channel> ixteZoChannel;

    public List<Channel> getIxteZoChannel() {
        return ixteZoChannel;
    }

    public void setIxteZoChannel(List<Channel> ixteZoChannel) {
        this.ixteZoChannel = ixteZoChannel;
    }
}
