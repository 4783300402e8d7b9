/*
 * The snake_case property names match the JSON keys, and every field is nullable with a null
 * default, so an item decodes from any subset of its keys.
 */
package com.renterio.activity_feed_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityFeedItemRaw(
    val id: String? = null,
    val created_at: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val detail: String? = null,
    val activity_type: String? = null,
    val triggered_by: String? = null,
    val deeplink: String? = null,
    val transaction_amount: TransactionAmountRaw? = null,
    val status: String? = null,
)
