package com.renterio.investments.stocks.investwithdraw.ui.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.renterio.investments.order.orderpreview.compose.showScreen

/**
 * The order preview with the state and actions of the fragment's view model; back pops the
 * preview off the ComposeView's nav controller (what PreviewStocksOrderContent.java holds as a
 * compiled lambda, with ComposeViewApplyAction as the back callback).
 */
@Composable
internal fun PreviewStocksOrderContent(fragment: PreviewStocksOrderFragment, view: ComposeView) {
    showScreen(
        state = fragment.viewModel.state.collectAsState().value,
        actions = fragment.viewModel.actions,
        onBackClicked = { view.findNavController().popBackStack() },
    )
}
