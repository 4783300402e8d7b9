/*
 * Holds a pill's title, description and colour strings; Serializable allows Java object
 * serialization.
 */
package com.renterio.app.features.switching.models

import java.io.Serializable

data class Pill(
    val title: String,
    val backgroundColour: String,
    val textColour: String,
    val description: String
) : Serializable
