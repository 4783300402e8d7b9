/*
 * Serializable view copy of a SwitchingAddress, converted both ways. The model's constructor takes
 * regionId first, so toModel reorders the fields, and regionId defaults to 0 when omitted.
 */
package com.renterio.app.features.switching.view.models

import com.renterio.app.features.switching.models.energy.SwitchingAddress

import java.io.Serializable

data class AddressView(
    val postCode: String,
    val address: String,
    val regionId: Int = 0
) : Serializable {

    companion object {
        fun fromModel(address: SwitchingAddress): AddressView =
            AddressView(address.postCode, address.address, address.regionId)
    }

    fun toModel(): SwitchingAddress =
        SwitchingAddress(regionId, postCode, address)
}
