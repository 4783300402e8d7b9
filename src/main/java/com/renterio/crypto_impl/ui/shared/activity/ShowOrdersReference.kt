/*
 * Puts each new page stream into the view state and leaves the list's load state unchanged.
 */
package com.renterio.crypto_impl.ui.shared.activity

import androidx.paging.PagingData
import com.renterio.crypto.domain.models.CryptoActivityItemType
import kotlinx.coroutines.flow.update

internal class ShowOrdersReference(private val receiver: CryptoActivityViewModel) {
    suspend operator fun invoke(orders: PagingData<CryptoActivityItemType>) {
        receiver.state.update { currentState -> currentState.copy(orders = orders) }
    }
}
