/*
 * Builds a composable content lambda that takes padding and passes it, with the captured state and
 * callback, to ExplainerStateContent.
 */
package com.renterio.compliance.ui.bankStatementRequest.explainer

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Captured values stay fixed until this function is called again.
 */
internal fun explainerScaffoldContent(
    uiState: ExplainerUiState,
    scrollState: ScrollState,
    onAction: (ExplainerAction) -> Unit,
): @Composable (PaddingValues) -> Unit =
    { padding ->
        ExplainerStateContent(
            uiState,
            scrollState,
            onAction,
            padding,
        )
    }
