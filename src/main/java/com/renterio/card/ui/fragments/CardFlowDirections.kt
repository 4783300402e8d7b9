package com.renterio.card.ui.fragments

import android.os.Bundle
import b4.t_2
import app.cardactivation.ViewIds

internal class CardFlowDirections private constructor() {
    data class ToDeliveryAddress(
        val nameOnCard: String,
        val cardId: String? = null,
    ) : t_2 {
        /**
         * The bundle keys below are camelCase; a null cardId is still stored under its key as a
         * null value.
         */
        override fun b(): Int = ViewIds.to_delivery_address

        override fun a(): Bundle {
            val result = Bundle()
            result.putString("nameOnCard", this.nameOnCard)
            result.putString("cardId", this.cardId)
            return result
        }
    }

    companion object
}
