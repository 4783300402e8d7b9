/*
 * Chooses what the transfer setup screen shows for a load state: a loading indicator, an error
 * screen with a retry callback, or the main content. The scroll state, screen state, padding and
 * callback are fixed at construction. The load state is supplied on each call.
 */
package com.renterio.transfer_impl.ui.setup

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
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView
import transfer.setup.LoadState
import app.error.ErrorScreen

class TransferSetupContentLambda(
    private val onAction: (TransferSetupView.UIAction) -> Unit,
    private val contentScrollState: ScrollState,
    private val state: TransferSetupView.State,
    private val padding: PaddingValues,
) {
    @Composable
    operator fun invoke(
        contentState: LoadState
    ) {
        when (contentState) {
            LoadState.Loading -> {
                LoadingIndicator()
            }

            is LoadState.Error -> {
                // The error screen has its own scroll state, separate from contentScrollState, and
                // adds 16 dp of padding. remember keyed on onAction keeps one SetupActionLambda
                // across recompositions until onAction changes, and kind 3 makes it send TryAgain.
                ErrorScreen(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp)
                        .verticalScroll(rememberScrollState()),
                    onAction = remember(onAction) { SetupActionLambda(onAction, 3) }
                )
            }

            is LoadState.Content -> {
                // Only the type of contentState is checked here; the content shown comes from the
                // captured state.
                MainContent(
                    contentScrollState = contentScrollState,
                    content = state.content,
                    onAction = onAction,
                    padding = padding
                )
            }
        }
    }
}
