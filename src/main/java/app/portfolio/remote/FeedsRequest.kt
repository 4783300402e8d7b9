/*
 * Bundles a FeedsApi instance into a BaseNetworkRequest subclass for callers.
 */
package app.portfolio.remote

import com.renterio.rest.utils.BaseNetworkRequest

class FeedsRequest(
    val feedsApi: FeedsApi
) : BaseNetworkRequest()
