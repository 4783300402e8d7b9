package com.renterio.investments.order_impl.ui.previeworder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.renterio.investments.order.orderpreview.compose.showScreen

/**
 * The order preview with the state and callbacks of the fragment's view model and back on the
 * hosting view (what OrderPreviewContent.java and OrderPreviewLambda hold as compiled lambdas).
 */
@Composable
internal fun OrderPreviewContent(fragment: OrderPreviewFragment, view: ComposeView) {
    showScreen(
        state = fragment.viewModel.state.collectAsState().value,
        actions = fragment.viewModel.callbacks,
        onBackClicked = { view.findNavController().popBackStack() },
    )
}
