package com.renterio.pockets.ui.details.activityFeed

import com.renterio.pockets.domain.usecases.GetNonMmfBannerTypeUseCase
import com.renterio.pockets.ui.list.PocketType
import activityfeed.ActivityFeedDataSource
import activityfeed.ActivityFeedRepository
import instruments.feeds.FeedsGroupFetcher
import statements.AccountRepository

/**
 * Bundles the pocket id, its type, and the repositories and use case that PocketActivityViewModel
 * reads to load the banner type, accounts and feed.
 */
data class PocketActivityData(
    val id: String,
    val pocketType: PocketType,
    val feedRepository: ActivityFeedRepository,
    val accountsRepository: AccountRepository,
    val investmentsFeedRepository: FeedsGroupFetcher,
    val transactionRepository: ActivityFeedDataSource,
    val getNonMmfBannerTypeUseCase: GetNonMmfBannerTypeUseCase,
) {
    /**
     * The label reads Data rather than the class name. A new property must be added here by hand,
     * or it will be left out of the string.
     */
    override fun toString(): String = "Data(" +
        "id=$id, " +
        "pocketType=$pocketType, " +
        "feedRepository=$feedRepository, " +
        "accountsRepository=$accountsRepository, " +
        "investmentsFeedRepository=$investmentsFeedRepository, " +
        "transactionRepository=$transactionRepository, " +
        "getNonMmfBannerTypeUseCase=$getNonMmfBannerTypeUseCase" +
    ")"
}
