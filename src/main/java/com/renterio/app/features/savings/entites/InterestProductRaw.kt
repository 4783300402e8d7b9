/*
 * Raw interest product mapped one to one into InterestProduct. Only product_name is nullable, so
 * the other four fields are copied across unchanged.
 */
package com.renterio.app.features.savings.entites

import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.app.features.savings.models.InterestType

data class InterestProductRaw(
    private val user_rate: Double,
    private val notice_days: Int,
    private val display_name: String,
    private val product_name: InterestTypeRaw?,
    private val provider_name: String,
    ) {

    /**
     * user_rate becomes rate. A null product_name skips toInterestType and falls back to
     * InterestType.NO_INTEREST.
     */
    fun toInterestProduct(): InterestProduct {
        return InterestProduct(
            rate = user_rate,
            noticeDays = notice_days,
            displayName = display_name,
            type = product_name?.toInterestType() ?: InterestType.NO_INTEREST,
            providerName = provider_name,
        )
    }
}
