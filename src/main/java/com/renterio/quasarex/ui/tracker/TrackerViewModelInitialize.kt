/*
 * Loads tracker progress from the repository and turns the result into screen state. On success,
 * the progress is mapped to Content, with header values copied from the plan info and both mission
 * lists mapped into rows. On failure, the state becomes Error. In both cases a checklist screen
 * analytics event is tracked afterward, tagged with either a missions-list page or an API-error
 * page.
 */
package com.renterio.quasarex.ui.tracker

import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.quasarex.domain.model.TrackerProgress
import com.renterio.quasarex.ui.analytics.QuasaRexAnalytics
import kotlinx.coroutines.flow.update
import app.quasarex.mapper.MissionMapper

internal suspend fun TrackerViewModel.loadTrackerProgress() {
    // Suspends until the repository answers. onRight handles the progress value and onLeft handles
    // the Failure.
    val result = quasaRexRepository.getTrackerProgress()
    result.onRight { trackerProgress ->
        onProgressLoaded(trackerProgress)
    }
    result.onLeft { failure ->
        onLoadFailed(failure)
    }
}

private fun TrackerViewModel.onProgressLoaded(trackerProgress: TrackerProgress) {
    val planName = trackerProgress.planName
    // Header fields are copied one to one, with totalSteps and completedSteps renamed to the
    // segment step names the UI uses.
    val headerUiState =
        with(trackerProgress.subscriptionPlanInfo) {
            HeaderUiState(
                subscriptionPlanId = subscriptionPlanId,
                remainingDays = remainingDays,
                valueMultiplier = valueMultiplier,
                totalSegmentSteps = totalSteps,
                completedSegmentSteps = completedSteps
            )
        }
    val remainingMissionsUiState =
        MissionMapper.toTrackerItems(trackerProgress.remainingMissions)
    val completedMissionsUiState =
        MissionMapper.toTrackerItems(trackerProgress.completedMissions)
    val disclaimerText = trackerProgress.disclaimerText
    val content = TrackerUiState.Content(
        planName = planName,
        headerUiState = headerUiState,
        remainingMissionsUiState = remainingMissionsUiState,
        completedMissionsUiState = completedMissionsUiState,
        disclaimerText = disclaimerText
    )
    // The whole state is replaced, so any earlier Loading or Error value is dropped. Analytics is
    // sent only after the new state is set.
    mutableUiState.update { content }
    analyticsUseCase.trackProperties(
        QuasaRexAnalytics.Event.SUBSCRIPTION_CHECKLIST_SCREEN,
        listOf(QuasaRexAnalytics.Page.MISSIONS_LIST),
        ALL_EXCEPT_MIXPANEL_AND_ITERABLE
    )
}

private fun TrackerViewModel.onLoadFailed(failure: Failure) {
    // Error carries no details, so the screen shows the same generic retry whatever the failure
    // was.
    mutableUiState.update { TrackerUiState.Error }
    analyticsUseCase.trackProperties(
        QuasaRexAnalytics.Event.SUBSCRIPTION_CHECKLIST_SCREEN,
        listOf(QuasaRexAnalytics.Page.API_ERROR),
        ALL_EXCEPT_MIXPANEL_AND_ITERABLE
    )
}
