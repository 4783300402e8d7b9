/*
 * Immutable value of three required strings, mapped to JSON by Moshi and Java-serializable.
 */
package com.renterio.subscription.domain.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class TitlePlan(
    public val text: String,
    public val startColor: String,
    public val endColor: String,
) : Serializable
