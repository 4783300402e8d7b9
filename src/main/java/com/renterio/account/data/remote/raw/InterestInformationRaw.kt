package com.renterio.account.data.remote.raw

import com.squareup.moshi.JsonClass

/**
 * A missing key and an explicit JSON null both become a null list. Neither becomes an empty list.
 */
@JsonClass(generateAdapter = true)
data class InterestInformationRaw(
    val interest_products: List<InterestProductRaw>?,
) {
    companion object {
    }
}
