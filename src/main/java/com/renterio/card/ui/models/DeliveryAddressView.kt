/*
 * Holds the state and effects of the delivery address step in card ordering. State starts with
 * empty names, an empty AddressResult, address changing enabled and the call to action in NORMAL.
 * CtaState lets the button show LOADING. Effects cover help, the card-creation and terms errors,
 * and navigation back, to success, to terms or to change the address.
 */
package com.renterio.card.ui.models

import com.renterio.address.models.AddressResult
import com.renterio.card.analytics.CardOrderingSource

object DeliveryAddressView {

    data class State(
        val cardHolderName: String = "",
        val fullName: String = "",
        val deliveryAddress: AddressResult = AddressResult(),
        val changeAddressEnabled: Boolean = true,
        val ctaState: CtaState = CtaState.NORMAL,
    )

    sealed class Effect {
        object ShowHelp : Effect()
        object ErrorCreatingCard : Effect()
        object ErrorTermsNotAccepted : Effect()

        sealed class Navigate : Effect() {
            object Back : Navigate()
            object CardCreatedSuccess : Navigate()
            /**
             * The source defaults to the DELIVERY_ADDRESS ordering source value. The current
             * address is passed in to prefill the change screen, and shouldEnableCountry says
             * whether the country can be edited.
             */
            data class ChangeAddress(
                val source: String = CardOrderingSource.DELIVERY_ADDRESS.value,
                val shouldEnableCountry: Boolean,
                val address: AddressResult
            ) : Navigate()

            object ToTerms : Navigate()
        }
    }

    enum class CtaState {
        NORMAL, LOADING
    }
}
