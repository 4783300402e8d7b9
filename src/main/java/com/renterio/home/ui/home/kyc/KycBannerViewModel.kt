/*
 * Holds the banner state, which starts hidden and is exposed read-only through stateFlow, and an
 * effect channel fed by this package's extension functions.
 */
package com.renterio.home.ui.home.kyc

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.home.domain.usecases.GetPeriodicRiskReviewUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class KycBannerViewModel(
    internal val getPeriodicRiskReviewUseCase: GetPeriodicRiskReviewUseCase,
    internal val analyticsUseCase: AnalyticsTracker
) : ViewModel() {
    internal val uiState = MutableStateFlow(KycBannerState(content = KycBannerContent.Hidden))
    internal val stateFlow = uiState.asStateFlow()

    /**
     * Uses the default rendezvous channel, so each send in toOverview or toTasks suspends until
     * collectKycWidgetEffects receives it.
     */
    internal val effects = Channel<KycState>()
}
