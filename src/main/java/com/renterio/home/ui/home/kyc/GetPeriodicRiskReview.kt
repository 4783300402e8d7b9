/*
 * Loads the risk review and maps the result onto the banner. A review that is not completed is
 * shown, while a completed review or a failure hides the banner. A null result leaves the state
 * unchanged.
 */
package com.renterio.home.ui.home.kyc

import com.renterio.compliance.domain.models.overview.State
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.flow.update

internal suspend fun KycBannerViewModel.getPeriodicRiskReview(
    forceRefresh: Boolean
) = getPeriodicRiskReviewUseCase(forceRefresh).onRight { riskReviewState ->
    if (riskReviewState == null) return@onRight
    if (riskReviewState.state != State.COMPLETED) {
        // Tracks the banner view only when the load was not forced.
        if (forceRefresh.not()) {
            analyticsUseCase.trackProperties(
                KycWidgetEvents.Widget,
                listOf(KycWidgetEvents.Widget.Page.KYC_BANNER)
            )
        }
        uiState.update { it.copy(content = KycBannerContent.PeriodicReview(riskReviewState)) }
    } else {
        uiState.update { it.copy(content = KycBannerContent.Hidden) }
    }
}.onLeft {
    uiState.update { it.copy(content = KycBannerContent.Hidden) }
}
