/*
 * Flattens an Offer into the state of an offer card, turning missing extra-info and rate lists
 * into empty ones so the view never deals with null lists.
 */
package com.renterio.app.features.cashback.view.model

import com.renterio.app.features.cashback.model.CashbackPlan
import com.renterio.app.features.cashback.model.ExtraInfo
import com.renterio.app.features.cashback.model.Offer
import com.renterio.app.features.cashback.model.Rates

data class CashbackOfferView(
        val explanatoryLine: String,
        val image: String,
        val displayName: String,
        val extraInfoList: List<ExtraInfo>,
        val ratesList: List<Rates>,
        val cashbackPlan: CashbackPlan,
        val hideCashbackPlanView: Boolean
) {
    companion object {
        /**
         * Callers that pass only the offer get the plan view shown, since hiding defaults to
         * false.
         */
        fun fromOffer(
                plan: Offer,
                hideCashbackPlanView: Boolean = false
        ): CashbackOfferView = with(plan) {
            CashbackOfferView(
                    explanatoryLine,
                    image,
                    displayName,
                    extraInfoList ?: emptyList(),
                    ratesList ?: emptyList(),
                    plan.plan,
                    hideCashbackPlanView
            )
        }
    }
}
