package com.renterio.portfolio.data.paging

import app.portfolio.remote.FeedsRequest

/**
 * Wraps the feeds request source and keeps no other state.
 */
internal class FeedsRemoteDataHolder(
  val remoteDataSource: FeedsRequest,
)
