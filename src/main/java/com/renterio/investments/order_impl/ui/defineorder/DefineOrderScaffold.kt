package com.renterio.investments.order_impl.ui.defineorder

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.renterio.investments.order.defineorder.ui.compose.DefineOrderScreen

/**
 * The define-order screen in a Surface, with the state and actions of the fragment's view model
 * and back on the hosting view (what DefineOrderScaffold.java and DefineOrderContent.java hold as
 * compiled lambdas).
 */
@Composable
internal fun DefineOrderScaffold(fragment: DefineOrderFragment, anchorView: ComposeView) {
    Surface {
        DefineOrderScreen(
            state = fragment.viewModel.state.collectAsState().value,
            actions = fragment.viewModel.actions,
            onNavigateBack = { anchorView.findNavController().popBackStack() },
        )
    }
}
