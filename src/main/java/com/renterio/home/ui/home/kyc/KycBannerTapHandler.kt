package com.renterio.home.ui.home.kyc

/**
 * A tap on the periodic review tile (compliance.tile.RiskReviewTile), given the review the tile shows.
 */
typealias KycBannerTapHandler = (KycBannerContent.PeriodicReview) -> Unit
