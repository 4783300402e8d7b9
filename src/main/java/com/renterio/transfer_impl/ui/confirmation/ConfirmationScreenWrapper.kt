package com.renterio.transfer_impl.ui.confirmation

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.findNavController
import com.renterio.transfer_impl.ui.confirmation.models.ConfirmationView

/**
 * The confirmation screen as TransferConfirmationFragment shows it, on a surface: its view model's
 * state, back leaves the screen, and every action goes to the handler. Written from the decompiled
 * compose lambda class ConfirmationScreenWrapper.java (left out: the Compose compiler cannot take a
 * composer passed by hand).
 */
@Composable
internal fun ConfirmationScreenWrapper(
    fragment: TransferConfirmationFragment,
    onAction: (ConfirmationView.UIAction) -> Unit,
) {
    val state by fragment.viewModel.uiState.collectAsState()
    Surface {
        ConfirmationBody(
            state = state,
            onNavigateBack = { fragment.findNavController().navigateUp() },
            onAction = onAction,
        )
    }
}
