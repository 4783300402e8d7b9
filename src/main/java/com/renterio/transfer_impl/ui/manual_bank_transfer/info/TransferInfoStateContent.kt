/*
 * Chooses what the bank transfer info screen shows for a given state: a notice banner while
 * loading, an error screen whose button is wired through an ActionInvoker when an error is
 * flagged, and the transfer details otherwise. The loading check comes first, so a state that is
 * both loading and errored shows the banner.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.info

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.error.ErrorScreen
import app.resources2.StringResourceIds2

class TransferInfoStateContent(
    private val onAction: (BankTransferInfoAction) -> Unit,
    private val contentScrollState: ScrollState,
    private val state: State,
    private val paddingValues: PaddingValues,
) {
    /**
     * The loading and error flags are read from contentState, while TransferInfoContent receives
     * the state captured in the constructor.
     */
    @Composable
    operator fun invoke(contentState: State) {
        if (contentState.isLoading) {
            TransferNoticeBanner()
        } else if (contentState.isErrorShowing) {
            // The error screen scrolls with its own remembered scroll state, separate from
            // contentScrollState.
            val modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
            val bankTransferDetailsErrorTitle = StringResourceIds2.bankTransferDetails_errorTitle
            val bankTransferDetailsErrorDescription = StringResourceIds2.bankTransferDetails_errorDescription
            val bankTransferDetailsErrorAction = StringResourceIds2.bankTransferDetails_errorAction
            // remember keyed on onAction keeps one ActionInvoker across recompositions and builds
            // a new one only when the callback changes.
            val onErrorAction = remember(onAction) { ActionInvoker(onAction, 1) }
            ErrorScreen(
                onErrorAction,
                modifier,
                bankTransferDetailsErrorTitle,
                description = bankTransferDetailsErrorDescription,
                buttonText = bankTransferDetailsErrorAction,
            )
        } else {
            TransferInfoContent(
                contentScrollState = contentScrollState,
                state = state,
                paddingValues = paddingValues,
                onAction = onAction,
            )
        }
    }
}
