/*
 * One-off actions the activity screen asks its host to carry out.
 */
package com.renterio.crypto_impl.ui.shared.activity

sealed class ActivityEvent {
    data class GoToOrderDetails(val orderId: String) : ActivityEvent()
    object NavigateUp : ActivityEvent()
}
