/*
 * Builds a mobile-web payment order request that the wapOrder method name and
 * IxtezoTradeWapResponse class are tied to. Setters fill udfParams with business fields, including
 * scene info, return address and client IP. validatiParams checks nine required keys against
 * udfParams and urlParams together. toJsonString serializes udfParams, the goods list and the
 * notify URL into one JSON object. getTextParams returns biz_content merged with udfParams, and
 * getTextUrlParams returns a copy of urlParams.
 */
package com.ixtezo.request;

import com.ixtezo.IxtezoRequest;
import com.ixtezo.response.IxtezoTradeWapResponse;
import com.ixtezo.util.SosoHashMap;
import com.ixtezo.util.StringUtils;
import com.ixtezo.vo.GoodsInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 手机网页支付接口业务参数，向Sosopay创建订单的请求对象
 */
public class IxtezoTradeWapRequest implements IxtezoRequest<IxtezoTradeWapResponse> {
    /**
     * Nine required keys: the seven also checked for page orders, plus SCENE_INFO and
     * SPBILL_CREATE_IP. The list is static, so every instance shares it.
     */
    private static final List<String> nonnullParams = new ArrayList<String>();

    static{
        nonnullParams.add("BUSI_ID");
        nonnullParams.add("OPER_ID");
        nonnullParams.add("DEV_ID");
        nonnullParams.add("AMT");
        nonnullParams.add("CHANNEL_TYPE");
        nonnullParams.add("CHARGE_CODE");
        nonnullParams.add("PAY_SUBJECT");
        nonnullParams.add("SCENE_INFO");
        nonnullParams.add("SPBILL_CREATE_IP");
    }
    /**
     * 除公用参数之外的请求参数的集合
     */
    private SosoHashMap udfParams;

    /**
     * URL请求参数的集合
     */
    private SosoHashMap urlParams;

    /**
     * 业务请求参数的集合
     */
    private String bizContent;
    /**
     * terminalType, terminalInfo and prodCode are only kept for their getters; none of them is
     * copied into the text parameters or the JSON body.
     */
    private String terminalType;
    private String terminalInfo;
    private String prodCode;
    /**
     * When non-empty, this is emitted as the last JSON field, named NODIFY_URL.
     */
    private String notifyUrl;

    /**
     * Returned by getApiVersion unless setApiVersion changes it.
     */
    private String apiVersion = "1.0";
    /**
     * 商品详细列表
     */
    private List<GoodsInfo> goodsInfos;

    /**
     * The maps are created up front, so setters such as setSceneInfo can call put directly without
     * checking for null.
     */
    public IxtezoTradeWapRequest() {
        udfParams = new SosoHashMap();
        urlParams = new SosoHashMap();
    }

    public void setBizContent(String bizContent) {
        this.bizContent = bizContent;
    }

    public String getBizContent() {
        return this.bizContent;
    }

    @Override
    public String getNotifyUrl() {
        return this.notifyUrl;
    }

    @Override
    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    @Override
    public String getApiVersion() {
        return this.apiVersion;
    }

    @Override
    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    @Override
    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    @Override
    public String getTerminalType() {
        return this.terminalType;
    }

    @Override
    public void setTerminalInfo(String terminalInfo) {
        this.terminalInfo = terminalInfo;
    }

    @Override
    public String getTerminalInfo() {
        return this.terminalInfo;
    }

    @Override
    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    @Override
    public String getProdCode() {
        return this.prodCode;
    }

    @Override
    public String getApiMethodName() {
        return "wapOrder";
    }

    @Override
    public String getJsonRootName() {
        return "ORDER_RESP";
    }

    @Override
    public Map<String, String> getTextParams() {
        // Each call returns a new map; biz_content is inserted before udfParams is copied in, so a
        // udfParams entry with that key overwrites it.
        SosoHashMap txtParams = new SosoHashMap();
        txtParams.put("biz_content", bizContent);
        if (this.udfParams != null) {
            txtParams.putAll(this.udfParams);
        }
        return txtParams;
    }

    @Override
    public Map<String, String> getTextUrlParams() {
        SosoHashMap txtParams = new SosoHashMap();
        if (this.urlParams != null) {
            txtParams.putAll(this.urlParams);
        }
        return txtParams;
    }

    /**
     * Uses the same map as the named setters, so an extra key is validated, serialized and sent
     * just like the built-in ones, and a repeated key keeps only the last value.
     */
    public void putOtherTextParam( String key, String value) {
        if (this.udfParams == null) {
            udfParams = new SosoHashMap();
        }
        this.udfParams.put(key, value);
    }

    @Override
    public Class<IxtezoTradeWapResponse> getResponseClass() {
        return IxtezoTradeWapResponse.class;
    }

    /**
     * Adds one item, creating the list on first use; if setGoodsInfos ran earlier, the item lands
     * in the list the caller passed in.
     */
    public void setGoods(GoodsInfo goods) {
        if (this.goodsInfos == null) {
            this.goodsInfos = new ArrayList<GoodsInfo>();
        }
        this.goodsInfos.add(goods);
    }

