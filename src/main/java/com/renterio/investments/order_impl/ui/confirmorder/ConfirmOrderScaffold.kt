package com.renterio.investments.order_impl.ui.confirmorder

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.renterio.investments.order.orderconfirm.ui.compose.ConfirmOrderScreen

/**
 * The order confirmation in a Surface, with the state and actions of the fragment's view model
 * (what ConfirmOrderScaffold.java and ConfirmOrderContent.java hold as compiled lambdas).
 */
@Composable
internal fun ConfirmOrderScaffold(fragment: ConfirmOrderFragment) {
    Surface {
        ConfirmOrderScreen(
            state = fragment.viewModel.state.collectAsState().value,
            actions = fragment.viewModel.actions,
        )
    }
}
