/*
 * Address lookup can go back, or open the found address list, flagged when editing.
 */
package com.renterio.app.features.switching.view.models.energy

sealed class FindAddressNavigation {
    object GoBack : FindAddressNavigation()
    data class AddressList(
        val addressViewList: AddressViewList,
        val isEdit: Boolean,
    ) : FindAddressNavigation()
}
