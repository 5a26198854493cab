/*
 * Logs in against the stub with the right password and with a wrong one; both outcomes arrive as
 * result codes.
 */
package com.ixtezo;

import static org.junit.Assert.assertEquals;

import com.ixtezo.request.SosologinRequest;
import com.ixtezo.stub.IxtezoGatewayStub;

import org.junit.Test;

/**
 * 登录客户端
 */
public class LoginClientTest extends GatewayTestSupport {

	private String login(String username, String password) throws Exception {
		SosologinRequest request = new SosologinRequest();
		request.setUsername(username);
		request.setPassword(password);
		// A fresh login client per call; only the result code is returned for comparison.
		return new DefaultSosoauthClient(stub.getUrl()).execute(request).getResult().getCode();
	}

	@Test
	public void login() throws Exception {
		assertEquals(IxtezoGatewayStub.SUCCESS, login(USER, PASSWORD));
		assertEquals(IxtezoGatewayStub.LOGIN_FAILED, login(USER, "wrong"));
	}
}
