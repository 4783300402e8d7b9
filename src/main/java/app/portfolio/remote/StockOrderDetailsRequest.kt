/*
 * Bundles a StockOrderApi instance into a BaseNetworkRequest subclass for callers.
 */
package app.portfolio.remote

import com.renterio.rest.utils.BaseNetworkRequest

class StockOrderDetailsRequest(
    val stockOrderDetailsApi: StockOrderApi,
) : BaseNetworkRequest()
