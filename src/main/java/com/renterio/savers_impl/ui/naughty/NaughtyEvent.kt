/*
 * Defines the events the naughty-rule screen can emit: going back, editing the merchant or amount,
 * an optional-message error, dismissal, a saver update with amount and merchant name, and Idle.
 */
package com.renterio.savers_impl.ui.naughty

import com.renterio.utilities.Amount

sealed class NaughtyEvent {
    object Idle : NaughtyEvent()
    sealed class Navigation : NaughtyEvent() {
        object Back : Navigation()
    }
    data class EditMerchant(val merchantId: String) : NaughtyEvent()
    object EditAmount : NaughtyEvent()
    data class Error(val message: String? = null) : NaughtyEvent()
    object Dismiss: NaughtyEvent()
    data class SaverUpdated(
        val amount: Amount,
        val merchantName: String,
    ) : NaughtyEvent()
}
