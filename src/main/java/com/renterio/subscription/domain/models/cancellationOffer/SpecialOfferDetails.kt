/*
 * Describes a discounted plan offer with its display text, colors and features. Because it is
 * Serializable, serializing it succeeds only if the Amount, AvailablePlanType, map and list
 * instances it holds are serializable too.
 */
package com.renterio.subscription.domain.models.cancellationOffer

import com.renterio.subscription.domain.models.AvailablePlanType
import com.renterio.utilities.Amount
import java.io.Serializable

data class SpecialOfferDetails(
    val id: String,
    val title: String,
    val discount: Amount,
    val period: Int,
    val planType: AvailablePlanType,
    val planColors: Map<String, String>,
    val percentage: String,
    val features: List<String>,
    val confirm: String,
    val decline: String,
    val cancelMessage: String,
    val claimMessage: String,
) : Serializable {
    companion object{
        const val START_COLOR = "start_color"
        const val END_COLOR = "end_color"
    }
}
