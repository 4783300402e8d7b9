/*
 * Bundles the screen state, scroll state and action callback into a composable that takes the
 * scaffold's inner padding and passes all four to TransferContent.
 */
package com.renterio.transfer_impl.ui.setup

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView

class ScaffoldContentLambda(
    private val state: TransferSetupView.State,
    private val contentScrollState: ScrollState,
    private val onAction: (TransferSetupView.UIAction) -> Unit
) {
    /**
     * paddingValues arrives at composition time, while the other three values are fixed when the
     * object is built.
     */
    @Composable operator fun invoke(paddingValues: PaddingValues)
    {
        TransferContent(
            state = state,
            padding = paddingValues,
            contentScrollState = contentScrollState,
            onAction = onAction
        )
    }
}
