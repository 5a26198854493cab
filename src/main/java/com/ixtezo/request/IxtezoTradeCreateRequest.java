/*
 * Builds the order-payment request: setters write business fields into the udfParams map, and
 * callers can add more through putOtherTextParam. validatiParams reports any required field that
 * is missing or empty, and toJsonString turns the fields, the goods list and the notify URL into
 * the JSON body. getTextParams sends that map together with bizContent, which is set separately.
 */
package com.ixtezo.request;

import com.ixtezo.IxtezoRequest;
import com.ixtezo.response.IxtezoTradeCreateResponse;
import com.ixtezo.util.SosoHashMap;
import com.ixtezo.util.StringUtils;
import com.ixtezo.vo.GoodsInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 订单支付请求
 * 
 */
public class IxtezoTradeCreateRequest implements IxtezoRequest<IxtezoTradeCreateResponse> {

	/**
	 * Holds every business field under its wire key. toJsonString writes exactly the non-null
	 * entries of this map.
	 */
	private SosoHashMap udfParams;// 可选文本参数
	private SosoHashMap urlParams;// URL请求参数
	private String apiVersion = "1.0";
	private String bizContent;
	private String terminalType;
	private String terminalInfo;
	private String prodCode;
	private String notifyUrl;
	private List<GoodsInfo> goodsInfos;
	
	/**
	 * Required keys, checked in this order. The error message lists missing keys in the same
	 * order.
	 */
	private static final List<String> nonnullParams=new ArrayList<String>();
	static{
		nonnullParams.add("BUSI_ID");
		nonnullParams.add("OPER_ID");
		nonnullParams.add("DEV_ID");
		nonnullParams.add("AMT");
		nonnullParams.add("CHANNEL_TYPE");
		nonnullParams.add("CHARGE_CODE");
		nonnullParams.add("PAY_SUBJECT");
	}
	
	
	/**
	 * Every request starts with DYNAMIC_ID_TYPE set to "2". A caller can override it with
	 * putOtherTextParam.
	 */
	public IxtezoTradeCreateRequest(){
		udfParams = new SosoHashMap();
		urlParams=new SosoHashMap();
		this.udfParams.put("DYNAMIC_ID_TYPE", "2");  //动态码类型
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
		
		return "creatOrder";
	}
	@Override
	public String getJsonRootName() {
		
		return "ORDER_RESP";
	}
	@Override
	public Map<String, String> getTextParams() {
		SosoHashMap txtParams = new SosoHashMap();
		txtParams.put("biz_content", bizContent);
	
	// udfParams goes in after biz_content, so a custom entry keyed "biz_content" would replace
	// bizContent.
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
		this.udfParams.put(key, value);	
	}
	@Override
	public Class<IxtezoTradeCreateResponse> getResponseClass() {

		return IxtezoTradeCreateResponse.class;
	}
	
	/**
	 * 添加可选的商品记录
	 * @param goods
	 */
	public void setGoods(GoodsInfo goods){
		if (goodsInfos == null) {
			goodsInfos = new ArrayList<GoodsInfo>();
		}
		goodsInfos.add(goods);
	}
	/**
	 * Replaces the whole list, including goods added earlier with setGoods. Later setGoods calls
	 * append to the list given here.
	 */
	public void setGoodsInfos(List<GoodsInfo> goodsInfos) {
		this.goodsInfos=goodsInfos;
		
	}
	// 设置付款总额
	public void setAmt(Double amt){
		// The value is stored as a Double, not a String. validatiParams checks only that it is
		// non-null, because its empty-string test applies to String values alone.
		this.udfParams.put("AMT",amt);
	}
	// 设置商户编号
	public void setBusiCode(String busiCode){
		this.udfParams.put("BUSI_ID",busiCode);
	}
	
	public void setChannelType(Integer channelType){
		this.udfParams.put("CHANNEL_TYPE",channelType);
	}
	
