/*
 * Bundles a PortfolioPerformanceApi instance into a BaseNetworkRequest subclass for callers.
 */
package app.portfolio.remote

import com.renterio.rest.utils.BaseNetworkRequest

class PortfolioRequest(
    val portfolioApi: PortfolioPerformanceApi
) : BaseNetworkRequest()
