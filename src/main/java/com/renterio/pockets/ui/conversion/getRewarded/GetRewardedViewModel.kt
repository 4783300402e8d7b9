/*
 * Keeps the get-rewarded screen state, records analytics and decides which event the got-it button
 * sends. On construction it fetches features into a flow, and a second coroutine recomputes a
 * cached flag each time that flow changes. The view-screen event is tracked once, during
 * construction. A got-it tap tracks the tap and then emits a ready or idle event, based on the
 * flag at that moment.
 */
package com.renterio.pockets.ui.conversion.getRewarded

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.account.domain.models.CreateAccount
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL
import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.onRight
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.pockets.ui.analytics.SaveAnalytics
import feed2.SaveScreenTapEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GetRewardedViewModel(
    interestRate: String,
    leftEmoji: String,
    rightEmoji: String,
    private val configRepository: ConfigRepository,
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    private val enabledFeatures = MutableStateFlow(emptyList<Feature>())

    /**
     * Read at tap time. Before the fetch completes it reflects the empty initial feature list, or
     * stays false if the collector has not run yet.
     */
    private var canCreateHighestInterestPocket: Boolean = false

    private val _state = MutableStateFlow(
        RewardedInterestState(
            interestRate = interestRate,
            leftEmoji = leftEmoji,
            rightEmoji = rightEmoji,
            onGotItClick = ::onGotItClick
        )
    )
    val state = _state.asStateFlow()
    /**
     * Has no replay, so events emitted while nothing collects them are not kept.
     */
    val stateEvents = MutableSharedFlow<GetRewardedState>()

    init {
        viewModelScope.launch {
            configRepository.fetchFeatures().onRight { features ->
                enabledFeatures.update { features }
            }
        }

        viewModelScope.launch {
            enabledFeatures.collectLatest {
                canCreateHighestInterestPocket =
                    CreateAccount.canCreateHighestInterestPocket(it)
            }
        }

        analyticsUseCase.track(
            events = SaveAnalytics.EventViewScreen.GET_REWARDED,
            channels = ALL_EXCEPT_MIXPANEL,
        )
    }

    private fun onGotItClick() {
        analyticsUseCase.trackProperties(
            event = SaveScreenTapEvent.INSTANCE,
            properties = listOf(
                SaveAnalytics.Property.Buttons
                    .GOT_IT
            ),
            channels = ALL_EXCEPT_MIXPANEL
        )
        stateEvents.emitInScope(
            scope = viewModelScope,
            value = if (canCreateHighestInterestPocket)
                GetRewardedReadyState.INSTANCE
            else
                GetRewardedIdleState.INSTANCE
        )
    }
}
