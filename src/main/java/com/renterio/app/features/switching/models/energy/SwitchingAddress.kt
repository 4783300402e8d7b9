/*
 * Serializable switching address made of a numeric region id, a postcode and address text.
 */
package com.renterio.app.features.switching.models.energy

import java.io.Serializable

data class SwitchingAddress(
    val regionId: Int,
    val postCode: String,
    val address: String
): Serializable
