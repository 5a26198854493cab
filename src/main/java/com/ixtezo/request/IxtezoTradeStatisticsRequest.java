/*
 * Builds a GET request for the "tradeStatistics" API, whose reply is read as
 * IxtezoTradeStatisticsResponse under the "ServiceResult" root. The typed setters write into
 * urlParams, which getTextUrlParams copies into a fresh map. getTextParams returns biz_content
 * plus any extra pairs added through putOtherTextParam. validatiParams merges both maps and
 * reports which of the four required keys are missing. The constructor presets channelType 0 and
 * userType 1, so those keys exist before any setter runs.
 */
package com.ixtezo.request;

import com.ixtezo.IxtezoRequest;
import com.ixtezo.response.IxtezoTradeStatisticsResponse;
import com.ixtezo.util.SosoHashMap;
import com.ixtezo.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 对账信息接口请求
 *
 */
public class IxtezoTradeStatisticsRequest implements IxtezoRequest<IxtezoTradeStatisticsResponse> {
	/**
	 * Keys that validatiParams requires, looked up in the merged udfParams and urlParams, so a
	 * required key may come from either map.
	 */
	private static final List<String> nonnullParams;
	static{
		nonnullParams = new ArrayList<String>();
		nonnullParams.add("beginDate");
		nonnullParams.add("endDate");
		nonnullParams.add("state");
		nonnullParams.add("busiCode");
	}

	/**
	 * Extra text parameters from putOtherTextParam; they are sent with biz_content and also count
	 * toward validation.
	 */
	private SosoHashMap udfParams;

	/**
	 * Query parameters written by the typed setters and copied out by getTextUrlParams.
	 */
	private SosoHashMap urlParams;

	private String apiVersion="1.0";
	private String bizContent;
	private String terminalType;
	private String terminalInfo;
	private String prodCode;
	private String notifyUrl;
	private String chargeCode;

	public IxtezoTradeStatisticsRequest() {
		udfParams=new SosoHashMap();
		urlParams=new SosoHashMap();

		// Defaults: setUserType overwrites userType, while setChannelType writes a different key,
		// so channelType keeps this value.
		urlParams.put("channelType",0);
		urlParams.put("userType",1);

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
		return "tradeStatistics";
	}

	@Override
	public String getJsonRootName() {
		return "ServiceResult";
	}

	@Override
	public Map<String, String> getTextParams() {
		// Builds a new map on each call, so callers get the current bizContent and udfParams
		// contents.
		SosoHashMap txtParams = new SosoHashMap();
		txtParams.put("biz_content", this.bizContent);

		if(udfParams != null){
			txtParams.putAll(udfParams);
		}

		return txtParams;
	}
	@Override
	public Map<String, String> getTextUrlParams() {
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
		this.udfParams.put(key, value);
	}

	@Override
	public Class<IxtezoTradeStatisticsResponse> getResponseClass() {
		return IxtezoTradeStatisticsResponse.class;
	}

	/**
	 * 业务编码
	 * @param busi_id 业务编码
	 */
	public void setBusiCode(String busi_id){
		this.urlParams.put("busiCode", busi_id);
	}
	/**
	 * 联展商户号
	 * @param userId 联展商户号
	 */
	public void setuserId(String userId){
		this.urlParams.put("userId", userId);
	}
	/**
	 * 请求状态 0 - 受理 1- 处理中 2- 成功 4 - 失败 5- 其他
	 * @param state 请求状态
	 */
	public void setState(Integer state){
		this.urlParams.put("state", state);
	}
	/**
	 * 类型 1 股权收款 2支付宝 5代付 4微信原生支付 3微信公众号 0微信代理商
	 * @param channelType 类型
	 */
	public void setChannelType(Integer channelType){
		// The value goes under "paymentTerm", not "channelType".
		this.urlParams.put("paymentTerm", channelType);
	}
	/**
	 * 开始时间
	 * @param beginDate 开始时间
	 */
	public void setBeginDate(Date beginDate){
		this.urlParams.put("beginDate", beginDate);
	}
	/**
	 * 结束时间
	 * @param endDate 结束时间
	 */
	public void setEndDate(Date endDate){
		this.urlParams.put("endDate", endDate);
	}
	/**
	 * 类型 1.商户入账 2.佣金入账 3.收款《支付方式不填时 2和 3必填》
	 * @param userType 类型
	 */
	public void setUserType(Integer userType){
		this.urlParams.put("userType", userType);
	}

	/**
	 * 设备号
	 * @param devId 设备号
	 */
	public void setDevId(String devId){
		this.urlParams.put("devId", devId);
	}

	/**
	 * 门店 id
	 * @param storeId 门店 id
	 */
	public void setPageSize(String storeId){
		// Stores the argument under the "storeId" key.
		this.urlParams.put("storeId", storeId);
	}



	@Override
	public String validatiParams() {
		StringBuffer sb=new StringBuffer();

		SosoHashMap params = new SosoHashMap();
		params.putAll(this.udfParams);
		params.putAll(this.urlParams);

		// A key is reported if it is absent, null or an empty String; a non-String value such as a
		// Date or an Integer passes whenever it is non-null, so state 0 passes.
		for (String param : nonnullParams) {
			Object o = params.get(param);
			if(o==null){
				sb.append(param).append(",");
			}else{
				if(o instanceof String && StringUtils.isEmpty((String)o)){
					sb.append(param).append(",");
				}
			}
		}

		if(sb.length()==0){
			// An empty result means all four keys were found.
			return "";
		}

		// Drops the trailing comma: with beginDate and state missing, sb is "beginDate,state," and
		// the result is 参数【beginDate,state】必须填写。
		sb.deleteCharAt(sb.lastIndexOf(","));
		return "参数【"+sb+"】必须填写。";
	}

	public String getChargeCode() {
		return chargeCode;
	}


	@Override
	public String toJsonString() {
		return "";
	}

	@Override
	public String getRequestHttpMethodType() {
		// Marks this request to be sent with the HTTP GET method.
		return "GET";
	}
}
