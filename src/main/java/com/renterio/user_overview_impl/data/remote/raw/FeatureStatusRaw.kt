/*
 * One feature's type text and status, each taking its default when its key is absent.
 */
package com.renterio.user_overview_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureStatusRaw(
    val type: String? = "",
    val status: StatusRaw? = StatusRaw.ON_BOARDING_NOT_STARTED
)
