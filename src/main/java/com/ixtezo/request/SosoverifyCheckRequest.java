/*
 * Builds the check request, sent with POST. The setters store verifyCode, deviceCode,
 * immedyConfirm and the optional busiCode in udfParams. validatiParams rejects the request until
 * the first three have values. getTextParams and getTextUrlParams hand the maps out for sending,
 * and toJsonString writes udfParams plus an optional notifyURL as a JSON object string.
 */
package com.ixtezo.request;

import com.ixtezo.IxtezoRequest;
import com.ixtezo.response.SosoverifyCheckResponse;
import com.ixtezo.util.SosoHashMap;
import com.ixtezo.util.StringUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class SosoverifyCheckRequest implements IxtezoRequest<SosoverifyCheckResponse> {
	/**
	 * Required names, filled once in the static block and shared by every instance; busiCode is
	 * not among them.
	 */
	private static final List<String> nonnullParams = new ArrayList<String>();
	private SosoHashMap udfParams;// 其他业务参数
	private SosoHashMap urlParams;// url公共请求参数
	private String apiVersion = "1.0";// 版本
	private String bizContent;// 请求参数的集合
	private String terminalType;// 终端类型
	private String terminalInfo;// 终端信息
	private String prodCode;// 产品码
	private String notifyUrl;

	static {
		nonnullParams.add("verifyCode");
		nonnullParams.add("deviceCode");
		nonnullParams.add("immedyConfirm");
	}

	public SosoverifyCheckRequest() {
		this.udfParams = new SosoHashMap();
		this.urlParams = new SosoHashMap();
	}

	public void setBizContent(String bizContent) {
		this.bizContent = bizContent;
	}

	public String getBizContent() {
		return bizContent;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public String getApiVersion() {
		return apiVersion;
	}

	public void setApiVersion(String apiVersion) {
		this.apiVersion = apiVersion;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public void setTerminalInfo(String terminalInfo) {
		this.terminalInfo = terminalInfo;
	}

	public String getTerminalInfo() {
		return terminalInfo;
	}

	public void setProdCode(String prodCode) {
		this.prodCode = prodCode;
	}

	public String getProdCode() {
		return prodCode;
	}

	public String getApiMethodName() {
		return "check";
	}

	public String getJsonRootName() {
		return "";
	}

	/**
	 * biz_content goes in first, so a udfParams entry with that key replaces it.
	 */
	public Map<String, String> getTextParams() {
		SosoHashMap txtParams = new SosoHashMap();
		txtParams.put("biz_content", bizContent);
		if (udfParams != null) {
			txtParams.putAll(udfParams);
		}
		return txtParams;
	}

	public Map<String, String> getTextUrlParams() {
		SosoHashMap txtParams = new SosoHashMap();
		if (urlParams != null) {
			txtParams.putAll(urlParams);
		}
		return txtParams;
	}

	/**
	 * Creates udfParams if it is null before adding the entry. Entries added here are written by
	 * toJsonString like any named setter value.
	 */
	public void putOtherTextParam(String key, String value) {
		if (this.udfParams == null) {
			this.udfParams = new SosoHashMap();
		}
		this.udfParams.put(key, value);
	}

	public Class<SosoverifyCheckResponse> getResponseClass() {
		return SosoverifyCheckResponse.class;
	}

	/**
	 * 业务码
	 */
	public void setBusiCode(String value) {
		// Optional: an unset busiCode does not fail validatiParams and is simply absent from the
		// JSON.
		udfParams.put("busiCode", value);
	}

	/**
	 * 验证码 非空
	 */
	public void setVerifyCode(String value) {
		udfParams.put("verifyCode", value);
	}

	/**
	 * 设备码 非空
	 */
	public void setDeviceCode(String value) {
		udfParams.put("deviceCode", value);
	}

	/**
	 * 是否实时核销 非空
	 */
	public void setImmedyConfirm(String value) {
		udfParams.put("immedyConfirm", value);
	}

	/**
	 * Merges udfParams then urlParams, so urlParams wins on a shared key, and then lists every
	 * required name whose value is null or an empty String. Example: with deviceCode empty and
	 * immedyConfirm unset, "deviceCode,immedyConfirm," loses its final comma and the message names
	 * both. An empty result means the request passed.
	 */
	public String validatiParams() {
		StringBuffer sb = new StringBuffer();
		SosoHashMap params = new SosoHashMap();
		params.putAll(udfParams);
		params.putAll(urlParams);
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
		if (sb.length() == 0)
			return "";
		sb.deleteCharAt(sb.lastIndexOf(","));
		return "参数【" + sb + "】必须填写。";
	}

	public String getRequestHttpMethodType() {
		return "POST";
	}

	/**
	 * Each non-null udfParams entry becomes a quoted string member followed by a comma. urlParams
	 * is not written.
	 */
	public String toJsonString() {
		StringBuffer sb = new StringBuffer();
		sb.append("{");
		Set<String> keys = udfParams.keySet();
		for (String key : keys) {
			Object obj = udfParams.get(key);
			if (obj == null) {
				continue;
			}
			if (obj instanceof Date) {
				// A Date value is rendered with date and time in GMT+8, so 23:30 UTC shows as
				// 07:30:00 on the next day.
				DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				df.setTimeZone(TimeZone.getTimeZone("GMT+8"));
				sb.append("\"" + key + "\":\"").append(df.format(obj)).append("\",");
			} else {
				sb.append("\"" + key + "\":\"").append(StringUtils.escapeJson(udfParams.get(key))).append("\",");
			}
		}

		// If notifyUrl is set, it is appended after the last comma and closes the object;
		// otherwise the trailing comma is removed before closing.
		if (!StringUtils.isEmpty(notifyUrl)) {
			sb.append("\"notifyURL\":\"").append(StringUtils.escapeJson(notifyUrl)).append("\"}");
		} else {
			sb.deleteCharAt(sb.length() - 1);
			sb.append("}");
		}

		return sb.toString();
	}

}
