/*
 * Pays trades through the stub and reads them back by trade query and by statistics per state. The
 * stub answers charges as a single object when one trade matches and as an array when several do.
 * Each call is therefore tested with one trade and with several, to check that the client reads
 * both shapes.
 */
package com.ixtezo;

import static org.junit.Assert.assertEquals;

import com.ixtezo.request.IxtezoTradeBatchQueryRequest;
import com.ixtezo.request.IxtezoTradeStatisticsRequest;
import com.ixtezo.response.IxtezoTradeBatchQueryResponse;
import com.ixtezo.response.IxtezoTradeStatisticsResponse;
import com.ixtezo.stub.IxtezoGatewayStub;
import com.ixtezo.vo.TradeInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * 查询交易和交易统计：一笔交易和多笔交易两种应答
 */
public class TradeQueryTest extends GatewayTestSupport {

	/**
	 * The window of a minute either side of now, with page 1 of size 10, takes in every trade a
	 * test makes; success is asserted before the response is returned.
	 */
	private IxtezoTradeBatchQueryResponse queryTrades() throws Exception {
		IxtezoTradeBatchQueryRequest request = new IxtezoTradeBatchQueryRequest();
		request.setBeginDate(new Date(System.currentTimeMillis() - 60000));
		request.setEndDate(new Date(System.currentTimeMillis() + 60000));
		request.setPageNum(1);
		request.setPageSize(10);
		IxtezoTradeBatchQueryResponse response = orderClient().execute(request);
		assertEquals(IxtezoGatewayStub.SUCCESS, response.getResult().getCode());
		return response;
	}

	/**
	 * Same window, but only trades whose state equals the one asked are counted.
	 */
	private IxtezoTradeStatisticsResponse tradeStatistics(int state) throws Exception {
		IxtezoTradeStatisticsRequest request = new IxtezoTradeStatisticsRequest();
		request.setBeginDate(new Date(System.currentTimeMillis() - 60000));
		request.setEndDate(new Date(System.currentTimeMillis() + 60000));
		request.setState(state);
		IxtezoTradeStatisticsResponse response = orderClient().execute(request);
		assertEquals(IxtezoGatewayStub.SUCCESS, response.getResult().getCode());
		return response;
	}

	/**
	 * Keeps the order of the answer, so the list comparisons below also check the order.
	 */
	private static List<String> chargeCodes(List<TradeInfo> trades) {
		List<String> codes = new ArrayList<String>();
		for (TradeInfo trade : trades) {
			codes.add(trade.getChargeCode());
		}
		return codes;
	}

	@Test
	public void queryOneTrade() throws Exception {
		pay(orderClient(), "C-ONE", 700d);
		IxtezoTradeBatchQueryResponse response = queryTrades();
		// chargesSize comes back as text, "1".
		assertEquals("1", response.getChargesSize());
		assertEquals(1, response.getTradeInfos().size());
		TradeInfo trade = response.getTradeInfos().get(0);
		assertEquals("C-ONE", trade.getChargeCode());
		assertEquals(700d, trade.getAmt(), 0);
		assertEquals(BUSI_CODE, trade.getBusiCode());
	}

	@Test
	public void querySeveralTrades() throws Exception {
		pay(orderClient(), "C-A", 100d);
		pay(orderClient(), "C-B", 200d);
		pay(orderClient(), "C-C", 300d);
		IxtezoTradeBatchQueryResponse response = queryTrades();
		assertEquals("3", response.getChargesSize());
		// Trades come back in the order they were paid.
		assertEquals(Arrays.asList("C-A", "C-B", "C-C"), chargeCodes(response.getTradeInfos()));
	}

	@Test
	public void statisticsOfOneTrade() throws Exception {
		pay(orderClient(), "C-ONE", 700d);
		IxtezoTradeStatisticsResponse response = tradeStatistics(2);
		assertEquals("1", response.getChargesSize());
		assertEquals("C-ONE", response.getTradeInfos().get(0).getChargeCode());
		// A paid trade has state 2.
		assertEquals(Integer.valueOf(2), response.getTradeInfos().get(0).getState());
	}

	@Test
	public void statisticsOfSeveralTradesInTheStateAsked() throws Exception {
		pay(orderClient(), "C-A", 100d);
		pay(orderClient(), "C-B", 200d);
		// A created order that was never paid stays in state 0. It is left out of the state-2
		// statistics and is the only trade for state 0.
		orderClient().execute(createRequest("C-ACCEPTED"));
		IxtezoTradeStatisticsResponse response = tradeStatistics(2);
		assertEquals("2", response.getChargesSize());
		assertEquals(Arrays.asList("C-A", "C-B"), chargeCodes(response.getTradeInfos()));
		assertEquals(Arrays.asList("C-ACCEPTED"), chargeCodes(tradeStatistics(0).getTradeInfos()));
	}
}
