/*
 * HTTP helpers over HttpURLConnection: POST sends a string body, GET builds a query string from a
 * map, and both share connection setup and read the whole response as text in the given charset.
 * Each call disconnects its connection in a finally block, whether reading succeeds or throws.
 */
package com.ixtezo.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 网络请求工具类
 * 
 */
public class WebUtils {

	private static final String PC_USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) ixtezo-sdk-java";
	private static final String MOBILE_USER_AGENT = "Mozilla/5.0 (Linux; Android 10; Mobile) ixtezo-sdk-java";

	/**
	 * 执行POST请求
	 * 
	 * @param url 请求地址
	 * @param content 请求内容
	 * @param charset 字符编码
	 * @param connectTimeout 连接超时时间
	 * @param readTimeout 读取超时时间
	 * @param isPC 是否PC终端
	 * @return 响应字符串
	 */
	public static String doPost(String url, String content, String charset, int connectTimeout, int readTimeout,
			boolean isPC) throws IOException {
		HttpURLConnection conn = getConnection(url, "POST", charset, connectTimeout, readTimeout, isPC);
		try {
			conn.setDoOutput(true);
			OutputStream out = conn.getOutputStream();
			// The body is encoded with the same charset that the Content-Type header names.
			out.write(content.getBytes(charset));
			// The output stream is closed before the response is read, so the full body has been
			// written first.
			out.close();
			return getResponseAsString(conn, charset);
		} finally {
			conn.disconnect();
		}
	}

	/**
	 * 执行GET请求
	 * 
	 * @param url 请求地址
	 * @param params 请求参数
	 * @param charset 字符编码
	 * @param connectTimeout 连接超时时间
	 * @param readTimeout 读取超时时间
	 * @param isPC 是否PC终端
	 * @return 响应字符串
	 */
	public static String doGet(String url, Map<String, String> params, String charset, int connectTimeout,
			int readTimeout, boolean isPC) throws IOException {
		StringBuilder query = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			// Entries whose values StringUtils.isEmpty rejects are left out of the query.
			if (!StringUtils.isEmpty(entry.getValue())) {
				// The ampersand goes only before entries after the first kept one; keys and values
				// are URL-encoded, so a space becomes a plus sign. Order follows the map's
				// iteration order.
				query.append(query.length() == 0 ? "" : "&").append(URLEncoder.encode(entry.getKey(), charset))
						.append("=").append(URLEncoder.encode(entry.getValue(), charset));
			}
		}
		// With no kept parameters the URL is used unchanged, with no trailing question mark.
		String fullUrl = query.length() == 0 ? url : url + "?" + query;
		HttpURLConnection conn = getConnection(fullUrl, "GET", charset, connectTimeout, readTimeout, isPC);
		try {
			return getResponseAsString(conn, charset);
		} finally {
			conn.disconnect();
		}
	}

	private static HttpURLConnection getConnection(String url, String method, String charset, int connectTimeout,
			int readTimeout, boolean isPC) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setRequestMethod(method);
		// Both timeouts are in milliseconds; zero means wait without limit.
		conn.setConnectTimeout(connectTimeout);
		conn.setReadTimeout(readTimeout);
		// The JSON content type is sent on GET requests as well, with the caller's charset.
		conn.setRequestProperty("Content-Type", "application/json;charset=" + charset);
		conn.setRequestProperty("User-Agent", isPC ? PC_USER_AGENT : MOBILE_USER_AGENT);
		return conn;
	}

	private static String getResponseAsString(HttpURLConnection conn, String charset) throws IOException {
		// For status codes of 400 and above this call throws IOException, so error bodies are not
		// returned as strings.
		InputStream in = conn.getInputStream();
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			// Copies in 4096-byte chunks until end of stream, then decodes once, so a multi-byte
			// character split across two chunks stays intact.
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			return new String(out.toByteArray(), charset);
		} finally {
			in.close();
		}
	}
}
