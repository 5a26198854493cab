/*
 * Builds the get request, sent with POST. The setters store order, goods and verification-count
 * values in udfParams, and a separate list holds VerifyBusiCodes entries. validatiParams checks
 * seven required names and also requires at least one list entry, reported as busiCodeNums.
 * toJsonString writes the udfParams entries, then the list as a busiCodeNums array, then
 * notifyURL, which is always the last member.
 */
package com.ixtezo.request;

import com.ixtezo.IxtezoRequest;
import com.ixtezo.response.SosoverifyGetResponse;
import com.ixtezo.util.SosoHashMap;
import com.ixtezo.util.StringUtils;
import com.ixtezo.vo.VerifyBusiCodes;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class SosoverifyGetRequest implements IxtezoRequest<SosoverifyGetResponse> {
	private static final List<String> nonnullParams = new ArrayList<String>();
	private SosoHashMap udfParams;// 其他业务参数
	private SosoHashMap urlParams;// url公共请求参数
	private String apiVersion = "1.0";// 版本
	private String bizContent;// 请求参数的集合
	private String terminalType;// 终端类型
	private String terminalInfo;// 终端信息
	private String prodCode;// 产品码
	private String notifyUrl;
	/**
	 * Filled either by replacing the whole list or by appending single entries. When present, it
	 * is written as the busiCodeNums array.
	 */
	private List<VerifyBusiCodes> verifyBusiCodes;

	static {
		// Required names that validatiParams checks; busiCodeNums is checked separately against
		// verifyBusiCodes.
		nonnullParams.add("busiCode");
		nonnullParams.add("tradeCode");
		nonnullParams.add("goodsName");
		nonnullParams.add("goodsCode");
		nonnullParams.add("goodsCount");
		nonnullParams.add("goodsSrc");
		nonnullParams.add("totalVerifyNumber");
	}

	public SosoverifyGetRequest() {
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
		return "get";
	}

	public String getJsonRootName() {
		return "";
	}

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

	public void putOtherTextParam(String key, String value) {
		if (this.udfParams == null) {
			this.udfParams = new SosoHashMap();
		}
		this.udfParams.put(key, value);
	}

	public Class<SosoverifyGetResponse> getResponseClass() {
		return SosoverifyGetResponse.class;
	}

	/**
	 * 业务码 非空
	 */
	public void setBusiCode(String value) {
		udfParams.put("busiCode", value);
	}

	/**
	 * 交易码 非空
	 */
	public void setTradeCode(String value) {
		udfParams.put("tradeCode", value);
	}

	/**
	 * 交易时间 格式：yyyy-MM-dd HH:mm:ss
	 */
	public void setOrderDate(Date value) {
		// orderDate and orderValidity are optional Date values. toJsonString renders them as
		// yyyy-MM-dd HH:mm:ss in GMT+8.
		udfParams.put("orderDate", value);
	}

	/**
	 * 交易有效期 格式：yyyy-MM-dd HH:mm:ss
	 */
	public void setOrderValidity(Date value) {
		udfParams.put("orderValidity", value);
	}

	/**
	 * 商品名称 非空
	 */
	public void setGoodsName(String value) {
		udfParams.put("goodsName", value);
	}

	/**
	 * 商品编码 非空
	 */
	public void setGoodsCode(String value) {
		udfParams.put("goodsCode", value);
	}

	/**
	 * 商品型号
	 */
	public void setGoodsSpec(String value) {
		udfParams.put("goodsSpec", value);
	}

	/**
	 * 商品来源 非空
	 */
	public void setGoodsSrc(String value) {
		udfParams.put("goodsSrc", value);
	}

	/**
	 * 购买数量 非空
	 */
	public void setGoodsCount(Integer value) {
		// goodsCount and totalVerifyNumber are Integer values. Validation only checks them for
		// null, so any number, including 0 or a negative, passes.
		udfParams.put("goodsCount", value);
	}

	/**
	 * 金额
	 */
	public void setAmount(Double value) {
		udfParams.put("amount", value);
	}

	/**
	 * 备注
	 */
	public void setRemarks(String value) {
		udfParams.put("remarks", value);
	}

	/**
	 * 总核销次数 非空
	 */
	public void setTotalVerifyNumber(Integer value) {
		udfParams.put("totalVerifyNumber", value);
	}

	/**
	 * Returns "" when all is present, otherwise a message naming what is missing. Only null or an
	 * empty String counts as missing.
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
		// A null or empty verifyBusiCodes adds busiCodeNums after the other names. Example: with
		// goodsSrc unset and no codes, the message names goodsSrc,busiCodeNums.
		if (verifyBusiCodes == null || verifyBusiCodes.size() == 0) {
			sb.append("busiCodeNums").append(",");
		}
		if (sb.length() == 0)
			return "";
		sb.deleteCharAt(sb.lastIndexOf(","));
		return "参数【" + sb + "】必须填写。";
	}

	/**
	 * Stores the given list itself, so later single-entry calls append to that same list object.
	 */
	public void setVerifyBusiCodes(List<VerifyBusiCodes> verifyBusiCodes) {
		this.verifyBusiCodes = verifyBusiCodes;
	}

	/**
	 * Creates the list on first use and appends the entry, so repeated calls build busiCodeNums
	 * one element at a time.
	 */
	public void setVerifyBusiCodes(VerifyBusiCodes verifyBusiCode) {
		if (verifyBusiCodes == null) {
			verifyBusiCodes = new ArrayList<VerifyBusiCodes>();
		}
		verifyBusiCodes.add(verifyBusiCode);
	}

	public String getRequestHttpMethodType() {
		return "POST";
	}

	/**
	 * Each non-null udfParams entry is written as a quoted member followed by a comma; urlParams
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
				DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				df.setTimeZone(TimeZone.getTimeZone("GMT+8"));
				sb.append("\"" + key + "\":\"").append(df.format(obj)).append("\",");
			} else {
				sb.append("\"" + key + "\":\"").append(StringUtils.escapeJson(udfParams.get(key))).append("\",");
			}
		}
		// Elements are joined with commas by each entry's own toJsonString. The comma after the
		// closing bracket is needed because notifyURL always follows.
		if (verifyBusiCodes != null && verifyBusiCodes.size() > 0) {
			sb.append("\"busiCodeNums\":[");
			for (int i = 0; i < verifyBusiCodes.size(); i++) {
				VerifyBusiCodes busiCodes = verifyBusiCodes.get(i);
				sb.append(busiCodes.toJsonString());
				if (i < verifyBusiCodes.size() - 1) {
					sb.append(",");
				}
			}
			sb.append("],");
		}
		// notifyURL is written unconditionally, so no trailing-comma removal is needed, unlike the
		// other request classes.
		sb.append("\"notifyURL\":\"").append(StringUtils.escapeJson(notifyUrl)).append("\"}");
		return sb.toString();
	}

}
