/*
 * Models an update-address call as effects (in progress, success carrying the resulting address,
 * failure carrying an optional message), plus a flat, string-only copy of an address for
 * presentation.
 */
package com.renterio.address.view.models

import com.renterio.address.models.AddressResult

object UpdateAddressView {

    sealed class Effect {
        object ExecutingCall : Effect()

        data class SuccessfulCall(
            val addressResult: AddressResult,
        ) : Effect()

        /**
         * errorMessage can be null, so whoever consumes this effect must supply its own fallback
         * text.
         */
        data class FailedCall(
            val errorMessage: String?,
        ) : Effect()
    }

    /**
     * Built without arguments, it starts disabled.
     */
    data class FindYourAddressState(
        val enabled: Boolean = false,
    )

    data class AddressResultState(
        val city: String,
        val line1: String,
        val line2: String,
        val line3: String,
        val county: String,
        val postalCode: String,
    ) {
        companion object {
            /**
             * Copies the six fields one to one from the domain address, with no formatting,
             * trimming or validation.
             */
            fun fromDomain(addressResult: AddressResult): AddressResultState =
                with(addressResult) {
                    AddressResultState(
                        city = city,
                        line1 = line1,
                        line2 = line2,
                        line3 = line3,
                        county = county,
                        postalCode = postalCode,
                    )
                }
        }
    }
}
