/*
 * Draws the email entry screen from an EmailEntryState and sends each user action back as an
 * EmailEntryEvent through onEvent. A Scaffold holds the help app bar, an error snackbar host and a
 * Surface with EmailEntryBody inside it. One scroll state is shared by the app bar width and the
 * body. The snackbar follows state.snackBarRes, and once a snackbar has been shown the screen
 * reports it back through onEvent.
 */
package com.renterio.onboarding.ui.signup.emailentry

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.renterio.ui.compose.list_item.clampedWidthFromScope
import com.renterio.ui.compose.toast.SnackBarState
import snackbar.BalancesSnackbar
import theme.onSecondaryContainerColor
import app.signup.HelpAppBar

@Composable
fun EmailEntryScreen(
    state: EmailEntryState,
    onEvent: (EmailEntryEvent) -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current

    // The effect is keyed on snackBarRes, so it restarts only when the resource id changes. A null
    // id shows nothing.
    LaunchedEffect(state.snackBarRes) {
        state.snackBarRes?.let {
            scaffoldState.snackbarHostState.showSnackbar(context.getString(it))
            // showSnackbar suspends until the snackbar is dismissed or times out, so
            // ErrorSnackBarShown is sent only after that.
            onEvent(EmailEntryEvent.ErrorSnackBarShown)
        }
    }

    // This is created outside the Scaffold so the app bar width and the body scroll with the same
    // state.
    val scrollState = rememberScrollState()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            HelpAppBar(
                width = clampedWidthFromScope(scrollState),
                onHelpClick = { onEvent(EmailEntryEvent.HelpClicked) },
                isEnabled = state.ctaState != EmailEntryView.CtaState.LOADING,
            )
        },
        snackbarHost = {
            SnackbarHost(it) { snackbarData ->
                BalancesSnackbar(snackbarData, null, SnackBarState.ERROR)
            }
        },
    ) { padding ->
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.onSecondaryContainerColor(),
        ) {
            EmailEntryBody(
                state = state,
                onEvent = onEvent,
                paddingValues = padding,
                scrollState = scrollState,
            )
        }
    }
}
