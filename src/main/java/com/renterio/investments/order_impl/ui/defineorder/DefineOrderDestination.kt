/*
 * Sealed hierarchy of navigation targets reachable while defining an order.
 */
package com.renterio.investments.order_impl.ui.defineorder

import com.renterio.investments.order_impl.ui.models.OrderPreviewNavArgs

internal sealed class DefineOrderDestination {

    sealed class Destination : DefineOrderDestination() {

        /**
         * Carries the preview arguments the confirmation screen needs.
         */
        data class Confirmation(val args: OrderPreviewNavArgs) : Destination()
    }
}