    /**
     * Discards goods added before; with null or an empty list, toJsonString writes no GOODS_DETAIL
     * field.
     */
    public void setGoodsInfos(List<GoodsInfo> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    /**
     * 必填  金额
     */
    public void setAmt(Double value) {
        // Like CHANNEL_TYPE and TIME_EXPIRE, this value is not a String, so validatiParams only
        // checks it for null.
        this.udfParams.put("AMT", value);
    }

    /**
     * 必填  自行约定的业务类型id
     */
    @Override
    public void setBusiCode(String value) {
        this.udfParams.put("BUSI_ID", value);
    }

    /**
     * 必填  支付途径
     */
    public void setChannelType(Integer value) {
        this.udfParams.put("CHANNEL_TYPE", value);
    }


    /**
     * 非必填  verifyCodes参数
     */
    public void setVerifyCodes(String value) {
        this.udfParams.put("verifyCodes", value);
    }


    /**
     * 必填  支付主题
     */
    public void setPaySubject(String value) {
        this.udfParams.put("PAY_SUBJECT", value);
    }


    /**
     * 必填  操作员编号
     */
    public void setOperid(String value) {
        this.udfParams.put("OPER_ID", value);
    }

    /**
     * 必填  SOSOPAY给客户分配的条形码号
     */
    public void setChargeCode(String value) {
        this.udfParams.put("CHARGE_CODE", value);
    }

    /**
     * 非必填  商户编号
     */
    public void setStoreid(String value) {
        this.udfParams.put("REGISTER_ID", value);
    }


    /**
     * 必填  终端设备号
     */
    public void setDevid(String value) {
        this.udfParams.put("DEV_ID", value);
    }

    /**
     * 非必填  交易类型
     */
    public void setTradeType(String value) {
        this.udfParams.put("TRADE_TYPE", value);
    }

    /**
     * 非必填  终端上报的商户自定义数据
     */
    public void setMerchantPara(String value) {
        this.udfParams.put("MERCHANTPARA", value);
    }

    /**
     * 非必填  备注，返回给终端的数据
     */
    public void setMemo(String value) {
        this.udfParams.put("MEMO", value);
    }

    /**
     * 非必填  交易订单失效时间
     */
    public void setTimeExpire(Integer value) {
        this.udfParams.put("TIME_EXPIRE", value);
    }

    /**
     * 必填  场景信息
     */
    public void setSceneInfo(String sceneInfo) {
        // Required; it is stored as a plain string, so toJsonString writes it escaped and quoted,
        // not as a nested JSON object.
        this.udfParams.put("SCENE_INFO", sceneInfo);
    }

    /**
     * 非必填  返回地址
     */
    public void setReturnUrl(String returnUrl) {
        // Optional and absent from nonnullParams; once set, it is serialized like any other
        // udfParams entry.
        this.udfParams.put("RETURN_URL", returnUrl);
    }


    /**
     * 必填  APP和网页支付提交用户端ip
     */
    public void setSpbillCreateIp(String spbillCreateIp) {
        // Required; validatiParams reports it when it is unset or an empty String.
        this.udfParams.put("SPBILL_CREATE_IP", spbillCreateIp);
    }

    @Override
    public String validatiParams() {
        StringBuffer sb = new StringBuffer();
        // Copies udfParams, then urlParams, into one lookup map; for a shared key, the urlParams
        // value is the one checked.
        SosoHashMap params = new SosoHashMap();
        params.putAll(udfParams);
        params.putAll(urlParams);
        // Walks the nine keys in list order; a null value, or an empty String, adds the key name
        // and a comma.
        for (String param : nonnullParams) {
            Object value = params.get(param);
            if (value == null) {
                sb.append(param).append(",");
            } else if (value instanceof String) {
                if (StringUtils.isEmpty((String) value)) {
                    sb.append(param).append(",");
                }
            }
        }
        if (sb.length() == 0) {
            return "";
        }
        // Drops the final comma before wrapping the names. Example: if only SCENE_INFO and
        // SPBILL_CREATE_IP are missing, the result is 参数【SCENE_INFO,SPBILL_CREATE_IP】必须填写。 If
        // nothing is missing, the result is an empty string.
        sb.deleteCharAt(sb.lastIndexOf(","));
        return "参数【" + sb + "】必须填写。";
    }

    @Override
    public String toJsonString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        // Each non-null entry becomes "key":"escaped value" plus a comma, so numeric fields such
        // as AMT are also emitted as JSON strings; keys themselves are not escaped.
        Set<String> keys = this.udfParams.keySet();
        for (String key : keys) {
            if (this.udfParams.get(key) != null) {
                sb.append("\"" + key + "\":\"").append(StringUtils.escapeJson(this.udfParams.get(key))).append("\",");
            }
        }
        // Goods items are joined with commas between them only, and the closing "]," leaves a
        // trailing comma for the next step to handle.
        if (this.goodsInfos != null && this.goodsInfos.size() > 0) {
            sb.append("\"GOODS_DETAIL\": [");
            for (int i = 0; i < this.goodsInfos.size(); i++) {
                GoodsInfo goods = this.goodsInfos.get(i);
                sb.append(goods.toJsonString());
                if (i < this.goodsInfos.size() - 1) {
                    sb.append(",");
                }
            }
            sb.append("],");
        }
        // All previous fields end with a comma. Without a notify URL, that last comma is deleted
        // and the brace closed. With one, NODIFY_URL is appended as the final field, together with
        // the closing brace. Example: SCENE_INFO=s only, with no goods and no URL, yields
        // {"SCENE_INFO":"s"}.
        if(StringUtils.isEmpty(notifyUrl)){
            sb.deleteCharAt(sb.lastIndexOf(","));
            sb.append("}");
        }else{
            sb.append("\"NODIFY_URL\":\"").append(StringUtils.escapeJson(this.notifyUrl)).append("\"}");
        }

        return sb.toString();
    }

    @Override
    public String getRequestHttpMethodType() {
        return "POST";
    }
}
