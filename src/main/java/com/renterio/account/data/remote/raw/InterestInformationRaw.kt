package com.renterio.account.data.remote.raw

import com.renterio.account.domain.models.InterestProduct
import com.renterio.account.domain.models.InterestType
import com.squareup.moshi.JsonClass

/**
 * A missing key and an explicit JSON null both become a null list. Neither becomes an empty list.
 */
@JsonClass(generateAdapter = true)
data class InterestInformationRaw(
    val interest_products: List<InterestProductRaw>?,
) {
    companion object {
        /**
         * The domain products of a response: a null list gives none, a product without a known
         * product name is NO_INTEREST.
         */
        fun fromJson(raw: InterestInformationRaw): List<InterestProduct> =
            raw.interest_products.orEmpty().map {
                InterestProduct(
                    type = it.product_name?.toInterestType() ?: InterestType.NO_INTEREST,
                    rate = it.user_rate,
                    noticeDays = it.notice_days,
                    displayName = it.display_name,
                    providerName = it.provider_name,
                    lowestPlanName = it.lowest_plan_name,
                )
            }
    }
}
