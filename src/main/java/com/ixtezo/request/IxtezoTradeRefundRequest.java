/*
 * Builds a refund request by collecting values in udfParams. validatiParams checks them, accepting
 * CHARGE_DOWN_CODE in place of a null CHARGE_CODE. toJsonString writes them and the optional
 * notify URL as one flat JSON object. The constructor adds no default values, so each required key
 * must be set by a setter or putOtherTextParam before validation returns an empty string. There
 * are no goods lines in this request.
 */
package com.ixtezo.request;

import com.ixtezo.IxtezoRequest;
import com.ixtezo.response.IxtezoTradeRefundResponse;
import com.ixtezo.util.SosoHashMap;
import com.ixtezo.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 退款API请求
 *
 */
public class IxtezoTradeRefundRequest implements IxtezoRequest<IxtezoTradeRefundResponse> {
	/**
	 * Required keys in the order they are reported when missing. CHARGE_CODE gets special handling
	 * in validatiParams.
	 */
	private static final List<String> nonnullParams;
	static{
		nonnullParams = new ArrayList<String>();
		nonnullParams.add("BUSI_ID");
		nonnullParams.add("OPER_ID");
		nonnullParams.add("DEV_ID");
		nonnullParams.add("CHARGE_CODE");
		nonnullParams.add("CHARGE_REFUND_FEE");
		nonnullParams.add("REFUND_SUBJECT");
	}

	/**
	 * Shared store for all setters and putOtherTextParam, read by getTextParams, validatiParams
	 * and toJsonString.
	 */
	private SosoHashMap udfParams;

	private SosoHashMap urlParams;

	private String apiVersion="1.0";
	private String bizContent;
	private String terminalType;
	private String terminalInfo;
	private String prodCode;
	private String notifyUrl;

	/**
	 * Both maps start empty; unlike the payment and order requests, nothing is pre-filled.
	 */
	public IxtezoTradeRefundRequest() {
		udfParams=new SosoHashMap();
		urlParams=new SosoHashMap();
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
		return "refund";
	}

	@Override
	public String getJsonRootName() {
		return "REFUND_RESP";
	}

	@Override
	public Map<String, String> getTextParams() {
		SosoHashMap txtParams = new SosoHashMap();
		// biz_content is written first and can be overwritten by a udfParams entry with the same
		// key.
		txtParams.put("biz_content", this.bizContent);

		if(udfParams != null){
			txtParams.putAll(udfParams);
		}

		return txtParams;
	}
	@Override
	public Map<String, String> getTextUrlParams() {
		// Copies urlParams into a new map, so changes to the result do not reach the field.
		Map<String, String> txtParams = new SosoHashMap();

		if(urlParams != null){
			txtParams.putAll(urlParams);
		}

		return txtParams;
	}
	@Override
	public void putOtherTextParam(String key, String value) {
		if (this.udfParams == null) {
			this.udfParams = new SosoHashMap();
		}
		// Writes into the same map as the typed setters, so a later write to a key replaces the
		// earlier one.
		this.udfParams.put(key, value);
	}

	@Override
	public Class<IxtezoTradeRefundResponse> getResponseClass() {
		return IxtezoTradeRefundResponse.class;
	}

	/**
	 * 订单退款金额
	 * @param refund_fee 订单退款金额
	 */
	public void setRefundFee(Double refund_fee) {
		// A Double, so validation checks only that it is non-null.
		this.udfParams.put("CHARGE_REFUND_FEE", refund_fee);
	}
	/**
	 * 业务编码
	 * @param busi_id 业务编码
	 */
	public void setBusiCode(String busi_id) {
		this.udfParams.put("BUSI_ID", busi_id);
	}
	/**
	 * 退款单号
	 * @param out_refund_no 退款单号
	 */
	public void setOutRefundNo(String out_refund_no) {
		// OUT_REFUND_NO is optional here; it is not in the required list.
		this.udfParams.put("OUT_REFUND_NO", out_refund_no);
	}
	/**
	 * 退款主题
	 * @param refund_subject 退款主题
	 */
	public void setRefundSubject(String refund_subject) {
		this.udfParams.put("REFUND_SUBJECT", refund_subject);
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
	public void setChargeCode(String charge_code){
		this.udfParams.put("CHARGE_CODE", charge_code);
	}
	/**
	 * 联展下游商户号
	 * @param charge_down_code 联展下游商户号
	 */
	public void setChargeDownCode(String charge_down_code){
		// Can satisfy the CHARGE_CODE requirement in validatiParams when CHARGE_CODE is null.
		this.udfParams.put("CHARGE_DOWN_CODE", charge_down_code);
	}
	/**
	 * 设备号
	 * @param dev_id 设备号
	 */
	public void setDevid(String dev_id){
		this.udfParams.put("DEV_ID", dev_id);
	}
	
	@Override
	public String validatiParams() {
		StringBuffer sb=new StringBuffer();

		SosoHashMap params = new SosoHashMap();
		params.putAll(this.udfParams);
		params.putAll(this.urlParams);

		for (String param : nonnullParams) {
			Object o = params.get(param);
			if(o==null){
				// CHARGE_CODE may be replaced by CHARGE_DOWN_CODE
				if(param.equals("CHARGE_CODE")){
					// Only a null CHARGE_CODE triggers this fallback, and CHARGE_DOWN_CODE then
					// only needs to be non-null. When both are null they are reported as one
					// entry: 参数【CHARGE_CODE 或 CHARGE_DOWN_CODE】必须填写。
					o = params.get("CHARGE_DOWN_CODE");
					if(o==null){
						sb.append("CHARGE_CODE").append(" 或 ").append("CHARGE_DOWN_CODE").append(",");
					}
				}else{
					sb.append(param).append(",");
				}
			}else{
				// An empty-string CHARGE_CODE lands here and is reported on its own, without
				// looking at CHARGE_DOWN_CODE.
				if(o instanceof String && StringUtils.isEmpty((String)o)){
					sb.append(param).append(",");
				}
			}
		}

		if(sb.length()==0){
			return "";
		}

		// Removes the comma after the last reported name before wrapping the list in the message.
		sb.deleteCharAt(sb.lastIndexOf(","));
		return "参数【"+sb+"】必须填写。";
	}

	@Override
	public String toJsonString() {
		StringBuffer sb = new StringBuffer();
		sb.append("{");

		Set<String> keys = this.udfParams.keySet();
		for (String key : keys) {
			// Writes every key with no null check and passes each value through escapeJson inside
			// quotes, ending each pair with a comma.
			sb.append("\"").append(key).append("\":\"").append(StringUtils.escapeJson(this.udfParams.get(key))).append("\",");
		}

		// With no notify URL, the last comma is deleted. If udfParams is also empty, lastIndexOf
		// returns -1 and deleteCharAt throws, so at least one value must be set first.
		if(StringUtils.isEmpty(this.notifyUrl)){
			sb.deleteCharAt(sb.lastIndexOf(","));
			sb.append("}");
		}else{
			sb.append("\"NODIFY_URL\":\"").append(StringUtils.escapeJson(this.notifyUrl)).append("\"").append("}");
		}
		return sb.toString();
	}

	@Override
	public String getRequestHttpMethodType() {
		return "POST";
	}
}
