/*
 * Renders the OTP entry screen from an OtpEntryState and reports user input back through onEvent.
 * One scroll state is shared by the top bar elevation and the content. Snackbar errors are
 * one-shot: state carries a string resource id, and the screen displays it and then sends
 * ErrorSnackBarShown so the view model clears it. The back button is disabled while the CTA is
 * LOADING.
 */
package com.renterio.onboarding.ui.common.otpentry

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
import com.renterio.onboarding.ui.common.otpentry.OtpEntryView.CtaState
import com.renterio.ui.compose.list_item.topBarElevation
import theme.screenBackground
import topbar.showTopBar

/**
 * Entry point to OTP entry screen.
 */
@Composable
fun OtpEntryScreen(
    state: OtpEntryState,
    onEvent: (event: OtpEntryAction) -> Unit,
) {
    val scrollState = rememberScrollState()
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current
    // Keyed on the resource id, so the effect restarts only when the id changes. showSnackbar
    // suspends until the snackbar is dismissed, so ErrorSnackBarShown is sent afterwards. Clearing
    // the id to null lets the same message show again later.
    LaunchedEffect(state.snackBarErrorResId) {
        state.snackBarErrorResId?.let {
            scaffoldState.snackbarHostState.showSnackbar(context.getString(it))
            onEvent(OtpEntryAction.ErrorSnackBarShown)
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            showTopBar(
                elevation = topBarElevation(scrollState),
                onBackPress = { onEvent(OtpEventClickAction.Back) },
                onCloseButtonClick = { onEvent(OtpEventClickAction.Close) },
                backBtnEnabled = state.ctaState != CtaState.LOADING,
            )
        },
        snackbarHost = { SnackbarHost(it) },
    ) { paddingValues ->
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.screenBackground(),
        ) {
            // The same scrollState is passed on, so scrolling the content drives the top bar
            // elevation.
            OtpEntryContent(state, onEvent, paddingValues, scrollState)
        }
    }
}
