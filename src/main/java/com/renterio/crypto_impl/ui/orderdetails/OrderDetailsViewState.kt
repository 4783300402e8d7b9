/*
 * Screen states: Loading at start and during a retry, Error on failure, Content with the data and
 * its display type.
 */
package com.renterio.crypto_impl.ui.orderdetails

sealed interface OrderDetailsViewState {
    object Loading : OrderDetailsViewState
    object Error : OrderDetailsViewState
    data class Content(val data: OrderDetailsData, val type: OrderDetailsType) :
        OrderDetailsViewState
}
