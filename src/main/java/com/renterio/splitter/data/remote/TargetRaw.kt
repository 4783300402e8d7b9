/*
 * Holds the JSON form of a split's target account; every field is nullable, so missing keys parse
 * to null instead of failing.
 */
package com.renterio.splitter.data.remote

import com.renterio.account.data.remote.raw.InterestTypeRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TargetRaw(
    val name: String?,
    val id: String?,
    val colour: String?,
    val is_primary: Boolean?,
    val emoji: String?,
    val interest_product_name: InterestTypeRaw?,
    val image_url: String?,
) {
    companion object
}
