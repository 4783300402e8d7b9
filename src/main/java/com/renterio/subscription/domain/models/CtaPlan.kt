/*
 * Serializable call-to-action data: a color, a text and a CtaPlanAction, all required in JSON.
 */
package com.renterio.subscription.domain.models

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CtaPlan(
    val color: String,
    val text: String,
    val action: CtaPlanAction
): Serializable
