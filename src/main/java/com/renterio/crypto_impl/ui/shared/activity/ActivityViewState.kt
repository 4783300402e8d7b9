/*
 * Screen state: the list's load phase and its paged items. It starts idle with an empty page
 * stream.
 */
package com.renterio.crypto_impl.ui.shared.activity

import androidx.paging.PagingData
import com.renterio.crypto.domain.models.CryptoActivityItemType

internal data class ActivityViewState(
    val listState: ActivityListState = ActivityListState.IdleState,
    val orders: PagingData<CryptoActivityItemType> = PagingData.empty(),
) {
    override fun toString(): String = "State(listState=$listState, orders=$orders)"
}
