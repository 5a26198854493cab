/*
 * Checks how the clients fail. A request missing a required parameter must throw
 * IxtezoApiException. A wrong key, an unreachable gateway or an unreadable answer must come back
 * as a result code rather than as an exception. Building clients must leave the JDK certificate
 * path settings in place.
 */
package com.ixtezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixtezo.excption.IxtezoApiException;
import com.ixtezo.request.IxtezoTradePayRequest;
import com.ixtezo.request.IxtezoTradeRefundRequest;
import com.ixtezo.request.SosologinRequest;
import com.ixtezo.request.SosoverifyCheckRequest;
import com.ixtezo.response.IxtezoTradeCreateResponse;
import com.ixtezo.stub.IxtezoGatewayStub;
import com.ixtezo.util.parser.ObjectJsonParser;

import java.net.ServerSocket;
import java.security.Security;

import org.junit.Test;

/**
 * 参数校验、签名不符、网关不可用和无法解析的应答
 */
public class ErrorPathTest extends GatewayTestSupport {

	/**
	 * Passes only if execute throws IxtezoApiException; a normal return reaches fail, which names
	 * the parameter the request lacked.
	 */
	private static void assertRefused(IxtezoClient client, IxtezoRequest<?> request, String param) {
		try {
			client.execute(request);
			fail("request without " + param + " was sent");
		} catch (IxtezoApiException e) {
			// The message must start with the code 99999 and name the missing parameter inside 【】,
			// e.g. 【DYNAMIC_ID】 for a pay request.
			assertTrue(e.getMessage(), e.getMessage().startsWith("99999"));
			assertTrue(e.getMessage(), e.getMessage().contains("【" + param + "】"));
		}
	}

	@Test
	public void missingParameterIsRefusedBeforeAnyCall() {
		// Each request below fills its other fields and lacks only the one named in the assertion.
		IxtezoTradePayRequest pay = new IxtezoTradePayRequest();
		pay.setAmt(1d);
		pay.setChargeCode("C-1");
		pay.setPaySubject("coffee");
		pay.setOperid("001");
		pay.setDevid("POS-01");
		assertRefused(orderClient(), pay, "DYNAMIC_ID");

		IxtezoTradeRefundRequest refund = new IxtezoTradeRefundRequest();
		refund.setRefundFee(1d);
		refund.setRefundSubject("returned");
		refund.setOperid("001");
		refund.setDevid("POS-01");
		// With neither charge code nor charge down code set, the message names both alternatives.
		assertRefused(orderClient(), refund, "CHARGE_CODE 或 CHARGE_DOWN_CODE");

		SosologinRequest login = new SosologinRequest();
		login.setUsername(USER);
		assertRefused(new DefaultSosoauthClient(stub.getUrl()), login, "password");

		SosoverifyCheckRequest check = new SosoverifyCheckRequest();
		check.setVerifyCode("1");
		check.setImmedyConfirm("1");
		assertRefused(verifClient(), check, "deviceCode");
	}

	@Test
	public void clientsLeaveTheCertificateChecksInForce() {
		orderClient();
		verifClient();
		new DefaultSosoauthClient(stub.getUrl());
		// Constructing the three client kinds must not empty the jdk.certpath.disabledAlgorithms
		// security property.
		assertFalse(Security.getProperty("jdk.certpath.disabledAlgorithms").isEmpty());
	}

	@Test
	public void wrongKeyGetsTheGatewaysFailureResult() throws Exception {
		IxtezoClient client = new DefaultIxtezoClient(stub.getUrl(), BUSI_CODE, "another-key");
		// The stub rejects the signature made with another key and answers SIGN_ERROR, which
		// surfaces as the result code, not as an exception.
		assertEquals(IxtezoGatewayStub.SIGN_ERROR, client.execute(createRequest("C-1")).getResult().getCode());
	}

	@Test
	public void unreadableAnswerGivesException() throws Exception {
		// Binding port 0 gives a free port, which is closed again before the call, so the request
		// is expected to find no listener there.
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		IxtezoClient client = new DefaultIxtezoClient("http://127.0.0.1:" + port + "/", BUSI_CODE, KEY);
		assertEquals("EXCEPTION", client.execute(createRequest("C-1")).getResult().getCode());

		ObjectJsonParser<IxtezoTradeCreateResponse> parser = new ObjectJsonParser<IxtezoTradeCreateResponse>(
				IxtezoTradeCreateResponse.class);
		// An HTML body that is not JSON also yields the EXCEPTION result code instead of throwing.
		assertEquals("EXCEPTION", parser.parse("<html>bad gateway</html>", createRequest("C-1")).getResult().getCode());
	}
}
