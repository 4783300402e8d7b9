package com.renterio.transfer_impl.ui.setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.findNavController
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView

/**
 * The set-up screen as TransferSetupFragment shows it: its view model's state, back leaves the
 * screen, and every action goes to the view model.
 */
@Composable
fun TransferSetupContent(
    fragment: TransferSetupFragment,
    onAction: (TransferSetupView.UIAction) -> Unit,
) {
    val state by fragment.viewModel.uiState.collectAsState()
    TransferSetupScreen(
        state = state,
        onBack = { fragment.findNavController().navigateUp() },
        onAction = onAction,
    )
}
