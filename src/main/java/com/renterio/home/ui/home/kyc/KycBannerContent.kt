/*
 * Two things the banner can show: nothing, or a periodic review that carries its risk-review
 * state.
 */
package com.renterio.home.ui.home.kyc

import com.renterio.compliance.domain.models.tile.RiskReviewState

sealed interface KycBannerContent {

    object Hidden : KycBannerContent

    data class PeriodicReview(val state: RiskReviewState) : KycBannerContent
}
