package com.renterio.investments.stocks.investwithdraw.ui.fragment

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.renterio.investments.order.defineorder.ui.compose.DefineOrderScreen
import com.renterio.investments.stocks.investwithdraw.ui.viewmodel.BuyStocksOrderViewModel

/**
 * The define-order screen in a Surface, with the state and actions of the buy view model and the
 * fragment's back (what BuyStocksScaffoldContent.java and BuyStocksOrderContent.java hold as
 * compiled lambdas).
 */
@Composable
internal fun BuyStocksScaffoldContent(viewModel: BuyStocksOrderViewModel, onBackClick: () -> Unit) {
    Surface {
        DefineOrderScreen(
            state = viewModel.state.collectAsState().value,
            actions = viewModel.actions,
            onNavigateBack = onBackClick,
        )
    }
}
