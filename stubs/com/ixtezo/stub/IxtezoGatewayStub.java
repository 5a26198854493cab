package com.ixtezo.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Ixtezo支付网关的替身（stand-in），不是真实网关：供测试和示例在本机运行SDK。
 * 只监听127.0.0.1，一个商户代码和密钥、一个登录用户，交易和验证码只保存在内存中，应答由收到的请求算出。
 * 结果代码（替身自定）：0000 成功，1001 签名错误，1002 交易不存在，1003 验证码不存在或已失效，1004 用户名或密码错误，
 * 1005 商户不存在。
 * 启动：IxtezoGatewayStub 商户代码 密钥 用户名 密码 端口
 */
public class IxtezoGatewayStub implements HttpHandler {

	public static final String SUCCESS = "0000";
	public static final String SIGN_ERROR = "1001";
	public static final String NO_TRADE = "1002";
	public static final String NO_VERIFY_CODE = "1003";
	public static final String LOGIN_FAILED = "1004";
	public static final String UNKNOWN_MERCHANT = "1005";

	private static final Map<String, String> INFOS = new HashMap<String, String>();
	private static final Map<String, String> ROOTS = new HashMap<String, String>();
	private static final List<String> TRADE_FIELDS = Arrays.asList("BUSI_ID", "CHARGE_CODE", "AMT", "CHANNEL_TYPE",
			"PAY_SUBJECT", "OPER_ID", "DEV_ID", "DYNAMIC_ID");
	private static final List<String> GOODS_FIELDS = Arrays.asList("tradeCode", "goodsName", "goodsSpec", "goodsCount",
			"amount", "remarks", "totalVerifyNumber");
	static {
		INFOS.put(SUCCESS, "成功");
		INFOS.put(SIGN_ERROR, "签名错误");
		INFOS.put(NO_TRADE, "交易不存在");
		INFOS.put(NO_VERIFY_CODE, "验证码不存在或已失效");
		INFOS.put(LOGIN_FAILED, "用户名或密码错误");
		INFOS.put(UNKNOWN_MERCHANT, "商户不存在");
		for (String method : Arrays.asList("creatOrder", "pageOrder", "preOrder", "order", "wapOrder")) {
			ROOTS.put(method, "ORDER_RESP");
		}
		ROOTS.put("refund", "REFUND_RESP");
		ROOTS.put("queryTrades", "ServiceResult");
		ROOTS.put("tradeStatistics", "ServiceResult");
		for (String method : Arrays.asList("login", "get", "check", "cancel", "queryResults")) {
			ROOTS.put(method, "");
		}
	}

	private final String busiCode;
	private final String key;
	private final String username;
	private final String password;
	private HttpServer server;
	private long sequence = 100000000000L;
	private final List<JSONObject> trades = new ArrayList<JSONObject>();
	private final Map<String, JSONObject> verifyCodes = new HashMap<String, JSONObject>();
	private final List<JSONObject> verifyResults = new ArrayList<JSONObject>();

	private IxtezoGatewayStub(String busiCode, String key, String username, String password) {
		this.busiCode = busiCode;
		this.key = key;
		this.username = username;
		this.password = password;
	}

	/**
	 * 在127.0.0.1上启动替身，端口为0时取一个空闲端口
	 */
	public static IxtezoGatewayStub start(String busiCode, String key, String username, String password, int port)
			throws IOException {
		IxtezoGatewayStub stub = new IxtezoGatewayStub(busiCode, key, username, password);
		stub.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		stub.server.createContext("/", stub);
		stub.server.start();
		return stub;
	}

	public static void main(String[] args) throws IOException {
		IxtezoGatewayStub stub = start(args[0], args[1], args[2], args[3], Integer.parseInt(args[4]));
		System.out.println("Ixtezo gateway stand-in listening at " + stub.getUrl());
	}

