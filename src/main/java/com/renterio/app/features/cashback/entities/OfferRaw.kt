/*
 * Holds a cashback offer's nullable texts, image, extra info, rates, sort position, merchant, plan
 * and provider, and toOffer converts it into the Offer model. Each list element and the plan and
 * provider strings are handed to their own raw types' converters.
 */
package com.renterio.app.features.cashback.entities

import com.renterio.app.features.cashback.model.Offer
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class OfferRaw(
    private val explanatory_line: String? = null,
    private val terms: String? = null,
    private val display_name: String? = null,
    private val offer_url: String? = null,
    private val image: String? = null,
    private val extra_info: List<ExtraInfoRaw>? = null,
    private val rates: List<RatesRaw>? = null,
    private val sort_index: Int? = null,
    private val merchant_id: String? = null,
    private val plan: String? = null,
    private val provider: String? = null
) {
    fun toOffer(): Offer {
        // Absent lists stay null instead of becoming empty, so Offer users must handle a null
        // extraInfoList or ratesList; a missing sort_index becomes 0.
        return Offer(
            explanatoryLine = explanatory_line.toSafeString(),
            terms = terms.toSafeString(),
            displayName = display_name.toSafeString(),
            offerUrl = offer_url.toSafeString(),
            image = image.toSafeString(),
            extraInfoList = extra_info?.map { it.toExtraInfo() },
            ratesList = rates?.map { it.toRates() },
            sortIndex = sort_index ?: 0,
            merchantId = merchant_id.toSafeString(),
            plan = CashbackPlanRaw.fromString(plan).toCashbackPlan(),
            provider = CashbackProviderRaw.fromString(provider).toCashbackProvider()
        )
    }

    companion object {
        /**
         * Ten positional arguments are passed, so provider keeps its default of null.
         */
        fun empty() = OfferRaw(
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            listOf(),
            listOf(),
            0,
            String.empty(),
            String.empty()
        )
    }
}
