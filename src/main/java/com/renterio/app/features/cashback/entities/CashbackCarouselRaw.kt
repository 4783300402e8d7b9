/*
 * Mirrors a carousel offer in snake_case fields, each nullable or defaulting to an empty list, and
 * maps it to the CashbackCarousel model. toCashbackCarousel replaces a missing string through
 * toSafeString and a missing sort index with 0. Each nested rate and extra-info entry goes through
 * its own converter. The provider and plan strings pass through CashbackProviderRaw.fromString and
 * CashbackPlanRaw.fromString before they are converted to model values. The companion's empty()
 * sets every field explicitly instead of leaving them null.
 */
package com.renterio.app.features.cashback.entities

import com.renterio.app.features.cashback.model.CashbackCarousel
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class CashbackCarouselRaw(
    private val terms: String? = null,
    private val provider: String? = null,
    private val carousel_image: String? = null,
    private val offer_url: String? = null,
    private val sort_index: Int? = null,
    private val image: String? = null,
    private val rates: List<RatesRaw> = emptyList(),
    private val carousel_text: String? = null,
    private val plan: String? = null,
    private val display_name: String? = null,
    private val extra_info: List<ExtraInfoRaw> = emptyList(),
    private val merchant_id: String? = null,
    private val explanatory_line: String? = null
) {

    fun toCashbackCarousel() = CashbackCarousel(
        terms = terms.toSafeString(),
        provider = CashbackProviderRaw.fromString(provider).toCashbackProvider(),
        carouselImage= carousel_image.toSafeString(),
        offerUrl = offer_url.toSafeString(),
        sortIndex = sort_index ?: 0,
        image = image.toSafeString(),
        ratesList = rates.map { it.toRates() },
        carouselText = carousel_text.toSafeString(),
        plan = CashbackPlanRaw.fromString(plan).toCashbackPlan(),
        displayName = display_name.toSafeString(),
        extraInfoList = extra_info.map { it.toExtraInfo() },
        merchantId = merchant_id.toSafeString(),
        explanatoryLine = explanatory_line.toSafeString()
    )

    companion object {
        fun empty(): CashbackCarouselRaw = CashbackCarouselRaw(
            terms = String.empty(),
            provider = String.empty(),
            carousel_image = String.empty(),
            offer_url = String.empty(),
            sort_index = 0,
            image = String.empty(),
            rates = emptyList(),
            carousel_text = String.empty(),
            plan = String.empty(),
            display_name = String.empty(),
            extra_info = emptyList(),
            merchant_id = String.empty(),
            explanatory_line = String.empty()
        )
    }
}