	public String getUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public synchronized void handle(HttpExchange exchange) throws IOException {
		String method = exchange.getRequestURI().getPath().substring(1);
		Map<String, String> query = new HashMap<String, String>();
		String rawQuery = exchange.getRequestURI().getRawQuery();
		for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
			String[] kv = pair.split("=", 2);
			query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
		}
		boolean des = "3DES".equals(query.get("encrypt"));
		int status = 200;
		String answer;
		try {
			String body = read(exchange.getRequestBody());
			if (des && !body.isEmpty()) {
				body = new String(des(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(body)), StandardCharsets.UTF_8);
			}
			answer = answer(method, query, body);
			if (des && answer != null) {
				answer = Base64.getEncoder().encodeToString(des(Cipher.ENCRYPT_MODE, answer.getBytes(StandardCharsets.UTF_8)));
			}
		} catch (GeneralSecurityException | RuntimeException e) {
			answer = "bad request: " + e;
			status = 400;
		}
		if (answer == null) {
			answer = "unknown method: " + method;
			status = 404;
		}
		byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private String answer(String method, Map<String, String> query, String body) {
		String root = ROOTS.get(method);
		if (root == null) {
			return null;
		}
		JSONObject params = body.isEmpty() ? new JSONObject(new HashMap<String, Object>(query)) : JSON.parseObject(body);
		JSONObject data = new JSONObject(true);
		String merchant = params.containsKey("BUSI_ID") ? params.getString("BUSI_ID") : params.getString("busiCode");
		String code;
		if ("login".equals(method)) {
			code = username.equals(query.get("username")) && password.equals(query.get("password")) ? SUCCESS : LOGIN_FAILED;
		} else if (!busiCode.equals(merchant)) {
			code = UNKNOWN_MERCHANT;
		} else if (!signed(query.get("sign"), body)) {
			code = SIGN_ERROR;
		} else if ("ServiceResult".equals(root)) {
			code = queryTrades(method, params, data);
		} else {
			code = process(method, query, params, data);
		}
		if ("ServiceResult".equals(root) && !data.containsKey("chargesSize")) {
			data.put("chargesSize", 0);
		}
		boolean upper = root.endsWith("_RESP");
		JSONObject result = new JSONObject(true);
		result.put(upper ? "CODE" : "code", code);
		result.put(upper ? "INFO" : "info", INFOS.get(code));
		data.put(upper ? "RESULT" : "result", result);
		if (root.isEmpty()) {
			return data.toJSONString();
		}
		JSONObject answer = new JSONObject();
		answer.put(root, data);
		return answer.toJSONString();
	}

