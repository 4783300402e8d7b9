package com.renterio.app.features.cashback.model

import java.io.Serializable

/**
 * One cashback offer of a retailer, as OfferRaw.toOffer builds it (the fields in that order) and the
 * offer screens read it (CashbackOfferView.fromOffer, CashbackOffersAdapter). Serializable like
 * ExtraInfo, so it can travel in navigation arguments (SubscriptionsOptionsFragmentArgs.offer).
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
