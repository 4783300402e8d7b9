/*
 * Holds the order id, the load use case and the mutable state that the click listener and response
 * handler both read and write.
 */
package com.renterio.crypto_impl.ui.orderdetails

import androidx.lifecycle.ViewModel
import com.renterio.crypto.domain.usecases.GetCryptoOrderDetailsUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

class CryptoOrderDetailsViewModel(
    val orderId: String,
    val getCryptoOrderDetailsUseCase: GetCryptoOrderDetailsUseCase,
) : ViewModel() {

    val uiState: MutableStateFlow<OrderDetailsViewState> =
        MutableStateFlow(OrderDetailsViewState.Loading)

    /**
     * Rendezvous channel: each send suspends until a collector receives the dialog event.
     */
    val events: Channel<OrderDetailsDialogs> = Channel()

    var commissionPercentage: Double? = null
}
