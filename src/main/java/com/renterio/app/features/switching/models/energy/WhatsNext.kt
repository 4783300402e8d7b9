/*
 * Holds terms text, its link, and content lines; Serializable for serialized transfer.
 */
package com.renterio.app.features.switching.models.energy

import java.io.Serializable

data class WhatsNext(
    val termsAndConditions: String,
    val termsAndConditionsLink: String,
    val contents: List<String>
): Serializable
