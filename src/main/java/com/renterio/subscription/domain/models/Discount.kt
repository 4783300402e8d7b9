package com.renterio.subscription.domain.models

import com.renterio.utilities.Amount
import java.io.Serializable
import com.squareup.moshi.JsonClass

/**
 * Price defaults to Amount.defaultAmount() when absent, so empty() equals Discount().
 */
@JsonClass(generateAdapter = true)
data class Discount(
    val price: Amount = Amount.defaultAmount()
): Serializable {
    companion object {
        fun empty(): Discount = Discount()
    }
}
