/*
 * Wraps a scroll state, screen state, padding and action callback into an object whose
 * parameterless composable invoke can be passed wherever a content slot is expected. Which
 * secondary constructor built it fixes which composable that invoke renders.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.info

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Renders either the crossfade container (mode 0) or the transfer info content itself (any other mode).
 */
class TransferInfoContentLambda private constructor(
    private val mode: Int,
    private val contentScrollState: ScrollState,
    private val state: State2,
    private val paddingValues: PaddingValues,
    private val onAction: (BankTransferInfoAction) -> Unit,
) {
    /**
     * Arguments in scroll-state-first order select mode 1, so invoke renders TransferInfoContent
     * directly.
     */
    constructor(
        contentScrollState: ScrollState,
        state: State2,
        paddingValues: PaddingValues,
        onAction: (BankTransferInfoAction) -> Unit,
    ) : this(1, contentScrollState, state, paddingValues, onAction)

    /**
     * Only the state-first parameter order tells this overload apart from the other one at the
     * call site; it selects mode 0, the crossfade.
     */
    constructor(
        state: State2,
        paddingValues: PaddingValues,
        contentScrollState: ScrollState,
        onAction: (BankTransferInfoAction) -> Unit,
    ) : this(0, contentScrollState, state, paddingValues, onAction)

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> TransferContentCrossfade(
                scrollState = contentScrollState,
                state = state,
                paddingValues = paddingValues,
                onAction = onAction,
            )
            else -> TransferInfoContent(
                scrollState = contentScrollState,
                state = state,
                paddingValues = paddingValues,
                onAction = onAction,
            )
        }
    }
}
