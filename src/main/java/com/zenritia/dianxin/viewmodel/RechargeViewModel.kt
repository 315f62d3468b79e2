/*
 * Runs a recharge flow: it loads two goods lists, creates a trade for a chosen goods item through
 * Alipay or WeChat, starts payment with the returned trade, then queries that trade. Results come
 * back through LiveData holders, created lazily, which the repository and PayHelper fill; callers
 * observe them and call the next step. The state field moves from 1 when a trade is created, to 2
 * when payment starts, to 3 when the trade is queried.
 */
package com.zenritia.dianxin.viewmodel

import com.zenritia.dianxin.model.AliPayResult
import com.zenritia.dianxin.model.GoodsList
import com.zenritia.dianxin.model.GoodsModel
import com.zenritia.dianxin.model.TradeModel
import com.zenritia.dianxin.repository.lifecyle.NormalLiveData
import com.zenritia.dianxin.repository.lifecyle.ResourceListData
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData
import com.zenritia.dianxin.repository.pay.PayHelper

class RechargeViewModel : DataViewModel() {
    val aliPayResultLiveData by lazy { NormalLiveData<AliPayResult>() }
    val wxTradeLiveData by lazy { ResourceLiveData<TradeModel>() }
    val aliTradeLiveData by lazy { ResourceLiveData<TradeModel>() }
    val svipGoodsLiveData by lazy { ResourceListData<GoodsModel, GoodsList<GoodsModel>>() }
    val heartGoodsLiveData by lazy { ResourceListData<GoodsModel, GoodsList<GoodsModel>>() }
    val queryTradeLiveData by lazy { ResourceLiveData<TradeModel>() }

    var currentTrade: TradeModel? = null
    var currentTradeState = 0 // 当前订单的状态 1.正在创建订单 2.正在付款 3.正在查询订单
    var payingGoods: GoodsModel? = null // 当前正在支付的商品

    fun createTradeByAli(goods : GoodsModel){
        // The goods item is stored before the request, so it stays available while the trade reply
        // is pending.
        payingGoods = goods
        currentTradeState = 1
        mApiRepository.createTradeByAliPay( aliTradeLiveData,goods.goodsId)
    }
    fun createTradeByWx(goods : GoodsModel){
        payingGoods = goods
        currentTradeState = 1
        mApiRepository.createTradeByWx(wxTradeLiveData,goods.goodsId)
    }
    fun startWxPay(trade: TradeModel){
        // Unlike startAliPay, this accepts any trade without checking it.
        currentTrade = trade
        currentTradeState = 2
        PayHelper.startWxPay(trade)
    }
    fun startAliPay(trade: TradeModel){
        // An empty query string returns early, so currentTrade and the state keep their previous
        // values.
        if(trade.query.isEmpty())
            return
        currentTrade = trade
        currentTradeState = 2
        PayHelper.startAliPay(aliPayResultLiveData,trade.query)
    }
    fun getVipGoodsList(){
        mApiRepository.getVipGoodsList(svipGoodsLiveData)
    }
    fun getHeartGoodsList(){
        mApiRepository.getHeartGoodsList(heartGoodsLiveData)
    }
    fun queryTrade(){
        // This does nothing until startWxPay or a successful startAliPay has set currentTrade.
        currentTrade?.let {trade ->
            currentTradeState = 3
            mApiRepository.queryTrade(queryTradeLiveData,trade.orderId)
        }
    }
}
