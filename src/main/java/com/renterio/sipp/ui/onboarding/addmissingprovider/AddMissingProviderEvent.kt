/*
 * Possible outcomes of the add-missing-provider screen: a confirmed provider name, an empty-name
 * error, or a generic error.
 */
package com.renterio.sipp.ui.onboarding.addmissingprovider

sealed interface AddMissingProviderEvent {
    data class GoBackWithResult(val provider: String) : AddMissingProviderEvent
    object EmptyNameError : AddMissingProviderEvent
    object GenericError : AddMissingProviderEvent
}
