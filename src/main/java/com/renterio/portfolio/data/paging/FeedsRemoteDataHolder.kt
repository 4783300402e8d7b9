package com.renterio.portfolio.data.paging

import app.portfolio.remote.FeedsRequest
import com.renterio.dorvavio.common.domain.models.Account

/**
 * Wraps the feeds request source and keeps no other state.
 */
class FeedsRemoteDataHolder(
  val remoteDataSource: FeedsRequest,
) {

  /** A new paging source over the feeds of the account type, or of one subscription when its id is given. */
  fun createPagingSource(accountType: Account.AccountType?, subscriptionId: String?) =
    FeedsPagingSource(remoteDataSource, accountType, subscriptionId)
}
