/*
 * Builds the Compose UI for the transfer-in explainer screen. ExplainerScreenContent reads the
 * fragment's view model state and passes it, with an action handler, to ExplainerScaffold. The
 * scaffold creates one ScrollState and shares it with the body, the top-bar helper and the
 * bottom-bar check. The body switches on the state: it shows a loading overlay, an error screen
 * whose button sends Retry, or the scrollable content column. Back sends Close, and the bottom
 * button sends Continue; every event leaves through onAction.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dalnevex.ActionButton
import app.error.ErrorScreen
import app.resources2.StringResourceIds
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.renterio.ui.compose.utils.rememberListState

@Composable
fun ExplainerColumn(scrollState: ScrollState, modifier: Modifier) {
    // The caller's modifier, which carries the scaffold padding, is applied first, and scrolling
    // is added after it on the same scrollState that the bottom bar checks.
    Column(
        modifier =
        modifier
            .verticalScroll(scrollState)

    ) {
        Header()
        WhatYouNeedSection()
        WhatYouConfirmSection()
        ImportantInformation()
        // Leaves room so the last section is not hidden behind the bottom bar
        Spacer(modifier = Modifier.height(80.dp))
    }
}

@Composable
internal fun BottomActionBar(
    state: ExplainerUiState,
    onAction: (ExplainerUiEvent) -> Unit,
    isLoading: Boolean
) {
    // Loading and error states draw no bottom button.
    if (state is ExplainerUiState.ContentState) {
        // A click always sends Continue. isLoading (the content scrolled to its end) swaps the
        // label to continueKey.
        ActionButton(
            onClick = { onAction(ExplainerUiEvent.Continue.INSTANCE) },
            enabled = true,
            titleRes = if (isLoading) StringResourceIds.continueKey else StringResourceIds.briteRenTransferInExplainer_scrollDown
        )
    }
}

/**
 * Shows the error state: an ErrorScreen whose button calls onRetry, with 16dp padding, scrolling
 * on the same state as the content.
 */
@Composable
private fun ExplainerActionButton(scrollState: ScrollState, onRetry: () -> Unit) {
    ErrorScreen(
        onButtonPressed = onRetry,
        modifier =
        Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(scrollState)

    )
}

@Composable
internal fun ExplainerScaffold(
    state: ExplainerUiState,
    onAction: (ExplainerUiEvent) -> Unit
) {
    // This is the single scroll position for the screen, and rememberScrollState keeps it across
    // recompositions; the top bar, the bottom-bar check and whichever body is shown all read it.
    val scrollState = rememberScrollState()
    val toolbarHeightPx = com.renterio.ui.compose.list_item.rememberWidthState(scrollState)
    val scrolled = scrollState.rememberListState()

    // The bottom bar gets true for isLoading once scrolled.value is at least scrollState.maxValue.
    // For example, with a maxValue of 1200, a value of 1200 or more gives true, and 1199 gives
    // false.
    Scaffold(
        topBar = {
            ExplainerTopBar(
                { onAction(ExplainerUiEvent.Close.INSTANCE) },
                toolbarHeightPx.value
            )
        },
        bottomBar = { BottomActionBar(state, onAction, scrolled.value >= scrollState.maxValue) }
    ) { padding: PaddingValues ->
        ExplainerStateContent(state, scrollState, onAction, padding)
    }
}

@Composable
fun ExplainerStateContent(
    state: ExplainerUiState,
    scrollState: ScrollState,
    onAction: (ExplainerUiEvent) -> Unit,
    padding: PaddingValues
) {
    when (state) {
        is ExplainerUiState.LoadingState -> {
            // The loading overlay ignores the scaffold padding, and only the content column
            // applies it.
            com.renterio.ui.compose.progress.LoadingOverlay()
        }

        is ExplainerUiState.ErrorState -> {
            ExplainerActionButton(scrollState) { onAction(ExplainerUiEvent.Retry.INSTANCE) }
        }

        is ExplainerUiState.ContentState -> {
            ExplainerColumn(scrollState, Modifier.padding(padding))
        }
    }
}

@Composable
internal fun ExplainerTopBar(
    onBack: () -> Unit,
    toolbarHeightPx: Float
) {
    // The toolbarHeightPx value is passed unchanged as the elevation in dp.
    com.renterio.ui.compose.appbar.showToolbarWithDefaults(
        elevation = toolbarHeightPx.dp,
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        }
    )
}

/** The fragment's screen: its view model's state, with the actions handled by ExplainerUiActionHandler. */
@Composable
internal fun ExplainerScreenContent(fragment: ExplainerScreenFragment) {
    val viewModel = fragment.viewModel
    // The handler is remembered with viewModel as its key, so the same instance is reused across
    // recompositions and is rebuilt only when the fragment supplies a different view model.
    ExplainerScaffold(viewModel.uiState.collectAsState().value, remember(viewModel) { ExplainerUiActionHandler(viewModel) })
}
