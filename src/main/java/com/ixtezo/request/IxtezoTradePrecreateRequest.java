/*
 * Assembles an order-creation request whose values all live in udfParams, which the constructor
 * seeds only with DYNAMIC_ID_TYPE set to 2. getTextParams, validatiParams and toJsonString all
 * read that map, and toJsonString also adds goods lines and the notify URL. Unlike the DYNAMIC_ID
 * payment request, CHANNEL_TYPE has no default here. It must come from setChannelType or
 * putOtherTextParam before validatiParams returns an empty string. DYNAMIC_ID is not among the
 * required keys.
 */
package com.ixtezo.request;

import com.ixtezo.IxtezoRequest;
import com.ixtezo.response.IxtezoTradePrecreateResponse;
import com.ixtezo.util.SosoHashMap;
import com.ixtezo.util.StringUtils;
import com.ixtezo.vo.GoodsInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 下单API请求
 *
 */
public class IxtezoTradePrecreateRequest implements IxtezoRequest<IxtezoTradePrecreateResponse> {
	/**
	 * Required keys, checked in this order by validatiParams. Neither DYNAMIC_ID_TYPE nor
	 * DYNAMIC_ID is included.
	 */
	private static final List<String> nonnullParams;
	static{
		nonnullParams = new ArrayList<String>();
		nonnullParams.add("BUSI_ID");
		nonnullParams.add("OPER_ID");
		nonnullParams.add("DEV_ID");
		nonnullParams.add("AMT");
		nonnullParams.add("CHANNEL_TYPE");
		nonnullParams.add("CHARGE_CODE");
		nonnullParams.add("PAY_SUBJECT");
	}

	/**
	 * Shared store behind every setter, putOtherTextParam, the text parameters and the JSON body.
	 */
	private SosoHashMap udfParams;

	/**
	 * Merged into validation and copied by getTextUrlParams, though nothing in this class adds to
	 * it.
	 */
	private SosoHashMap urlParams;

	private String apiVersion="1.0";
	private String bizContent;
	private String terminalType;
	private String terminalInfo;
	private String prodCode;
	private String notifyUrl;

	private List<GoodsInfo> goodsInfos;

	public IxtezoTradePrecreateRequest() {
		udfParams=new SosoHashMap();
		urlParams=new SosoHashMap();
		// The only default. CHANNEL_TYPE stays absent until set, so a fresh instance fails
		// validation on it along with the other required keys.
		udfParams.put("DYNAMIC_ID_TYPE", "2");
	}

	@Override
	public void setBizContent(String bizContent) {
		this.bizContent = bizContent;
	}

	@Override
	public String getBizContent() {
		return this.bizContent;
	}

	@Override
	public String getNotifyUrl() {
		return this.notifyUrl;
	}

	@Override
	public void setNotifyUrl(String url) {
		this.notifyUrl = url;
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
		return terminalType;
	}

	@Override
	public void setTerminalInfo(String terminalInfo) {
		this.terminalInfo = terminalInfo;
	}

	@Override
	public String getTerminalInfo() {
		return terminalInfo;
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
		return "order";
	}

	@Override
	public String getJsonRootName() {
		return "ORDER_RESP";
	}

	@Override
	public Map<String, String> getTextParams() {
		SosoHashMap txtParams = new SosoHashMap();
		// Entries from udfParams are added after biz_content and overwrite it if one uses that
		// key.
		txtParams.put("biz_content", this.bizContent);

		if (this.udfParams != null) {
			txtParams.putAll(udfParams);
		}

		return txtParams;
	}

	@Override
	public Map<String, String> getTextUrlParams() {
		// Returns a new map copied from urlParams rather than the field itself.
		Map<String, String> txtParams = new SosoHashMap();

		if (this.urlParams != null) {
			txtParams.putAll(urlParams);
		}

		return txtParams;
	}
	@Override
	public void putOtherTextParam(String key, String value) {
		if (this.udfParams == null) {
			this.udfParams = new SosoHashMap();
		}
		// Shares the map used by the typed setters, so the later write to the same key wins.
		this.udfParams.put(key, value);
	}

	@Override
	public Class<IxtezoTradePrecreateResponse> getResponseClass() {
		return IxtezoTradePrecreateResponse.class;
	}

	public void setGoods(GoodsInfo info) {
		if (this.goodsInfos == null) {
			this.goodsInfos = new ArrayList<GoodsInfo>();
		}
		// Adds one goods line, creating the list the first time it is needed.
		this.goodsInfos.add(info);
	}

	public void setGoodsInfos(List<GoodsInfo> goodsInfos) {
		// Swaps in the caller's list by reference, discarding lines added earlier.
		this.goodsInfos = goodsInfos;
	}

