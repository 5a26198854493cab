/*
 * Base for the gateway tests. Before each test a new stub starts on a free loopback port with the
 * merchant code, key and login below, and it stops after the test, so trades and verify codes
 * never carry over between tests. The helpers build clients pointed at that stub and the common
 * requests.
 */
package com.ixtezo;

import com.alibaba.fastjson.JSON;
import com.ixtezo.request.IxtezoTradeCreateRequest;
import com.ixtezo.request.IxtezoTradePayRequest;
import com.ixtezo.response.IxtezoTradePayResponse;
import com.ixtezo.stub.IxtezoGatewayStub;

import org.junit.After;
import org.junit.Before;

/**
 * 测试基类：每个测试在空闲端口上启动一个新的网关替身
 */
public abstract class GatewayTestSupport {

	protected static final String BUSI_CODE = "M0001";
	protected static final String KEY = "merchant-key-0123456789";
	protected static final String USER = "admin";
	protected static final String PASSWORD = "secret";

	protected IxtezoGatewayStub stub;

	@Before
	public void startStub() throws Exception {
		// Port 0 lets the system pick a free port; getUrl reports the one chosen.
		stub = IxtezoGatewayStub.start(BUSI_CODE, KEY, USER, PASSWORD, 0);
	}

	@After
	public void stopStub() {
		stub.stop();
	}

	/**
	 * A new client per call, using the same code and key as the stub so that signatures check out.
	 */
	protected IxtezoClient orderClient() {
		return new DefaultIxtezoClient(stub.getUrl(), BUSI_CODE, KEY);
	}

	protected IxtezoClient verifClient() {
		return new DefaultSosoverifClient(stub.getUrl(), BUSI_CODE, KEY);
	}

	/**
	 * 下单请求
	 */
	protected static IxtezoTradeCreateRequest createRequest(String chargeCode) {
		IxtezoTradeCreateRequest request = new IxtezoTradeCreateRequest();
		request.setAmt(1200d);
		request.setChannelType(2);
		request.setChargeCode(chargeCode);
		request.setPaySubject("coffee");
		request.setOperid("001");
		request.setDevid("POS-01");
		return request;
	}

	/**
	 * 刷卡支付一笔交易
	 */
	protected IxtezoTradePayResponse pay(IxtezoClient client, String chargeCode, double amt) throws Exception {
		IxtezoTradePayRequest request = new IxtezoTradePayRequest();
		request.setAmt(amt);
		request.setChargeCode(chargeCode);
		request.setDynamicId("280000000000000001");
		// The quotes in the subject exercise escaping in every test that pays.
		request.setPaySubject("\"flat\" white");
		request.setOperid("001");
		request.setDevid("POS-01");
		return client.execute(request);
	}

	/**
	 * 应答报文中根节点下的字段
	 */
	protected static String field(IxtezoResponse response, String root, String name) {
		// Reads the object named root from the top level of the raw body; that root must be
		// present in the body.
		return JSON.parseObject(response.getBody()).getJSONObject(root).getString(name);
	}
}
