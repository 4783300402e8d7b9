/*
 * Holds the intro screen's state. At construction it picks one of two sets of text labels,
 * depending on whether the source string matches the instant deposit source, and exposes them as a
 * read-only state flow. Analytics events sent through it get the quick transfers page and the
 * source appended. A shared event flow is also exposed read-only to collectors.
 */
package com.renterio.vrp_impl.ui.intro

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import app.resources2.AppStrings
import com.renterio.analytics.events.EventParameter
import com.renterio.vrp.ui.navigation.IntroSource
import com.renterio.vrp_impl.ui.analytics.Event
import com.renterio.vrp_impl.ui.analytics.Page
import eventparams.SourceParameter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

internal class IntroViewModel(
    private val analyticsUseCase: AnalyticsTracker,
    internal val source: String
) : ViewModel() {

    /**
     * Labels are fixed once, at construction. Each of the four fields uses variant a only when
     * source equals the instant deposit source, so any other source gets variant b.
     */
    internal val uiState = MutableStateFlow(
        State(
            Labels(
                introSubtitle = if (source == IntroSource.INSTANT_DEPOSIT.source)
                    AppStrings.vrpIntro_description_variant_a else AppStrings.vrpIntro_description_variant_b,
                firstStepSubTitle = if (source == IntroSource.INSTANT_DEPOSIT.source)
                    AppStrings.vrpIntro_firstLinkStepSubtitle_variant_a else AppStrings.vrpIntro_firstLinkStepSubtitle_variant_b,
                secondStepTitle = if (source == IntroSource.INSTANT_DEPOSIT.source)
                    AppStrings.vrpIntro_secondLinkStepTitle_variant_a else AppStrings.vrpIntro_secondLinkStepTitle_variant_b,
                secondStepSubTitle = if (source == IntroSource.INSTANT_DEPOSIT.source)
                    AppStrings.vrpIntro_secondLinkStepSubtitle_variant_a else AppStrings.vrpIntro_secondLinkStepSubtitle_variant_b
            )
        )
    )

    fun trackEvent(eventName: Event, pages: List<EventParameter>) {
        // The caller's parameters come first, then the page and the source, so pages [X] is sent
        // as [X, QUICK_TRANSFERS, SourceParameter(source)].
        analyticsUseCase.trackProperties(eventName, pages + listOf(Page.QUICK_TRANSFERS, SourceParameter(source)))
    }

    val state: StateFlow<State> = uiState.asStateFlow()

    /**
     * With the default settings there is no replay, so an event emitted while nothing collects is
     * dropped.
     */
    internal val eventFlow = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = eventFlow.asSharedFlow()
}
