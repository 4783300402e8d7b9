/*
 * Holds the feed's UI state and drives it from the repository's item stream. fetchFeed collects
 * the items and maps each successful list, together with the stored privacy flag, into uiState. A
 * failure falls back to an empty feed unless content is already shown. Navigation requests leave
 * through a channel, and button taps go to analytics.
 */
package com.renterio.home.ui.home.activity_feed

import activityfeed.ui.FeedUiState
import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.savers.mapping2.ActivityFeedStateMapper
import com.renterio.activity_feed.domain.models.ActivityFeedItem
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.sharedprefs.SharedPrefsRepository
import feed.ActivityFeedRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged

class ActivityFeedViewModel(
    private val activityFeedRepository: ActivityFeedRepository,
    private val sharedPrefsRepository: SharedPrefsRepository,
    internal val analyticsUseCase: AnalyticsTracker
) : ViewModel() {
    internal val state = MutableStateFlow(ActivityFeedState())
    val uiState: StateFlow<ActivityFeedState> = state.asStateFlow()

    /**
     * A default rendezvous channel: each send suspends until a collector receives the event, and
     * each event reaches one receiver, so sends run in launched coroutines rather than in the
     * caller.
     */
    val navigationEvents = Channel<NavigationEvent>()

    /**
     * The last list that arrived as a success, stored next to the mapped UI state.
     */
    internal var items: List<ActivityFeedItem> = emptyList()

    private var fetchJob: Job? = null

    fun navigateToActivityFeed() {
        viewModelScope.launch {
            navigationEvents.send(NavigationEvent.OpenActivityFeed)
        }
    }

    fun navigateToActivityItem(deeplink: String) {
        viewModelScope.launch {
            navigationEvents.send(NavigationEvent.OpenActivity(deeplink))
        }
    }

    /**
     * Each call starts a new collection; the earlier collection is cancelled, so a refresh
     * replaces it.
     */
    fun fetchFeed() {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // Equal consecutive results are skipped, so an unchanged list is neither remapped nor
            // rechecked against the preference.
            activityFeedRepository.fetchItems().distinctUntilChanged()
                .collect { items ->
                    items.onRight {
                        // The flag is read again on every successful emission, so a changed
                        // privacy setting applies from the next list.
                        val privacy = sharedPrefsRepository.getBoolean("privacy_mode")
                        this@ActivityFeedViewModel.items = it
                        state.update { _ -> ActivityFeedStateMapper.toUiState(it, privacy) }
                    }
                    items.onLeft {
                        // Keep already loaded content when a later fetch fails
                        if (state.value.activityFeedCardState !is FeedUiState.Content) {
                            // This is reached from Loading or Empty; for example, a failure on the
                            // first load turns Loading into Empty.
                            state.update { state -> state.copy(FeedUiState.Empty) }
                        }
                    }
                }
        }
    }

    /**
     * Logs the tap event with this single button as its only parameter.
     */
    fun trackButtonTap(button: ActivityWidgetEvents.ButtonTap.Buttons) {
        analyticsUseCase.trackProperties(ActivityWidgetEvents.ButtonTap, listOf(button))
    }
}
