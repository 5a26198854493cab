/*
 * Turns raw response text into typed response objects and pulls out the signature and signed text
 * for verification. toResponse first parses the text with org.json as a validity check and may
 * narrow it to a named root value. It then lets fastjson bind the result to the request's response
 * class. Empty text and an org.json parse failure both become an error response built by
 * returnExceptionResponse. getSignItem works on the body of an already built response: it reads
 * the sign value through a JSONReader and cuts the signed text out of the body by string
 * positions.
 */
package com.ixtezo.util.parser;

import com.alibaba.fastjson.JSON;
import com.ixtezo.Converter;
import com.ixtezo.SignItem;
import com.ixtezo.IxtezoRequest;
import com.ixtezo.IxtezoRespResult;
import com.ixtezo.IxtezoResponse;
import com.ixtezo.excption.IxtezoApiException;
import com.ixtezo.response.IxtezoTradeBatchQueryResponse;
import com.ixtezo.response.IxtezoTradeStatisticsResponse;
import com.ixtezo.util.StringUtils;
import com.ixtezo.vo.TradeInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonConverter implements Converter {

	/**
	 * The result can be null when returnExceptionResponse cannot instantiate the response class,
	 * so callers must allow for it.
	 */
	@Override
	public <T extends IxtezoResponse> T toResponse(String rsp, IxtezoRequest<T> request)
			throws IxtezoApiException {

		// 先判断rsp是否为正常有效的json格式，否则视为json解析异常
		try {
			// Empty text yields an error response with code EXCEPTION and the same fixed message
			// used by the parse-failure path below.
			if (StringUtils.isEmpty(rsp)) {
				return returnExceptionResponse(request, "EXCEPTION",
						"\u8ba2\u5355\u7ed3\u679c\u8fd4\u56de\u5931\u8d25\uff0c\u8bf7\u53d1\u8d77\u67e5\u8be2\u83b7\u53d6\u8ba2\u5355\u652f\u4ed8\u7ed3\u679c");
			}
			// The parsed object is only a validity check unless a root name or one of the two
			// special response classes below needs it.
			JSONObject obj = new JSONObject(rsp);

			// 如果设定了特定的JsonRootName,则获取对应的JsonRootName的值
			if (request.getJsonRootName() != null && !"".equals(request.getJsonRootName().trim())) {
				// getString throws JSONException when the root key is missing, which lands in the
				// error-response path at the end.
				rsp = obj.getString(request.getJsonRootName());
			}

			// 查询对账单的特殊处理
			if (request.getResponseClass().equals(IxtezoTradeBatchQueryResponse.class)) {
				// Re-parses because rsp may now be the inner root value rather than the text
				// parsed above.
				obj = new JSONObject(rsp);
				// getInt throws JSONException when chargesSize is absent, so these responses must
				// carry it; any count other than 1 falls through to the generic binding at the
				// end.
				if (obj.getInt("chargesSize") == 1) {
					String charges = obj.getString("charges");
					// The response is bound from the text without charges, while the charges text
					// is bound on its own as a TradeInfo and set on the response afterwards.
					obj.remove("charges");
					rsp = obj.toString();
					TradeInfo tradeInfo = JSON.parseObject(charges, TradeInfo.class);
					IxtezoTradeBatchQueryResponse response = (IxtezoTradeBatchQueryResponse) JSON.parseObject(rsp,
							request.getResponseClass());
					response.setTradeInfo(tradeInfo);
					return (T) response;
				}
			}
			// Statistics responses get the same single-charge handling as batch queries.
			if (request.getResponseClass().equals(IxtezoTradeStatisticsResponse.class)) {
				obj = new JSONObject(rsp);
				if (obj.getInt("chargesSize") == 1) {
					String charges = obj.getString("charges");
					obj.remove("charges");
					rsp = obj.toString();
					TradeInfo tradeInfo = JSON.parseObject(charges, TradeInfo.class);
					IxtezoTradeStatisticsResponse response = (IxtezoTradeStatisticsResponse) JSON.parseObject(rsp,
							request.getResponseClass());
					response.setTradeInfo(tradeInfo);
					return (T) response;
				}
			}
			
			// Every other case, including a chargesSize other than 1, binds the possibly narrowed
			// text directly.
			return JSON.parseObject(rsp,request.getResponseClass());
			
		} catch (JSONException e) {
			return returnExceptionResponse(request, "EXCEPTION",
					"\u8ba2\u5355\u7ed3\u679c\u8fd4\u56de\u5931\u8d25\uff0c\u8bf7\u53d1\u8d77\u67e5\u8be2\u83b7\u53d6\u8ba2\u5355\u652f\u4ed8\u7ed3\u679c");
		}
	}

	@Override
	public SignItem getSignItem(IxtezoRequest<?> request, IxtezoResponse response) throws IxtezoApiException {
		String body = response.getBody();
		// No body means nothing to verify, so null is returned instead of a SignItem.
		if (StringUtils.isEmpty(body)) {
			return null;
		}

		SignItem signItem = new SignItem();

		// sign值
		String sign = getSign(body);
		signItem.setSign(sign);

		// 待签名字符串
		String signSourceData = getSignSourceData(request, body);
		// Either part may be null: the source data is null when neither root node nor a sign key
		// is found.
		signItem.setSignSourceDate(signSourceData);

		return signItem;
	}

	/**
	 * 从整个报文中获取出用来验签的待签名字符串
	 */
	private String getSignSourceData(IxtezoRequest<?> request, String body) {

		// Example: an API method name trade.pay gives the key trade_pay_response.
		String rootNode = request.getApiMethodName().replace('.', '_') + "_response";
		String errorRootNode = "error_response";
		int indexOfRootNode = body.indexOf(rootNode);
		int indexOfErrorRoot = body.indexOf(errorRootNode);

		// A match at index 0 counts as not found; the success root is tried before error_response,
		// and null comes back when neither appears.
		if (indexOfRootNode > 0) {
			return parseSignSourceData(body, rootNode, indexOfRootNode);
		} else if (indexOfErrorRoot > 0) {
			return parseSignSourceData(body, errorRootNode, indexOfErrorRoot);
		} else {
			return null;
		}
	}

	private String parseSignSourceData(String body, String rootNode, int indexOfRootNode) {
		// Skips the closing quote and colon after the key. Example: in
		// {"trade_pay_response":{...},"sign":"x"} the key starts at 2 and is 18 long, so data
		// starts at 22, the opening brace of the inner object.
		int signDataStartIndex = indexOfRootNode + rootNode.length() + 2;
		int indexOfSign = body.indexOf("\"sign\"");
		if (indexOfSign < 0) {
			return null;
		}

		// Minus one drops the comma before "sign", so the slice ends just after the inner object;
		// this relies on the compact layout above, with the sign key straight after the root
		// value.
		int signDataEndIndex = indexOfSign - 1;
		return body.substring(signDataStartIndex, signDataEndIndex);
	}

	/**
	 * 获取响应中的sign值
	 */
	@SuppressWarnings("unchecked")
	private String getSign(String body) {
		// Reads the body into a map through a JSONValidatingReader and returns its top-level sign
		// entry as a string.
		JSONReader reader = new JSONValidatingReader(new ExceptionErrorListener());
		Map<String, ?> rootJson = (Map<String, Object>) reader.read(body);
		return (String) rootJson.get("sign");
	}

	/**
	 * 创建失败的Response
	 */
	public <T extends IxtezoResponse> T returnExceptionResponse(IxtezoRequest<T> request, String errorCode,
			String errorInfo) {
		// newInstance needs an accessible no-argument constructor on the response class; any
		// failure while building returns null instead of throwing.
		try {
			IxtezoRespResult result = new IxtezoRespResult();
			result.setCode(errorCode);
			result.setInfo(errorInfo);
			T t = request.getResponseClass().newInstance();
			t.setResult(result);
			return t;
		} catch (Exception e) {
			return null;
		}
	}

	private static final Map<String, String> doubleNameFields = new HashMap<String, String>();

	static {
		doubleNameFields.put("RESULT", "result");
		doubleNameFields.put("CODE", "code");
		doubleNameFields.put("INFO", "info");
	}

}