	private String process(String method, Map<String, String> query, JSONObject params, JSONObject data) {
		long now = System.currentTimeMillis();
		if ("refund".equals(method)) {
			JSONObject trade = null;
			for (JSONObject t : trades) {
				if (t.get("CHARGE_CODE").equals(params.get("CHARGE_CODE"))
						|| t.get("CHARGE_DOWN_CODE").equals(params.get("CHARGE_DOWN_CODE"))) {
					trade = t;
				}
			}
			if (trade == null) {
				return NO_TRADE;
			}
			for (String field : Arrays.asList("CHARGE_CODE", "CHARGE_DOWN_CODE", "CHANNEL_TYPE", "BEGIN_TIME")) {
				data.put(field, trade.get(field));
			}
			data.put("AMT", params.get("CHARGE_REFUND_FEE"));
			data.put("OUT_REFUND_NO", params.get("OUT_REFUND_NO"));
			data.put("REFUND_CHARGE_DOWN_CODE", String.valueOf(++sequence));
			data.put("END_TIME", now);
		} else if ("get".equals(method)) {
			JSONObject goods = new JSONObject(true);
			for (String field : GOODS_FIELDS) {
				goods.put(field, params.get(field));
			}
			goods.put("usedTime", 0);
			goods.put("isActive", 1);
			String verifyCode = String.valueOf(++sequence);
			verifyCodes.put(verifyCode, goods);
			data.put("verifyCode", verifyCode);
		} else if ("check".equals(method) || "cancel".equals(method)) {
			JSONObject goods = verifyCodes.get(params.getString("verifyCode"));
			if (goods == null || goods.getIntValue("isActive") != 1) {
				return NO_VERIFY_CODE;
			}
			if ("cancel".equals(method)) {
				if (!goods.get("tradeCode").equals(params.get("tradeCode"))) {
					return NO_VERIFY_CODE;
				}
				goods.put("isActive", 0);
				return SUCCESS;
			}
			int usedTime = goods.getIntValue("usedTime") + 1;
			goods.put("usedTime", usedTime);
			goods.put("isActive", usedTime < goods.getIntValue("totalVerifyNumber") ? 1 : 0);
			goods.put("verifySerial", String.valueOf(++sequence));
			JSONObject result = new JSONObject(true);
			result.put("verifySerial", goods.get("verifySerial"));
			result.put("verifyDate", now);
			result.put("verifyCode", params.get("verifyCode"));
			result.put("deviceCode", params.get("deviceCode"));
			result.put("tradeInfo", goods.clone());
			verifyResults.add(result);
			data.put("goodsINFO", goods.clone());
		} else if ("queryResults".equals(method)) {
			long begin = time(params.getString("beginVerDate"));
			long end = time(params.getString("endVerDate"));
			List<JSONObject> found = new ArrayList<JSONObject>();
			for (JSONObject result : verifyResults) {
				long date = result.getLongValue("verifyDate");
				if (result.get("deviceCode").equals(params.get("deviceCode")) && date >= begin && date <= end) {
					found.add(result);
				}
			}
			data.put("results", page(found, query.get("pageNo"), query.get("pageSize")));
		} else {
			JSONObject trade = new JSONObject(true);
			for (String field : TRADE_FIELDS) {
				if (params.containsKey(field)) {
					trade.put(field, params.get(field));
				}
			}
			trade.put("CHARGE_DOWN_CODE", String.valueOf(++sequence));
			trade.put("BEGIN_TIME", now);
			// 刷卡支付即时扣款为成功(2)，其他下单为受理(0)
			trade.put("STATE", "preOrder".equals(method) ? 2 : 0);
			trades.add(trade);
			data.putAll(trade);
		}
		return SUCCESS;
	}

	private String queryTrades(String method, JSONObject params, JSONObject data) {
		long begin = time(params.getString("beginDate"));
		long end = time(params.getString("endDate"));
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (JSONObject trade : trades) {
			long time = trade.getLongValue("BEGIN_TIME");
			if (time >= begin && time <= end
					&& ("queryTrades".equals(method) || trade.getString("STATE").equals(params.get("state")))) {
				found.add(trade);
			}
		}
		if ("queryTrades".equals(method)) {
			found = page(found, params.getString("pageNum"), params.getString("pageSize"));
		}
		data.put("chargesSize", found.size());
		data.put("charges", found.size() == 1 ? found.get(0) : found);
		return SUCCESS;
	}

	private static List<JSONObject> page(List<JSONObject> list, String pageNo, String pageSize) {
		int size = Integer.parseInt(pageSize);
		int from = Math.min((Integer.parseInt(pageNo) - 1) * size, list.size());
		return list.subList(from, Math.min(from + size, list.size()));
	}

	private static long time(String text) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		try {
			return format.parse(text).getTime();
		} catch (ParseException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * 签名为 MD5(时间戳 + 密钥 + 去掉空白的报文) + ":" + 时间戳
	 */
	private boolean signed(String sign, String body) {
		int index = sign == null ? -1 : sign.lastIndexOf(':');
		if (index < 0) {
			return false;
		}
		String timestamp = sign.substring(index + 1);
		try {
			byte[] digest = MessageDigest.getInstance("MD5")
					.digest((timestamp + key + body.replaceAll("\\s", "")).getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
			}
			return hex.toString().equals(sign.substring(0, index));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * DESede/ECB/PKCS5Padding，密钥为商户密钥UTF-8字节的前24个字节，不足补0
	 */
	private byte[] des(int mode, byte[] data) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 24), "DESede"));
		return cipher.doFinal(data);
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) != -1;) {
			out.write(buffer, 0, n);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}
}
