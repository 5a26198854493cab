/*
 * Builds a GET request for the "queryTrades" API that pages through trades by date range and
 * business code. The typed setters write query filters into urlParams, and getTextUrlParams hands
 * back a copy of them. getTextParams sends biz_content plus any extra text parameters stored in
 * udfParams. Call validatiParams before sending: it merges both maps and names each of the five
 * required keys that is absent or empty. The reply is read into IxtezoTradeBatchQueryResponse
 * under the "ServiceResult" root.
 */
package com.ixtezo.request;

import com.ixtezo.IxtezoRequest;
import com.ixtezo.response.IxtezoTradeBatchQueryResponse;
import com.ixtezo.util.SosoHashMap;
import com.ixtezo.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 查询订单信息请求
 * 
 */
public class IxtezoTradeBatchQueryRequest implements IxtezoRequest<IxtezoTradeBatchQueryResponse> {

	private SosoHashMap udfParams;// 可选文本参数
	private SosoHashMap urlParams;// URL请求参数
	private String apiVersion = "1.0";
	private String bizContent;
	private String terminalType;
	private String terminalInfo;
	private String prodCode;
	private String notifyUrl;
	private String chargeCode;	

	
	/**
	 * Keys that validatiParams requires, in the order they appear in its error message; the list
	 * is static, so every instance shares it.
	 */
	private static final List<String> nonnullParams=new ArrayList<String>();
	static{
		nonnullParams.add("beginDate");
		nonnullParams.add("endDate");
		nonnullParams.add("pageNum");
		nonnullParams.add("pageSize");
		nonnullParams.add("busiCode");
	}
	
	
	public IxtezoTradeBatchQueryRequest(){
		udfParams = new SosoHashMap();
		urlParams=new SosoHashMap();
		// channelType starts at 0, so it is sent even when setChannelType is never called.
		urlParams.put("channelType",0);
	}
	@Override
	public void setBizContent(String bizContent) {
		
		this.bizContent=bizContent;
	}

	@Override
	public String getBizContent() {
		
		return this.bizContent;
	}

	@Override
	public String getNotifyUrl() {
		
		return notifyUrl;
	}
    
	@Override
	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl=notifyUrl;
	}
	@Override
	public String getApiVersion() {

		return this.apiVersion;
	}
    
	@Override
	public void setApiVersion(String apiVersion) {
	
		this.apiVersion=apiVersion;
	}
	@Override
	public void setTerminalType(String terminalType) {
		
		this.terminalType=terminalType;
	}
	@Override
	public String getTerminalType() {
		
		return this.terminalType;
	}
	@Override
	public void setTerminalInfo(String terminalInfo) {
		
		this.terminalInfo=terminalInfo;
	}
	@Override
	public String getTerminalInfo() {
		
		return this.terminalInfo;
	}
	@Override
	public void setProdCode(String prodCode) {
		
		this.prodCode=prodCode;
	}
	@Override
	public String getProdCode() {
		
		return this.prodCode;
	}
	@Override
	public String getApiMethodName() {
		
		return "queryTrades";
	}
	@Override
	public String getJsonRootName() {
		
		return "ServiceResult";
	}
	@Override
	public Map<String, String> getTextParams() {
		SosoHashMap txtParams = new SosoHashMap();
		// biz_content is put first, so a udfParams entry with the same key would replace it.
		txtParams.put("biz_content", bizContent);

		if (this.udfParams != null) {
			txtParams.putAll(this.udfParams);
		}
		return txtParams;
	}
	@Override
	public Map<String, String> getTextUrlParams() {
		
		// A new map is filled on each call, so callers can change the result without touching
		// urlParams.
		SosoHashMap txtParams = new SosoHashMap();
	
	if (this.urlParams != null) {
		
			txtParams.putAll(this.urlParams);
		}
		return txtParams;
	}
	@Override
	public void putOtherTextParam(String key, String value) {
		// Creates the map on demand, so adding a parameter never fails on a null udfParams.
		if(null == this.udfParams) {
			this.udfParams = new SosoHashMap();
		}
		this.udfParams.put(key, value);	
	}
	@Override
	public Class<IxtezoTradeBatchQueryResponse> getResponseClass() {

		return IxtezoTradeBatchQueryResponse.class;
	}
	public void setBusiCode(String busiCode) {
	
		// The filter setters below all write to urlParams, so their values travel through
		// getTextUrlParams and not getTextParams.
		this.urlParams.put("busiCode", busiCode);
	}
	public void setuserId(String userId) {
		this.urlParams.put("userId", userId);
	}
	public void setState(Integer state) {

		this.urlParams.put("state",state);
	}
	public void setChannelType(Integer channelType) {
        this.urlParams.put("channelType", channelType);
	}
	public void setBeginDate(Date beginDate) {
		this.urlParams.put("beginDate",beginDate);
	}
	public void setEndDate(Date endDate) {

		this.urlParams.put("endDate",endDate);
	}
	public void setChargeCode(String chargeCode) {
		this.urlParams.put("chargeCode", chargeCode);
		// chargeCode is kept both as a URL parameter and in a field that getChargeCode reads.
		this.chargeCode = chargeCode;
	}	
	public void setPageNum(Integer pageNum) {
		this.urlParams.put("pageNum",pageNum);
	}
	public void setPageSize(Integer pageSize) {
		this.urlParams.put("pageSize",pageSize);
	
	}
	@Override
	public String validatiParams() {
		StringBuffer sb=new StringBuffer();
		SosoHashMap params=new SosoHashMap();		
		params.putAll(this.udfParams);
		// urlParams is merged second, so on a shared key its value is the one that gets checked.
		params.putAll(this.urlParams);
		for(String param:nonnullParams){
			Object value=params.get(param);
			if(value==null){
				sb.append(param).append(",");
				continue;
			}
			// Only String values are also checked for emptiness; a non-null Integer or Date counts
			// as present.
			if(value instanceof String){
				if(StringUtils.isEmpty((String) value)){
					sb.append(param).append(",");
				}
			}
		}
		if(sb.length()==0){
			// An empty result means every required parameter is filled.
			return "";
		}else{
			// Example: with beginDate and pageSize missing, sb is "beginDate,pageSize,", the last
			// comma is removed, and the message lists 【beginDate,pageSize】.
			sb.deleteCharAt(sb.lastIndexOf(","));
			return "参数【" + sb + "】必须填写。";
		}
	}
	
	public String getChargeCode() {

		return this.chargeCode;
	}


	@Override
	public String toJsonString() {
	
		return "";
	}

	@Override
	public String getRequestHttpMethodType() {

		return "GET";
	}

}
