/*
 * Shows the state's error message as a snackbar, only while the screen is in its content state,
 * and then reports through onEvent that the snackbar was shown.
 */
package com.renterio.onboarding.ui.signup.aboutyousummary.components

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.renterio.onboarding.ui.signup.aboutyousummary.AboutYouSummaryEvent
import com.renterio.onboarding.ui.signup.aboutyousummary.AboutYouSummaryState
import com.renterio.onboarding.ui.signup.aboutyousummary.AboutYouSummaryView.ScreenState

@Composable
internal fun ErrorSnackBar(
    state: AboutYouSummaryState,
    scaffoldState: ScaffoldState,
    onEvent: (AboutYouSummaryEvent) -> Unit
) {
    if (state.screenState == ScreenState.CONTENT) {
        val message = state.error?.let {
            stringResource(id = it)
        }

        // Keyed on state.error, so the effect runs again only when the error changes. Because
        // showSnackbar suspends until the snackbar is dismissed, the shown event is sent after
        // dismissal.
        LaunchedEffect(state.error) {
            message?.let {
                scaffoldState.snackbarHostState.showSnackbar(it)
                onEvent(AboutYouSummaryEvent.ErrorSnackBarShownEvent)
            }
        }
    }
}
