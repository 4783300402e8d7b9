/*
 * Describes the navigation action to the delivery address screen: ToDeliveryAddress pairs the
 * ViewIds action id with a Bundle holding nameOnCard and cardId, and a null cardId is stored as
 * null under its key.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import app.cardactivation.ViewIds

internal class CardFlowDirections private constructor() {
    data class ToDeliveryAddress(
        val nameOnCard: String,
        val cardId: String? = null,
    ) : NavDirections {
        override val actionId: Int get() = ViewIds.to_delivery_address

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("nameOnCard", this.nameOnCard)
            result.putString("cardId", this.cardId)
            return result
        }
    }

    companion object
}
