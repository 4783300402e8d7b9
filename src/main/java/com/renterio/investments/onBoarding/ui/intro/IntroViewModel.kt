/*
 * Holds the intro screen's state and its one-off events. mutableState is public so IntroAction can
 * reset it, while stateFlow gives observers a read-only view.
 */
package com.renterio.investments.onBoarding.ui.intro

import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingByVariationUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingNationalityUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class IntroViewModel(
    val getOnBoardingUseCase: GetOnBoardingByVariationUseCase,
    val getOnBoardingStepUseCase: OnBoardingNationalityUseCase,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    val mutableState = MutableStateFlow(IntroState())
    val stateFlow = mutableState.asStateFlow()

    /**
     * Channel() with no arguments is a rendezvous channel, so each send waits for a receiver, and
     * receiveAsFlow delivers each event to only one collector.
     */
    val events = Channel<IntroEvent>()
    val eventFlow = events.receiveAsFlow()
}