	/**
	 * 订单支付金额
	 * 
	 * @param amt
	 *            订单支付金额
	 */
	public void setAmt(Double amt) {
		// Stored as a Double, so validation only checks it for null; the JSON still quotes it like
		// every other value.
		this.udfParams.put("AMT", amt);
	}
	/**
	 * 业务编码
	 * @param busi_id 业务编码
	 */
	public void setBusiCode(String busi_id) {
		this.udfParams.put("BUSI_ID", busi_id);
	}
	/**
	 * 通道类型
	 * @param channel_type 通道类型
	 */
	public void setChannelType(Integer channel_type) {
		// An Integer, so any non-null value passes the empty-string check in validatiParams.
		this.udfParams.put("CHANNEL_TYPE", channel_type);
	}
	/**
	 * 校验参数
	 * @param verifyCodes 校验参数
	 */
	public void setVerifyCodes(String verifyCodes){
		this.udfParams.put("verifyCodes", verifyCodes);
	}
	/**
	 * 支付主题
	 * @param pay_subject 支付主题
	 */
	public void setPaySubject(String pay_subject){
		this.udfParams.put("PAY_SUBJECT", pay_subject);
	}	
	/**
	 * 操作员
	 * @param operid 操作员
	 */
	public void setOperid(String operid){
		this.udfParams.put("OPER_ID", operid);
	}
	/**
	 * 联展商户号
	 * @param charge_code 联展商户号
	 */
	public void setChargeCode(String charge_code) {
		this.udfParams.put("CHARGE_CODE", charge_code);
	}
	/**
	 * 门店编号
	 * @param register_id 注册门店号
	 */
	public void setStoreid(String register_id) {
		this.udfParams.put("REGISTER_ID", register_id);
	}
	/**
	 * 设备号
	 * @param dev_id 设备号
	 */
	public void setDevid(String dev_id) {
		this.udfParams.put("DEV_ID", dev_id);
	}
	/**
	 * 微信原生支付固定参数
	 * @param trade_type 交易类型，对于微信原生支付为：JSPAY、NATIVE
	 */
	public void setTradeType(String trade_type) {
		this.udfParams.put("TRADE_TYPE", trade_type);
	}
	/**
	 * 私有化存储字段
	 * @param merchantPara 私有化存储字段
	 */
	public void setMerchantPara(String merchantPara) {
		this.udfParams.put("MERCHANTPARA", merchantPara);
	}
	/**
	 * 摘要
	 * @param memo 摘要
	 */
	public void setMemo(String memo) {
		this.udfParams.put("MEMO", memo);
	}
	/**
	 * 订单过期时间(单位:分钟)
	 * @param expire_time 过期时间(单位:分钟)
	 */
	public void setTimeExpire(Integer expire_time) {
		this.udfParams.put("TIME_EXPIRE", expire_time);
	}
	/**
	 * 微信公众号openid
	 * @param openid 微信公众号openid
	 */
	public void setOpenId(String openid) {
		// openId, subAppid and subOpenid are written with exactly these camel-case keys, beside
		// the upper-case ones.
		this.udfParams.put("openId", openid);
	}
	/**
	 * 微信子商户APPID
	 * @param sub_appid 微信子商户APPID
	 */
	public void setSubAppid(String sub_appid) {
		this.udfParams.put("subAppid", sub_appid);
	}
	/**
	 * 微信子商户openid
	 * @param sub_openid 微信子商户openid
	 */
	public void setSubOpenid(String sub_openid) {
		this.udfParams.put("subOpenid", sub_openid);
	}

	@Override
	public String validatiParams() {
		StringBuffer sb = new StringBuffer();

		SosoHashMap params = new SosoHashMap();
		// urlParams goes in after udfParams, so its value decides the check when both hold the
		// same key.
		params.putAll(this.udfParams);
		params.putAll(this.urlParams);

		for (String param : nonnullParams) {
			Object o = params.get(param);
			if (o == null) {
				sb.append(param).append(",");
			} else {
				// Only String values are tested for emptiness; numeric values count as present
				// once non-null.
				if (o instanceof String && StringUtils.isEmpty((String) o)) {
					sb.append(param).append(",");
				}
			}
		}

		if (sb.length() == 0) {
			return "";
		}

		// Removes the comma after the last missing name. For example, a bare new instance yields
		// 参数【BUSI_ID,OPER_ID,DEV_ID,AMT,CHANNEL_TYPE,CHARGE_CODE,PAY_SUBJECT】必须填写。
		sb.deleteCharAt(sb.lastIndexOf(","));
		return "参数【" + sb + "】必须填写。";
	}

	@Override
	public String toJsonString() {
		StringBuffer sb = new StringBuffer();
		sb.append("{");

		Set<String> keys = this.udfParams.keySet();
		for (String key : keys) {
			// Skips null entries and writes the rest as escaped, quoted strings, each followed by
			// a comma.
			if (this.udfParams.get(key) != null) {
				sb.append("\"").append(key).append("\":\"").append(StringUtils.escapeJson(this.udfParams.get(key))).append("\",");
			}
		}
		if (this.goodsInfos != null && this.goodsInfos.size() > 0) {
			sb.append("\"").append("GOODS_DETAIL\": [");
			for (int i = 0; i < this.goodsInfos.size(); i++) {
				GoodsInfo info = this.goodsInfos.get(i);
				sb.append(info.toJsonString());
				// Puts a comma between goods objects but not after the last one, then closes with
				// ], to end like the other entries.
				if (i < this.goodsInfos.size() - 1) {
					sb.append(",");
				}
			}
			sb.append("],");
		}

		// Without a notify URL, the final comma is deleted. The DYNAMIC_ID_TYPE default normally
		// guarantees one exists. With a URL, NODIFY_URL becomes the last pair and the comma before
		// it stays.
		if (StringUtils.isEmpty(this.notifyUrl)) {
			sb.deleteCharAt(sb.lastIndexOf(","));
			sb.append("}");
		} else {
			sb.append("\"NODIFY_URL\":\"").append(StringUtils.escapeJson(this.notifyUrl)).append("\"").append("}");
		}

		return sb.toString();
	}

	@Override
	public String getRequestHttpMethodType() {
		return "POST";
	}
}
