package com.renterio.investments.order.defineorder.ui.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.di.modules2.DefineOrder
import kotlinx.coroutines.flow.StateFlow

/**
 * The define-order screen in a Surface over a view model's state and actions, with its back: what
 * the order screens' compiled Scaffold and Content lambdas hold (DefineOrderScaffold.java,
 * BuyStocksScaffoldContent.java, SellStocksScaffoldContent.java and crypto's SellScreenContent.java).
 */
@Composable
fun DefineOrderSurface(state: StateFlow<DefineOrder.ScreenState>, actions: DefineOrder.Actions, onNavigateBack: () -> Unit) {
    Surface {
        DefineOrderScreen(state = state.collectAsState().value, actions = actions, onNavigateBack = onNavigateBack)
    }
}
