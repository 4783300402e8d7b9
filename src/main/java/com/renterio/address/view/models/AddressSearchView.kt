/*
 * Groups the state and effect types for address search; being sealed, they let a when over them be
 * exhaustive.
 */
package com.renterio.address.view.models

import com.renterio.address.models.AddressResult

object AddressSearchView {

    sealed class State {
        object Loading : State()
        data class ResultsFound(
            val results: List<AddressResult>,
            val postalCode: String
        ) : State()
        object FailedToGetData : State()
    }

    sealed class Effect {
        sealed class Navigate : Effect() {
            object Back : Navigate()
            /**
             * Carries the chosen address back to the previous screen.
             */
            data class BackWithResult(val address: AddressResult) : Navigate()
        }
    }
}
