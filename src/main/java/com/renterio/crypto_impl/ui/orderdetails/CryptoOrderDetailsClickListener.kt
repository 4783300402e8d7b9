/*
 * Routes a click to one of three actions picked by the index given at construction: navigate up,
 * send a fee-explanation dialog event through the view model, or retry the order-details load. The
 * retry reuses OrderDetailsResponseHandler, so a reloaded result lands in the same uiState the
 * screen observes.
 */
package com.renterio.crypto_impl.ui.orderdetails

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.renterio.crypto.domain.usecases.GetCryptoOrderDetailsUseCase
import com.renterio.platform.lifecycle.sendInScope
import kotlinx.coroutines.flow.update

internal class CryptoOrderDetailsClickListener(
    private val fragment: CryptoOrderDetailsFragment,
    // 0: navigate back, 1: show fee explanation, otherwise: retry loading
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            0 -> fragment.findNavController().navigateUp()
            // No event is sent while commissionPercentage is null, which holds until a successful
            // load sets it.
            1 -> fragment.viewModel.commissionPercentage?.toDouble()?.let {
                fragment.viewModel.events.sendInScope(
                    fragment.viewModel.viewModelScope,
                    OrderDetailsDialogs.FeeExplanationDialog(it)
                )
            }

            else -> fragment.viewModel.run {
                // Retry runs only from Error; switching to Loading first makes a second click
                // during the reload do nothing.
                if (uiState.value is OrderDetailsViewState.Error) {
                    uiState.update { OrderDetailsViewState.Loading }
                    getCryptoOrderDetailsUseCase(
                        GetCryptoOrderDetailsUseCase.Params(orderId),
                        viewModelScope,
                        onResult = OrderDetailsResponseHandler(this)
                    )
                }
            }
        }
    }
}