	public void setPaySubject(String paySubject){
		this.udfParams.put("PAY_SUBJECT",paySubject);
	}
	
	public void setOperid(String operid){
		this.udfParams.put("OPER_ID",operid);
	}
	
	public void setChargeCode(String chargeCode){
		this.udfParams.put("CHARGE_CODE",chargeCode);
	}
	
	public void setStoreid(String storeid){
		this.udfParams.put("REGISTER_ID",storeid);
	}
	public void setDevid(String devid){
		this.udfParams.put("DEV_ID",devid);
	}	
	
	// 交易类型
	public void setTradeType(String tradeType){
		this.udfParams.put("TRADE_TYPE",tradeType);
	}
	
	public void setMerchantPara(String merchantPara){
		this.udfParams.put("MERCHANTPARA",merchantPara);
	}
	// 微信参数
	public void setOpenId(String openId){
		this.udfParams.put("openId",openId);
	}
	// 微信参数
	public void setSubAppid(String subAppid){
		this.udfParams.put("subAppid",subAppid);
	}
	
	// 微信参数
	public void setSubOpenid(String subOpenid){
		this.udfParams.put("subOpenid",subOpenid);
	}
	
	// 支付宝参数
	public void setBuyerLogonId(String buyerLogonId){
		this.udfParams.put("buyerLogonId",buyerLogonId);
	}
	
	// 支付宝参数
	public void setBuyerId(String buyerId){
		this.udfParams.put("buyerId",buyerId);
	}	
	
	// 交易发起方回传字段
	public void setMemo(String memo){
		this.udfParams.put("MEMO",memo);
	}	
	
	
	
	@Override
	public String validatiParams() {
		StringBuffer sb=new StringBuffer();
		SosoHashMap params=new SosoHashMap();		
		// urlParams is merged second, so a key present in both maps is checked using the urlParams
		// value.
		params.putAll(this.udfParams);
		params.putAll(this.urlParams);
		for(String param:nonnullParams){
			Object value=params.get(param);
			if(value==null){
				sb.append(param).append(",");
				continue;
			}
			if(value instanceof String){
				if(StringUtils.isEmpty((String) value)){
					sb.append(param).append(",");
				}
			}
		}
		
		if(sb.length()==0){
			return "";
		}else{
			// Drops the trailing comma. For example, with BUSI_ID missing and AMT set to "", the
			// buffer holds "BUSI_ID,AMT," and the result is "参数【BUSI_ID,AMT】必须填写。". An empty
			// result means the request passed.
			sb.deleteCharAt(sb.lastIndexOf(","));
			return "参数【" + sb + "】必须填写。";
		}
	
	}

	@Override
	public String toJsonString() {
		
		StringBuffer sb=new StringBuffer();
		sb.append("{");
		Set<String> keys=this.udfParams.keySet();
		for(String key:keys){
			// Null values are skipped. Every other value is written as a quoted, escaped JSON
			// string followed by a comma, numbers included.
			if(this.udfParams.get(key)!=null){
				 sb.append("\"").append(key).append("\":\"").append(StringUtils.escapeJson(this.udfParams.get(key))).append("\",");
			}
			
		}
		// Each GoodsInfo writes its own JSON object. Commas go only between items, and a comma
		// follows the closing bracket so another field can come next.
		if(this.goodsInfos!=null && this.goodsInfos.size()>0){
			sb.append("\"GOODS_DETAIL\": [");
			for(int i=0;i<this.goodsInfos.size();i++){
				GoodsInfo goodsInfo=this.goodsInfos.get(i);
				sb.append(goodsInfo.toJsonString());
				if(i<this.goodsInfos.size()-1){
					sb.append(",");
				}
			}
			sb.append("],");
		}
		// With no notify URL, the comma left by the last field or by the goods array is removed
		// before closing. Otherwise that comma is followed by NODIFY_URL as the final field.
		if(StringUtils.isEmpty(this.notifyUrl)){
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
