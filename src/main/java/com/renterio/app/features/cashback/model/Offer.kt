package com.renterio.app.features.cashback.model

import java.io.Serializable

/**
 * A cashback offer of a retailer, as the cashback screens list it and the subscription screens
 * carry it. Its fields in the order that OfferRaw.toOffer and CashbackCarousel.toOffer pass them;
 * the extra info and rates lists stay null when the API sent none. Serializable, as the offer
 * travels in navigation arguments.
 */
data class Offer(
    val explanatoryLine: String,
    val terms: String,
    val displayName: String,
    val offerUrl: String,
    val image: String,
    val extraInfoList: List<ExtraInfo>?,
    val ratesList: List<Rates>?,
    val sortIndex: Int,
    val merchantId: String,
    val plan: CashbackPlan,
    val provider: CashbackProvider,
) : Serializable
