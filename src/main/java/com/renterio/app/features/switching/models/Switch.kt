/*
 * Holds one optional switch identifier, which defaults to null.
 */
package com.renterio.app.features.switching.models

data class Switch(
    val switchId: String?=null
)
