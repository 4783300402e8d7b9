package com.renterio.crypto_impl.ui.orderconfirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.renterio.investments.order.orderconfirm.ui.compose.ConfirmOrderScreen

/**
 * The shared confirm-order screen with the state and actions of the crypto confirmation view model
 * (what CryptoOrderConfirmationContent.java holds as a compiled lambda).
 */
@Composable
internal fun CryptoOrderConfirmationContent(fragment: CryptoOrderConfirmationFragment) {
    ConfirmOrderScreen(
        state = fragment.viewModel.uiState.collectAsState().value,
        actions = fragment.viewModel.actions,
    )
}
