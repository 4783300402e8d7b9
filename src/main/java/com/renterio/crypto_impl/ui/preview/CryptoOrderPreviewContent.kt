package com.renterio.crypto_impl.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.renterio.investments.order.orderpreview.compose.showScreen

/**
 * The order preview with the state and actions of the fragment's view model; back navigates up
 * (what CryptoOrderPreviewContent.java holds as a compiled lambda, with FragmentAction as the back
 * callback).
 */
@Composable
internal fun CryptoOrderPreviewContent(fragment: CryptoOrderPreviewFragment) {
    showScreen(
        state = fragment.viewModel.state.collectAsState().value,
        actions = fragment.viewModel.actions,
        onBackClicked = { FragmentAction(fragment, 1).invoke() },
    )
}
