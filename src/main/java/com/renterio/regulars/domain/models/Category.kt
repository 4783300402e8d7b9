/*
 * Serializable category of three strings (emoji, value, label), each defaulting to empty, read and
 * written as JSON by Moshi.
 */
package com.renterio.regulars.domain.models

import java.io.Serializable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Category(
    val emoji: String = "",
    val categoryValue: String = "",
    val label: String = ""
) : Serializable
