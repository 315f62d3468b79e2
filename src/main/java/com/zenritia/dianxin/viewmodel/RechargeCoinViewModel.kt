/*
 * Runs a coin recharge flow: coin goods and the coin balance load into their own live data, a
 * trade is created through AliPay or createTradeByWx, payment is launched through PayHelper, and
 * the trade is then queried. Each request posts its result to a live data holder instead of
 * returning it. The private fields share flow state across these calls, and _currentTradeState
 * rises from 1 to 3 as the steps proceed. queryTrade only does anything once a start call or the
 * currentTrade setter has stored a trade.
 */
package com.zenritia.dianxin.viewmodel

import com.zenritia.dianxin.model.AliPayResult
import com.zenritia.dianxin.model.GoodsList
import com.zenritia.dianxin.model.GoodsModel
import com.zenritia.dianxin.model.ProfileCoin
import com.zenritia.dianxin.model.TradeModel
import com.zenritia.dianxin.repository.lifecyle.NormalLiveData
import com.zenritia.dianxin.repository.lifecyle.ResourceListData
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData
import com.zenritia.dianxin.repository.pay.PayHelper

class RechargeCoinViewModel : DataViewModel() {

    val coinGoodsLiveData: ResourceListData<GoodsModel, GoodsList<GoodsModel>> by lazy {
        ResourceListData<GoodsModel, GoodsList<GoodsModel>>()
    }

    val coinCountLiveData: ResourceLiveData<ProfileCoin> by lazy {
        ResourceLiveData<ProfileCoin>()
    }

    val aliPayResultLiveData: NormalLiveData<AliPayResult> by lazy { NormalLiveData<AliPayResult>() }

    val wxTradeLiveData: ResourceLiveData<TradeModel> by lazy { ResourceLiveData<TradeModel>() }
    val aliTradeLiveData: ResourceLiveData<TradeModel> by lazy { ResourceLiveData<TradeModel>() }

    fun getCoinGoodsList() {
        mApiRepository.getCoinGoodsList(coinGoodsLiveData)
    }

    fun getCoinCount() {
        mApiRepository.getCoinCount(coinCountLiveData)
    }

    /**
     * The goods and state 1 are recorded before the request, so the pending purchase stays known
     * while aliTradeLiveData waits for the server's trade.
     */
    fun createTradeByAli(goods: GoodsModel) {
        _payingGoods = goods
        _currentTradeState = 1
        mApiRepository.createTradeByAliPay(aliTradeLiveData, goods.goodsId)
    }

    fun createTradeByWx(goods: GoodsModel) {
        _payingGoods = goods
        _currentTradeState = 1
        mApiRepository.createTradeByWx(wxTradeLiveData, goods.goodsId)
    }

    private var _payingGoods: GoodsModel? = null

    private var _currentTrade: TradeModel? = null

    /**
     * 0 before any trade, 1 after a trade is requested, 2 after payment is launched, 3 after a
     * query; no method here sets it back to 0, only the public setter can.
     */
    private var _currentTradeState = 0

    var payingGoods: GoodsModel?
        get() = _payingGoods
        set(value) {
            _payingGoods = value
        }

    var currentTrade: TradeModel?
        get() = _currentTrade
        set(value) {
            _currentTrade = value
        }

    var currentTradeState: Int
        get() = _currentTradeState
        set(value) {
            _currentTradeState = value
        }

    val queryTradeLiveData: ResourceLiveData<TradeModel> by lazy { ResourceLiveData<TradeModel>() }

    /**
     * Unlike startAliPay, the trade's contents are not checked here, and the payment outcome is
     * not routed into any live data of this class.
     */
    fun startWxPay(trade: TradeModel) {
        _currentTrade = trade
        _currentTradeState = 2
        PayHelper.startWxPay(trade)
    }

    fun startAliPay(trade: TradeModel) {
        // With an empty query there is nothing to hand to AliPay, so both the stored trade and the
        // state stay as they were, for example still 1.
        if (trade.query.isEmpty()) {
            return
        }
        _currentTrade = trade
        _currentTradeState = 2
        // The AliPay outcome is posted into aliPayResultLiveData, which observers read to decide
        // whether to call queryTrade.
        PayHelper.startAliPay(aliPayResultLiveData, trade.query)
    }

    fun queryTrade() {
        // With no stored trade, nothing is sent and the state is left unchanged; otherwise the
        // trade's orderId identifies it to the server.
        _currentTrade?.let {
            _currentTradeState = 3
            mApiRepository.queryTrade(queryTradeLiveData, it.orderId)
        }
    }
}
