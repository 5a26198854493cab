/*
 * Reconciliation statistics: chargesSize holds the total trade count as a string from the
 * chargesSize key, and tradeInfos holds the records from the charges key.
 */
package com.ixtezo.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixtezo.IxtezoResponse;
import com.ixtezo.vo.TradeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 对账数据统计
 */
public class IxtezoTradeStatisticsResponse extends IxtezoResponse {
    private static final long serialVersionUID = 7267326149757615522L;

    /**
     * 总交易数
     */
    @JSONField(name = "chargesSize")
    private String chargesSize;

    @JSONField(name = "charges")
    private List<TradeInfo> tradeInfos;

    public String getChargesSize() {
        return chargesSize;
    }

    public void setChargesSize(String chargesSize) {
        this.chargesSize = chargesSize;
    }

    public List<TradeInfo> getTradeInfos() {
        return tradeInfos;
    }

    public void setTradeInfos(List<TradeInfo> tradeInfos) {
        this.tradeInfos = tradeInfos;
    }

    /**
     * Appends one record instead of replacing the list, creating an ArrayList on first use. A null
     * argument is added as an element, and add throws if a list set from outside is unmodifiable.
     */
    public void setTradeInfo(TradeInfo tradeInfo){
        if(this.tradeInfos == null){
            this.tradeInfos = new ArrayList<>();
        }
        this.tradeInfos.add(tradeInfo);
    }
}
