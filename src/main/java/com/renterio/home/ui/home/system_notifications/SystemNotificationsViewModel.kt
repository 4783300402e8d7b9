/*
 * Drives the system notifications view. It loads notifications from the repository into uiState
 * and turns user actions into analytics events, feedback-form answers and one-shot navigation
 * messages on actions. initialize starts the first load, and RefreshAction or an NPS dismissal
 * reloads afterwards. Every load sets Loading first, then FetchResultHandler writes Content or
 * Empty, or the state becomes Error.
 */
package com.renterio.home.ui.home.system_notifications

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.EventParameter
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feedback_forms_api.domain.models.FeedbackFormAction
import com.renterio.feedback_forms_api.domain.models.FeedbackFormRespondCriteria
import com.renterio.feedback_forms_api.domain.repositories.CancellationSurveyRepository
import com.renterio.home.ui.home.system_notifications.SystemNotificationsEvents.ItemType
import com.renterio.home.ui.home.system_notifications.SystemNotificationsEvents.Properties
import com.renterio.user.domain.usecases.GetUserCasualNameUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import home.notifications.SystemNotificationsRepository

internal class SystemNotificationsViewModel(
    private val systemNotificationsRepository: SystemNotificationsRepository,
    private val feedbackFormsRepository: CancellationSurveyRepository,
    private val getUserCasualNameUseCase: GetUserCasualNameUseCase,
    private val analyticsUseCase: AnalyticsTracker
) : ViewModel() {
    /**
     * Starts as Loading, so the view shows its loading state until the first fetch ends.
     */
    val uiState = MutableStateFlow<SystemNotificationsView.State>(SystemNotificationsView.State.Loading)
    /**
     * Channel() without a capacity has no buffer, so trySend hands a message over only when a
     * collector is already waiting in receive; the returned result is not checked anywhere here.
     */
    val actions = Channel<NotificationsUiState>()

    fun onAction(action: SystemNotificationsAction) {
        when (action) {
            is SystemNotificationsAction.Dismiss -> {
                // Only NPS banners react to Dismiss; every other banner type is ignored.
                when (val banner = action.banner) {
                    is Banner.NetPromoterScore -> {
                        val criteria =
                            FeedbackFormRespondCriteria(
                                id = banner.id, action = FeedbackFormAction.DISMISSED, score = null
                            )

                        trackItemEvent(
                            item = ItemType.NPS, WidgetTapEvent.ButtonMetadata.Dismiss
                        )

                        // Once the form answer completes, the dismissal also reloads the
                        // notifications; see respondToReviewForm.
                        respondToReviewForm(criteria)
                    }

                    is Banner.GetStarted -> Unit

                    is Banner.QuasaRexStatus -> Unit
                    is Banner.NextBestAction -> Unit
                    is Banner.Promo -> Unit
                }
            }

            is SystemNotificationsAction.Rate -> {
                val criteria =
                    FeedbackFormRespondCriteria(
                        id = action.formId, action = FeedbackFormAction.ANSWERED, score = action.score
                    )

                // The score goes into analytics as text; for example, a score of 9 becomes
                // Mark("9").
                trackItemEvent(
                    item = ItemType.NPS, WidgetTapEvent.ButtonMetadata.Mark(action.score.toString())
                )

                // Unlike Dismiss, an answer does not trigger a reload.
                respondToReviewForm(criteria)
            }

            is SystemNotificationsAction.RefreshAction -> {
                refresh()
            }

            is SystemNotificationsAction.View -> {
                when (val banner = action.banner) {
                    is Banner.NetPromoterScore -> Unit

                    is Banner.GetStarted -> {
                        trackItemEvent(item = ItemType.GET_STARTED)
                        // Get started and QuasaRex status only emit a navigation message, while
                        // Promo and NBA open their deeplink; the QuasaRex view is not tracked.
                        actions.trySend(NotificationsLoadingState.instance)
                    }

                    is Banner.Promo -> {
                        trackItemEvent(
                            item = ItemType.PROMO, Properties(banner.analyticsProperty)
                        )
                        handleDeepLink(deeplink = banner.deeplink)
                    }

                    is Banner.NextBestAction -> {
                        trackItemEvent(
                            item = ItemType.NBA, Properties(banner.analyticsProperty)
                        )
                        handleDeepLink(deeplink = banner.deeplink)
                    }

                    is Banner.QuasaRexStatus -> {
                        actions.trySend(QuasaRex2.instance)
                    }
                }
            }

            is SystemNotificationsAction.PageSelected -> {
                onPageSelected(index = action.index)
            }
        }
    }

    private suspend fun fetchSystemNotifications() {
        // Loading is set before the suspending fetch, so during a refresh the old banners are
        // replaced by the loading state.
        uiState.update { SystemNotificationsView.State.Loading }
        systemNotificationsRepository.fetchSystemNotifications().apply {
            onRight(FetchResultHandler(viewModel = this@SystemNotificationsViewModel))
            onLeft { uiState.update { SystemNotificationsView.State.Error } }
        }
    }

    /** The user's casual name first, then the notifications, as each call suspends in turn. */
    fun initialize() {
        viewModelScope.launch {
            // The returned name is not used here; the call only holds back the fetch until it
            // returns.
            getUserCasualNameUseCase()
            fetchSystemNotifications()
        }
    }

    private fun refresh() {
        viewModelScope.launch {
            // Each call starts its own coroutine in viewModelScope, which is cancelled when the
            // view model is cleared.
            fetchSystemNotifications()
        }
    }

    private fun respondToReviewForm(criteria: FeedbackFormRespondCriteria) {
        viewModelScope.launch {
            feedbackFormsRepository.respondToFeedbackForm(criteria)
            // Only DISMISSED reloads, and only after the repository call returns; ANSWERED keeps
            // the current banners.
            if (criteria.action == FeedbackFormAction.DISMISSED)
                refresh()
        }
    }

    private fun handleDeepLink(deeplink: String?) {
        // A null or empty deeplink sends nothing, so such a banner only records analytics.
        if (deeplink.isNullOrEmpty()) {
            return
        }

        // Strings with the in-app prefix are sent as Deeplink; anything else, such as a web
        // address, is sent as URL.
        if (deeplink.startsWith("_app/deep-links")) {
            actions.trySend(Deeplink(deeplink = deeplink))
        } else {
            actions.trySend(URL(url = deeplink))
        }
    }

    private fun trackItemEvent(item: ItemType, vararg eventParameters: EventParameter) {
        // The item type always comes first in the property list, followed by any extras in call
        // order, for example NPS then Dismiss.
        analyticsUseCase.trackProperties(
            event = WidgetTapEvent, properties = listOf(item, *eventParameters)
        )
    }

    private fun trackItemClick(item: ItemType, vararg eventParameters: EventParameter) {
        // Uses the same property layout as trackItemEvent but under the item view event;
        // onPageSelected is its only caller.
        analyticsUseCase.trackProperties(
            event = SystemNotificationsItemViewEvent.instance, properties = listOf(item, *eventParameters)
        )
    }

    /**
     * Does nothing unless the state is Content. index must be a valid position in the sorted
     * banners, or content.banners[index] throws, and a QuasaRex status page records nothing.
     */
    private fun onPageSelected(index: Int) {
        (uiState.value as? SystemNotificationsView.State.Content)?.let { content ->
            when (val banner = content.banners[index]) {
                is Banner.GetStarted -> trackItemClick(item = ItemType.GET_STARTED)
                is Banner.NetPromoterScore -> trackItemClick(item = ItemType.NPS)
                is Banner.NextBestAction -> trackItemClick(
                    item = ItemType.NBA, Properties(banner.analyticsProperty)
                )

                is Banner.Promo -> trackItemClick(
                    item = ItemType.PROMO, Properties(banner.analyticsProperty)
                )

                is Banner.QuasaRexStatus -> Unit
            }
        }
    }
}
