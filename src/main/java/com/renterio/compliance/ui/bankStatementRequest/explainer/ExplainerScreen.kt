/*
 * Draws the bank statement explainer screen from an ExplainerUiState and sends user actions back
 * through one onAction callback. ExplainerScaffold owns a single scroll state. It shares that
 * state with the top bar, through rememberWidthState, and with whichever body is shown, so both
 * follow the same scroll position. The body is a loading overlay, a retryable error view or the
 * static explainer text, depending on the state. The bottom bar receives the whole state and the
 * same callback.
 */
package com.renterio.compliance.ui.bankStatementRequest.explainer

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.content.ColorSchemes
import chip.TextChip
import com.renterio.ui.compose.list_item.rememberWidthState
import com.renterio.ui.compose.progress.LoadingOverlay
import ui.toolbar.ScrollableErrorContent
import resources.R
import theme.dividerColor

@Composable
internal fun ExplainerScaffold(
    state: ExplainerUiState,
    onAction: (ExplainerAction) -> Unit,
) {
    // One scroll state is created here so the error view and the explainer body scroll the same
    // way and the top bar can react to that scrolling.
    val scrollState = rememberScrollState()
    val scrollEffect = rememberWidthState(scrollState)

    Scaffold(
        topBar = { ExplainerSheet(onAction, scrollEffect) },
        bottomBar = { ExplainerContinueButton(state, onAction) },
        content = { paddingValues ->
            ExplainerStateContent(
                uiState = state,
                scrollState = scrollState,
                onAction = onAction,
                paddingValues = paddingValues,
            )
        },
    )
}

@Composable
private fun ExplainerStateContent(
    uiState: ExplainerUiState,
    scrollState: ScrollState,
    onAction: (ExplainerAction) -> Unit,
    paddingValues: PaddingValues,
) {
    // The when is exhaustive over the sealed state. A new ExplainerUiState subtype will not
    // compile until it gets a branch here.
    when (uiState) {
        ExplainerUiState.Loading -> LoadingOverlay()
        ExplainerUiState.Error -> ScrollableErrorContent(
            scrollState,
            onRetry = remember(onAction) {
                { onAction(ExplainerAction.Retry) }
            },
        )
        is ExplainerUiState.Content -> ExplainerBody(modifier = Modifier.verticalScroll(scrollState).padding(paddingValues))
    }
}

@Composable
private fun ExplainerBody(modifier: Modifier) {
    Column(
        modifier = modifier.padding(
            start = 16.dp,
            top = 24.dp,
            end = 16.dp,
            bottom = 16.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            text = stringResource(R.string.bankStatementDocumentRequest_explainerTitle),
            style = MaterialTheme.typography.h6,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.bankStatementDocumentRequest_explainerContentPart1),
            color = MaterialTheme.colors.dividerColor,
            style = MaterialTheme.typography.body1,
        )
        Text(
            text = stringResource(R.string.bankStatementDocumentRequest_explainerContentPart2),
            color = MaterialTheme.colors.dividerColor,
            style = MaterialTheme.typography.body1,
        )
        Text(
            text = stringResource(R.string.bankStatementDocumentRequest_explainerContentPart3),
            color = MaterialTheme.colors.dividerColor,
            style = MaterialTheme.typography.body1,
        )
        TextChip(
            stringResource(R.string.bankStatementDocumentRequest_explainerWarning),
            colors = ColorSchemes.defaultColors()
        )
    }
}
