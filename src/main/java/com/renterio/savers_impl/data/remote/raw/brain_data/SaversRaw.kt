/*
 * Holds one decoded savers payload: active and inactive saver lists, a required splitter, and an
 * overdraft that may be absent or null.
 */
package com.renterio.savers_impl.data.remote.raw.brain_data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaversRaw(
    @Json(name = "active")
    val active: List<BrainSaverRaw>,

    @Json(name = "inactive")
    val inactive: List<BrainSaverRaw>,

    @Json(name = "splitter")
    val splitter: SplitterRaw,

    @Json(name = "overdraft")
    val overdraft: OverdraftRaw?,
)
