package com.ixtezo.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixtezo.IxteZoChannel;
import com.ixtezo.IxtezoResponse;

import java.util.List;

public class IxtezoChannelResponse extends IxtezoResponse {
    private static final long serialVersionUID = 7267326149757615529L;

    /**
     * 支付通道列表
     */
    @JSONField(name = "PAY_CHANNEL_LIST")
    private List<IxteZoChannel> ixteZoChannel;

    public List<IxteZoChannel> getIxteZoChannel() {
        return ixteZoChannel;
    }

    public void setIxteZoChannel(List<IxteZoChannel> ixteZoChannel) {
        this.ixteZoChannel = ixteZoChannel;
    }
}
