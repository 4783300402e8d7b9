package com.renterio.crypto_impl.ui.buy

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.renterio.investments.order.defineorder.ui.compose.DefineOrderScreen

/**
 * The define-order screen in a Scaffold, with the state and actions of the crypto buy view model;
 * back pops the screen off the ComposeView's nav controller (what CryptoBuyScaffoldContent.java and
 * CryptoBuyStateContent.java hold as compiled lambdas, with ComposeViewApplyAction as the back
 * callback).
 */
@Composable
internal fun CryptoBuyScaffoldContent(viewModel: CryptoBuyViewModel, composeView: ComposeView) {
    Scaffold {
        DefineOrderScreen(
            state = viewModel.stateFlow.collectAsState().value,
            actions = viewModel.actions,
            onNavigateBack = { composeView.findNavController().popBackStack() },
        )
    }
}
