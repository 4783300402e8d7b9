/*
 * Hosts the summary in a Scaffold and picks the body from state.screenState: a loading view, an
 * error view with retry, or the summary content. The scroll and scaffold states are remembered
 * here and shared. The scroll state drives both the content's scrolling and the title bar width
 * through rememberWidthState. The scaffold state lets ErrorSnackBar reach the scaffold's snackbar
 * host. Every user action, whether help, retry or continue, leaves through onEvent.
 */
package com.renterio.onboarding.ui.signup.aboutyousummary

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renterio.onboarding.ui.signup.aboutyousummary.AboutYouSummaryView.ScreenState
import com.renterio.onboarding.ui.signup.aboutyousummary.components.ErrorSnackBar
import com.renterio.onboarding.ui.signup.aboutyousummary.components.TitleWithHelp
import com.renterio.ui.compose.list_item.rememberWidthState
import onboarding.R
import app.ui.intro.ErrorRetryView
import widgets.LoadingView

@Composable
public fun AboutYouSummaryScreen(
    state: State,
    onEvent: (AboutYouSummaryEvent) -> Unit,
) {
    val scrollState = rememberScrollState()
    val scaffoldState = rememberScaffoldState()
    val widthState = scrollState.rememberWidthState()

    // ErrorSnackBar sits outside the Scaffold, so it reaches the snackbar only through the shared
    // scaffoldState.
    ErrorSnackBar(
        state = state,
        scaffoldState = scaffoldState,
        onEvent = onEvent,
    )

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            TitleWithHelp(
                title = stringResource(R.string.onboardingAboutYouSummary_title),
                width = widthState.value,
                onHelpClick = { onEvent(AboutYouSummaryEvent.HelpClicked) },
            )
        },
        snackbarHost = { hostState -> SnackbarHost(hostState = hostState) },
    ) { paddingValues ->
        when (state.screenState) {
            ScreenState.LOADING -> {
                LoadingView()
            }

            ScreenState.ERROR -> {
                // Retry only sends the Retry event; any change of screenState has to come back
                // through a new state.
                ErrorRetryView(
                    onRetry = { onEvent(AboutYouSummaryEvent.Retry) },
                )
            }

            ScreenState.CONTENT -> {
                AboutYouSummaryContent(
                    state = state,
                    scrollState = scrollState,
                    onEvent = onEvent,
                    modifier = Modifier.padding(paddingValues),
                )
            }
        }
    }
}
