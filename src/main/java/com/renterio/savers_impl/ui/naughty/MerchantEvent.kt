/*
 * Navigation events for the merchant picker: going back with an optional chosen merchant, or
 * finishing.
 */
package com.renterio.savers_impl.ui.naughty

import com.renterio.savers.domain.models.Merchant

sealed class MerchantEvent {

    sealed class MerchantNavigation : MerchantEvent() {
        data class Back(val selectedItem: Merchant?) : MerchantNavigation()
        object Done : MerchantNavigation()
    }
}
