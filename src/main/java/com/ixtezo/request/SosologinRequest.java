/*
 * Builds a GET request for the "login" API. Every typed setter writes into udfParams, so
 * credentials and device fields are sent through getTextParams together with biz_content, and
 * nothing in this class adds to urlParams. validatiParams requires a non-empty username and
 * password before the request is sent. toJsonString yields only the username.
 */
package com.ixtezo.request;

import com.ixtezo.IxtezoRequest;
import com.ixtezo.response.SosologinResponse;
import com.ixtezo.util.SosoHashMap;
import com.ixtezo.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 登录请求
 * 
 */
public class SosologinRequest implements IxtezoRequest<SosologinResponse> {

	private SosoHashMap udfParams;// 可选文本参数
	private SosoHashMap urlParams;// URL请求参数
	private String apiVersion = "1.0";
	private String bizContent;
	private String terminalType;
	private String terminalInfo;
	private String prodCode;
	private String notifyUrl;
	
	/**
	 * Both keys must be present and, when they are strings, non-empty; the list is static, so all
	 * instances share it.
	 */
	private static final List<String> nonnullParams=new ArrayList<String>();
	static{
		nonnullParams.add("username");
		nonnullParams.add("password");
	}	
	public SosologinRequest(){
		udfParams = new SosoHashMap();
		urlParams=new SosoHashMap();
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
		
		return "login";
	}
	@Override
	public String getJsonRootName() {
		
		return "";
	}
	@Override
	public Map<String, String> getTextParams() {
		SosoHashMap txtParams = new SosoHashMap();
		// biz_content is put first, so a udfParams entry named biz_content would replace it.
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
	@Override
	public void putOtherTextParam(String key, String value) {
		if(null == this.udfParams) {
			this.udfParams = new SosoHashMap();
		}
		// Entries added here sit in the same map as the typed setters' values, so reusing a key
		// such as username replaces that value.
		this.udfParams.put(key, value);	
	}
	@Override
	public Class<SosologinResponse> getResponseClass() {

		return SosologinResponse.class;
	}
	public void setImei(String imei) {
		
		// These setters write to udfParams, so the values reach the request through getTextParams
		// rather than getTextUrlParams.
		this.udfParams.put("imei",imei);
	}
	public void setUsername(String username) {
		
		this.udfParams.put("username",username);
	}
	public void setPassword(String password) {
		this.udfParams.put("password",password);
	}
	public void setAppVer(String appVer) {

		this.udfParams.put("appVer",appVer);
	}
	public void setTeType(String teType) {

		this.udfParams.put("teType",teType);
	}
	@Override
	public String validatiParams() {
		StringBuffer sb=new StringBuffer();
		SosoHashMap params=new SosoHashMap();		
		params.putAll(this.udfParams);
		// urlParams is merged second, so it would win on a shared key.
		params.putAll(this.urlParams);
		for(String param:nonnullParams){
			Object value=params.get(param);
			if(value==null){
				sb.append(param).append(",");
				continue;
			}
			// Only String values are also checked for emptiness; any other non-null value counts
			// as present.
			if(value instanceof String){
				if(StringUtils.isEmpty((String)value)){
					sb.append(param).append(",");
				}
			}
		}
		
		if(sb.length()==0){
			return "";
		}else{
			// Example: with only password missing, sb is "password,", the comma is removed, and
			// the result reads 参数【password】必须填写。
			sb.deleteCharAt(sb.lastIndexOf(","));
			return "参数【" + sb + "】必须填写。";
		}
	}
	@Override
	public String toJsonString() {
         // Only the username goes into this string, never the password; if no username was set,
         // string concatenation gives "username=null".
         return "username="+this.udfParams.get("username");
	}
	@Override
	public String getRequestHttpMethodType() {

		return "GET";
	}
	public void setBusiCode(String busiCode) {
	
		// Unlike the trade query, busiCode is stored in udfParams here, so it is sent as a text
		// parameter.
		this.udfParams.put("busiCode",busiCode);
	}

}
