/*
 * Immutable record of three required strings, serialized through Moshi and Java serialization.
 */
package com.renterio.subscription.domain.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class WhatElsePlan(
    public val key: String,
    public val title: String,
    public val subtitle: String,
) : Serializable
