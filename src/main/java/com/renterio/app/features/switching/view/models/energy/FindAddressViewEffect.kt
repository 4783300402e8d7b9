/*
 * States of address lookup, with an empty result kept apart from Success and Failure.
 */
package com.renterio.app.features.switching.view.models.energy

sealed class FindAddressViewEffect {
    object Loading : FindAddressViewEffect()
    object Success : FindAddressViewEffect()
    object Failure : FindAddressViewEffect()
    object AddressListEmpty : FindAddressViewEffect()
}
