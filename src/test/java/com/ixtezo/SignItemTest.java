/*
 * Feeds raw response bodies to the parser's getSignItem. Checks that it takes the sign value, and
 * the text of the response object as the signed source, for a normal root and for error_response.
 */
package com.ixtezo;

import static org.junit.Assert.assertEquals;

import com.ixtezo.request.IxtezoTradeCreateRequest;
import com.ixtezo.response.IxtezoTradeCreateResponse;
import com.ixtezo.util.parser.ObjectJsonParser;

import org.junit.Test;

/**
 * 响应的签名和待签名字符串
 */
public class SignItemTest {

	private final ObjectJsonParser<IxtezoTradeCreateResponse> parser = new ObjectJsonParser<IxtezoTradeCreateResponse>(
			IxtezoTradeCreateResponse.class);

	private SignItem signItem(String body) throws Exception {
		IxtezoTradeCreateResponse response = new IxtezoTradeCreateResponse();
		response.setBody(body);
		return parser.getSignItem(new IxtezoTradeCreateRequest(), response);
	}

	@Test
	public void signAndSignedText() throws Exception {
		SignItem item = signItem("{\"creatOrder_response\":{\"CODE\":\"0000\",\"AMT\":\"1.0\"},\"sign\":\"ab12\"}");
		assertEquals("ab12", item.getSign());
		// The source is the inner object's text exactly as it appears in the body.
		assertEquals("{\"CODE\":\"0000\",\"AMT\":\"1.0\"}", item.getSignSourceDate());

		item = signItem("{\"error_response\":{\"CODE\":\"1001\"},\"sign\":\"cd34\"}");
		assertEquals("cd34", item.getSign());
		assertEquals("{\"CODE\":\"1001\"}", item.getSignSourceDate());
	}

	@Test(expected = IllegalArgumentException.class)
	public void malformedBodyIsRefused() throws Exception {
		// The body ends right after "sign":, so there is no sign value and
		// IllegalArgumentException is expected.
		signItem("{\"creatOrder_response\":{\"CODE\":\"0000\"},\"sign\":");
	}
}
