/*
 * JSON model of segment names; a missing list becomes empty.
 */
package com.renterio.education.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSegmentDataRaw(
    val segments: List<String> = emptyList()
)
