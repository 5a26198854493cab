/*
 * Sends signed POST requests and unsigned GET requests, and parses replies into the request's
 * response type. execute builds a JSON parser, and _execute stamps the merchant code on the
 * request, validates it and routes to doPost or doGet. doPost hashes timestamp, private key and
 * whitespace-free request JSON with MD5. It puts that sign after the request's non-empty URL
 * params in the query string and sends the JSON as the body. doGet sends the text params plus
 * _type=json with no sign, and both return a map with keys "rsp", "textParams" and "url".
 */
package com.ixtezo;

import com.ixtezo.excption.IxtezoApiException;
import com.ixtezo.util.SosoHashMap;
import com.ixtezo.util.StringUtils;
import com.ixtezo.util.WebUtils;
import com.ixtezo.util.codec.MD5;
import com.ixtezo.util.parser.ObjectJsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DefaultSosoverifClient implements IxtezoClient {
	private String serverUrl;
    /**
     * Stamped on each request before validation and used nowhere else in this class.
     */
    private String busiCode;
    /**
     * Mixed into the MD5 input of POST signatures only; GET requests carry no sign.
     */
    private String privateKey;
    private String format = "json";
	private String charset = "UTF-8";
	private boolean isPC = true;
	private int connectTimeout = 3000;
	private int readTimeout = 15000;

	/**
	 * 构造函数
	 * 
	 * @param serverUrl 服务器URL
	 * @param busiCode 商户代码
	 * @param privateKey 私钥
	 */
	public DefaultSosoverifClient(String serverUrl, String busiCode, String privateKey) {
		this.serverUrl = serverUrl;
		this.busiCode = busiCode;
		this.privateKey = privateKey;
	}
	
	public DefaultSosoverifClient(String serverUrl, String busiCode, String privateKey, boolean isPC) {
		this.serverUrl = serverUrl;
		this.busiCode = busiCode;
		this.privateKey = privateKey;
		this.isPC = isPC;
	}

	/* (non-Javadoc)
	 * @see com.ixtezo.IxtezoClient#execute(com.ixtezo.IxtezoRequest)
	 */
	public <T extends IxtezoResponse> T execute(IxtezoRequest<T> request) throws IxtezoApiException {
		IxtezoParser<T> parser = null;
		if (!"xml".equals(format)) {
			parser = new ObjectJsonParser<T>(request.getResponseClass());
		}
		return _execute(request, parser);
	}

	private <T extends IxtezoResponse> T _execute(IxtezoRequest<T> request,
			IxtezoParser<T> parser) throws IxtezoApiException{
		Map<String, Object> rt = null;
		// Set first so validatiParams sees the configured merchant code.
		request.setBusiCode(busiCode);
		String errMsg = request.validatiParams();
		// A non-empty validation message aborts with code "99999" before any network call.
		if(!StringUtils.isEmpty(errMsg)){
			throw new IxtezoApiException("99999", errMsg);
		}
		
		// Only the exact string "POST" selects doPost; null or any other value goes to doGet.
		if ("POST".equals(request.getRequestHttpMethodType())) {
			rt = doPost(request);
		} else {
			rt = doGet(request);
		}
		
		if(rt == null) return null;
		T tRsp = null;
		try {
			// The raw reply is parsed and also kept as the body; after a failed call it is null.
			tRsp = parser.parse((String)rt.get("rsp"), request);
			tRsp.setBody((String)rt.get("rsp"));
		} catch (RuntimeException e) {
			throw e;
		} catch (IxtezoApiException e) {
			throw new IxtezoApiException(e);
		}
		// Holds the request's text params for POST, and those plus _type for GET.
		tRsp.setParams((SosoHashMap) rt.get("textParams"));
		return tRsp;
	}

	/**
	 * 使用POST请求提交数据到服务器
	 * @param request 请求实体对象
	 * @return 构造请求查询Map
	 * @throws IxtezoApiException
	 */
	@SuppressWarnings("unchecked")
	public <T extends IxtezoResponse> Map<String, Object>  doPost(IxtezoRequest<T> request) throws IxtezoApiException {
		Map<String, Object> result = new HashMap<String, Object>();
	
		SosoHashMap appParams = new SosoHashMap(request.getTextParams());
			
		// One timestamp is used in both the hash input and the suffix; timestamp 1700 gives
		// MD5("1700" + key + json) + ":1700".
		Long timestamp = System.currentTimeMillis();

		String signContent = request.toJsonString();
		
		// All whitespace, including any inside string values, is stripped before hashing, while
		// the body sent below keeps the original JSON.
		String reqJson = signContent.replaceAll("\\s", "");
		String sign = MD5.encrypt(timestamp + privateKey + reqJson)+":"+timestamp;

		// Appends "k=v&" for each URL param whose value is non-empty, in the map's key order, then
		// appends the sign. {a=1, b=""} gives "a=1&sign=<hash>:<timestamp>", and no params give
		// just "sign=...".
		String sysOptQuery = "";
		SosoHashMap urlParams = new SosoHashMap(request.getTextUrlParams());
		Set<String> keys = urlParams.keySet();
		for (String key : keys) {
			if(!StringUtils.isEmpty(urlParams.get(key))){
				sysOptQuery = sysOptQuery+key+"="+urlParams.get(key)+"&";
			}
		}
		sysOptQuery = sysOptQuery +"sign="+sign;
		
		StringBuffer urlSb = new StringBuffer(serverUrl);
		{
			urlSb.append(request.getApiMethodName() + "?");
			urlSb.append(sysOptQuery);
		}
		String rsp = null;
		try {
			// On IOException the trace is printed, rsp stays null, and the map is still returned
			// with that null reply.
			rsp = WebUtils.doPost(urlSb.toString(), signContent, charset, connectTimeout, readTimeout, isPC);
		} catch (IOException e) {
			e.printStackTrace();
		}
		result.put("rsp", rsp);
		result.put("textParams", appParams);
		result.put("url", urlSb.toString());
		
		
		return result;
	}

	/**
	 * 以GET的方法获取JSON的字符串
	 * @param request 请求实体对象
	 * @return 构造请求查询Map
	 */
	public <T extends IxtezoResponse> Map<String, Object>  doGet(IxtezoRequest<T> request) throws IxtezoApiException {
	
		Map<String, Object> result = new HashMap<String, Object>();
		
		SosoHashMap appParams = new SosoHashMap(request.getTextParams());	
		
		StringBuffer urlSb = new StringBuffer(serverUrl);
		
		// GET requests are not signed; _type is added to a copy of the text params, which is both
		// sent and stored as the response's params.
		appParams.put("_type", "json");
		// No "?" is added here, because WebUtils receives the parameters as a map.
		urlSb.append(request.getApiMethodName());
		String rsp = null;
		try {
				rsp = WebUtils.doGet(urlSb.toString(), appParams, charset, connectTimeout, readTimeout, isPC);
		} catch (IOException e) {
			e.printStackTrace();
		}
		result.put("rsp", rsp);
		result.put("textParams", appParams);
		// _execute reads only "rsp" and "textParams" from this map.
		result.put("url", urlSb.toString());
		
		return result;
	}

	public int getConnectTimeout() {
		return connectTimeout;
	}

	public void setConnectTimeout(int connectTimeout) {
		this.connectTimeout = connectTimeout;
	}

	public int getReadTimeout() {
		return readTimeout;
	}

	public void setReadTimeout(int readTimeout) {
		this.readTimeout = readTimeout;
	}
}
