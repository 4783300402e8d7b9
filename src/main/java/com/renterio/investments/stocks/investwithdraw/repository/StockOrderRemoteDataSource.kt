/*
 * Pairs the stock order API with the network request helper it inherits.
 */
package com.renterio.investments.stocks.investwithdraw.repository

import com.renterio.rest.utils.BaseNetworkRequest
import stockorder.StockOrderApi

class StockOrderRemoteDataSource(
    val stockOrderApi: StockOrderApi
) : BaseNetworkRequest()
