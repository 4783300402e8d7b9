package com.renterio.investments.stocks.investwithdraw.ui.fragment

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.renterio.investments.order.defineorder.ui.compose.DefineOrderScreen
import com.renterio.investments.stocks.investwithdraw.ui.viewmodel.SellStocksOrderViewModel

/**
 * The define-order screen in a Surface, with the state and actions of the sell view model and the
 * fragment's back (what SellStocksScaffoldContent.java and SellStocksOrderContent.java hold as
 * compiled lambdas).
 */
@Composable
internal fun SellStocksScaffoldContent(viewModel: SellStocksOrderViewModel, onNavigateBack: () -> Unit) {
    Surface {
        DefineOrderScreen(
            state = viewModel.state.collectAsState().value,
            actions = viewModel.actions,
            onNavigateBack = onNavigateBack,
        )
    }
}
