/*
 * Renders the phone-entry signup screen from a state object and reports user actions back through
 * a single onEvent callback. A modal bottom sheet holding the country picker wraps a scaffold
 * whose top bar, snackbar host and scrollable content share state created here. The sheet state,
 * coroutine scope and keyboard controller are created once at the top and passed down. As a
 * result, the back handler, the picker callbacks and the content all drive the same sheet. Errors
 * appear as a snackbar only while the content screen state is shown, and each shown error is
 * acknowledged with an event.
 */
package com.renterio.onboarding.ui.signup.phoneentry

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.DisposableEffect
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.renterio.onboarding.ui.common.components.countrypicker.CountryPicker
import com.renterio.ui.compose.list_item.scrollElevation
import theme.screenBackground
import app.ui.intro.TopBar

/**
 * Shows state.error as a snackbar once per distinct error value, then sends ErrorSnackBarShown;
 * nothing is shown while the screen is loading or in the error state.
 */
@Composable
private fun ErrorSnackBar(
    state: SignupPhoneEntryState,
    scaffoldState: ScaffoldState,
    onEvent: (SignupPhoneEntryEvent) -> Unit
) {
    if (state.screenState == SignupPhoneEntryView.ScreenState.CONTENT) {
        // stringResource has to be resolved here during composition, because a composable cannot
        // be called inside the LaunchedEffect coroutine.
        val errorMsg = state.error?.let { stringResource(it) }
        // Keyed on the error, so a new error restarts the effect. showSnackbar suspends until the
        // snackbar is dismissed, so the event is sent only after it disappears.
        LaunchedEffect(state.error) {
            errorMsg?.let {
                scaffoldState.snackbarHostState.showSnackbar(message = it)
                onEvent(SignupPhoneEntryEvent.ErrorSnackBarShown)
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SignupPhoneEntryBody(
    state: SignupPhoneEntryState,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    onEvent: (SignupPhoneEntryEvent) -> Unit
) {
    // One scroll state feeds both scrollElevation for the top bar and the content, so both read
    // the same scroll position.
    val contentScrollState = rememberScrollState()
    val scaffoldState = rememberScaffoldState()

    ErrorSnackBar(state, scaffoldState, onEvent)

    // The top bar's back and close actions are disabled while isCtaLoading is true.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            TopBar(
                elevation = scrollElevation(contentScrollState),
                onBack = { onEvent(SignupPhoneEntryEvent.OnBackNavigationEvent) },
                onClose = { onEvent(SignupPhoneEntryEvent.OnExitEvent) },
                isEnabled = state.isCtaLoading.not()
            )
        },
        snackbarHost = { snackbarHostState -> SnackbarHost(snackbarHostState) }
    ) { paddingValues: PaddingValues ->

        val background = MaterialTheme.colors.screenBackground

        Surface(
            modifier = Modifier.fillMaxSize(),
            color = background
        ) {
            SignupPhoneEntryComposables.contentScreenContent(
                state,
                paddingValues,
                scope,
                modalBottomSheetState,
                onEvent,
                contentScrollState
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
internal fun SignupPhoneEntryScreen(
    state: SignupPhoneEntryState,
    onEvent: (SignupPhoneEntryEvent) -> Unit
) {
    // skipHalfExpanded makes the sheet move directly between hidden and fully expanded.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Back first closes an open country sheet; only when the sheet is not visible does back
    // navigation reach onEvent.
    BackHandler {
        if (modalBottomSheetState.isVisible) {
            scope.launch { modalBottomSheetState.hide() }
        } else {
            onEvent(SignupPhoneEntryEvent.OnBackNavigationEvent)
        }
    }

    // Keyed on visibility, so each change disposes the previous effect. The keyboard is hidden
    // only if that previous effect was created while the sheet was visible, that is, when the
    // sheet closes.
    DisposableEffect(modalBottomSheetState.isVisible) {
        DisposeIfEnabled(modalBottomSheetState.isVisible, keyboardController)
    }

    ModalBottomSheetLayout(
        sheetContent = {
            CountryPicker(
                state.countries.suggested.toImmutableList(),
                state.countries.other.toImmutableList(),
                state.selectedCountry.code,
                state.countrySearchQuery,
                { country ->
                    keyboardController?.hide()
                    // The keyboard is hidden before the selection is reported. The sheet is then
                    // hidden in a coroutine, because hide() suspends while it animates.
                    onEvent(SignupPhoneEntryEvent.OnCountrySelected(country))
                    scope.launch { modalBottomSheetState.hide() }
                },
                { query -> onEvent(SignupPhoneEntryEvent.OnCountrySearch(query)) }
            )
        },
        sheetState = modalBottomSheetState,
        sheetShape = RectangleShape,
        scrimColor = Color.Black.copy(alpha = 0.3f)
    ) {
        SignupPhoneEntryBody(state, scope, modalBottomSheetState, onEvent)
    }
}
