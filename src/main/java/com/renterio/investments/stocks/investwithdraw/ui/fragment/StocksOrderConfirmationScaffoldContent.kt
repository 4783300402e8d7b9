package com.renterio.investments.stocks.investwithdraw.ui.fragment

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.renterio.investments.order.orderconfirm.ui.compose.ConfirmOrderScreen

/**
 * The order confirmation screen in a Surface, with the state and actions of the fragment's view
 * model (what StocksOrderConfirmationScaffoldContent.java and StocksOrderConfirmationContent.java
 * hold as compiled lambdas).
 */
@Composable
internal fun StocksOrderConfirmationScaffoldContent(fragment: StocksOrderConfirmationFragment) {
    Surface {
        ConfirmOrderScreen(
            state = fragment.viewModel.state.collectAsState().value,
            actions = fragment.viewModel.actions,
        )
    }
}
