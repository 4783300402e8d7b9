package com.renterio.crypto_impl.ui.sell

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.renterio.investments.order.defineorder.ui.compose.DefineOrderScreen

/**
 * The define-order screen in a Scaffold, with the state and actions of the crypto sell view model;
 * back pops the screen off the ComposeView's nav controller (what SellScreenContent.java and
 * SellOrderContent.java hold as compiled lambdas, with CryptoSellFragmentLambda as the back
 * callback).
 */
@Composable
internal fun SellScreenContent(fragment: CryptoSellFragment, composeView: ComposeView) {
    Scaffold {
        DefineOrderScreen(
            state = fragment.viewModel.state.collectAsState().value,
            actions = fragment.viewModel.actions,
            onNavigateBack = { composeView.findNavController().popBackStack() },
        )
    }
}
