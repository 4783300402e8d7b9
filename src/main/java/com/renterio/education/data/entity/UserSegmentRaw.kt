/*
 * JSON wrapper whose data object defaults to an empty segment model.
 */
package com.renterio.education.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSegmentRaw(
    val data: UserSegmentDataRaw = UserSegmentDataRaw()
)
