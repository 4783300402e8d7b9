/*
 * Expands one region's address strings into SwitchingAddress models that share region_id and the
 * caller's postCode; an empty list yields none.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.energy.SwitchingAddress

data class SwitchingAddressesRaw(
    private val region_id: Int = 0,
    private val addresses: List<String> = listOf()
) {
    fun toModelList(postCode: String) =
        addresses.map { SwitchingAddress(region_id, postCode, it) }
}
