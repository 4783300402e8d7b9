package com.renterio.pockets.ui.details.activityFeed

import com.renterio.pockets.domain.models.NonMmfBannerType

/**
 * Holds what the activity screen renders: the optional banner, whether the feed may render, the
 * money-market feed pages and the non-MMF banner type, each defaulting to null or false.
 */
internal data class PocketActivityState(
    val banner: PocketBanner? = null,
    val shouldRenderFeed: Boolean = false,
    val mmfFeed: MmfFeed? = null,
    val shouldShowVrpBanner: Boolean = false,
    val nonMmfBannerType: NonMmfBannerType? = null,
) {
    override fun toString(): String = "State(" +
        "banner=$banner, " +
        "shouldRenderFeed=$shouldRenderFeed, " +
        "mmfFeed=$mmfFeed, "+
        "shouldShowVrpBanner=$shouldShowVrpBanner, " +
        "nonMmfBannerType=$nonMmfBannerType" +
    ")"
}
