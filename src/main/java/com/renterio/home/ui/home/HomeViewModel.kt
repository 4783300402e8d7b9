/*
 * Holds the home screen's state and outgoing streams, and forwards compliance analytics names to
 * the tracker. uiState keeps the latest State2, eventChannel carries HomeDestination values, and
 * effectFlow exposes HomeEvents to collectors.
 */
package com.renterio.home.ui.home

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.analytics.events.ComplianceAnalytics
import com.renterio.config.repository.FeatureFlagGate
import appupdate.ShouldCheckForUpdateUseCase
import com.renterio.featureSplash.domain.usecase.GetFeatureSplashDetailsUseCase
import rating.ShouldShowRatingDialogUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

class HomeViewModel(
    val kycHelper: KycHelper,
    val getFeatureSplashDetailsUseCase: GetFeatureSplashDetailsUseCase,
    val shouldShowRatingDialogUseCase: ShouldShowRatingDialogUseCase,
    val shouldCheckForUpdateUseCase: ShouldCheckForUpdateUseCase,
    val featureRepository: FeatureFlagGate,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    val uiState: MutableStateFlow<State2> = MutableStateFlow(
        State2()
    )
    /**
     * A rendezvous channel: send suspends until a receiver takes the value, so each destination is
     * consumed once.
     */
    val eventChannel: Channel<HomeDestination> = Channel()
    /**
     * Without replay or buffer, effects emitted while nothing collects are lost.
     */
    val effectChannel: MutableSharedFlow<HomeEvents> = MutableSharedFlow()
    val effectFlow = effectChannel.asSharedFlow()

    internal fun onComplianceAnalyticEvent(eventName: String) {
        // Ixsafen event names with no matching ComplianceAnalytics are dropped.
        ComplianceAnalytics.fromEventName(eventName)?.let { complianceEvent ->
            analyticsUseCase.track(complianceEvent)
        }
    }
}
