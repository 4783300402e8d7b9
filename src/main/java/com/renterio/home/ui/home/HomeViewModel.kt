package com.renterio.home.ui.home

import analytics.AnalyticsUseCase
import androidx.lifecycle.ViewModel
import appupdate.ShouldCheckForUpdateUseCase
import com.renterio.config.repository.FeatureRepository
import com.renterio.featureSplash.domain.usecase.GetFeatureSplashDetailsUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import rating.ShouldShowRatingDialogUseCase

/**
 * Holds the home screen's UI state, one-off events and effects, and the use cases and repositories
 * those are built from.
 */
class HomeViewModel(
    val kycHelper: KycHelper,
    val getFeatureSplashDetailsUseCase: GetFeatureSplashDetailsUseCase,
    val shouldShowRatingDialogUseCase: ShouldShowRatingDialogUseCase,
    val shouldCheckForUpdateUseCase: ShouldCheckForUpdateUseCase,
    val featureRepository: FeatureRepository,
    val analyticsUseCase: AnalyticsUseCase,
) : ViewModel() {
    val uiState: MutableStateFlow<HomeUiState> = MutableStateFlow(
        HomeUiState()
    )
    /**
     * Rendezvous channel: send suspends until a receiver takes the event, and each event goes to
     * exactly one receiver.
     */
    val events: Channel<HomeEvents> = Channel()
    /**
     * No replay and no buffer, so emit waits for current subscribers, and an effect emitted with
     * no subscriber is lost.
     */
    val effectChannel: MutableSharedFlow<HomeEffect> = MutableSharedFlow()
    val effectFlow = effectChannel.asSharedFlow()
}
