/*
 * Builds the raw form of a SwitchingAddress from its postCode and address; fromModel returns null
 * for a null model instead of building an instance.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.energy.SwitchingAddress

data class SwitchingAddressRaw(
    private val postal_code: String,
    private val single_line_address: String
) {
    companion object {
        fun fromModel(model: SwitchingAddress?) =
            model?.let {
                SwitchingAddressRaw(model.postCode, model.address)
            }
    }
}
