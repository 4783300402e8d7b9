/*
 * Wraps one captured value as a single Koin parameter and casts it according to an integer code.
 * Code 0 expects a String, code 1 expects a SubscriptionUpsellSource, and any other code expects
 * an OpenFundTransactionDetails effect whose orderId is passed on.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.app.features.investments.view.model.InvestmentTrackerView
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import org.koin.core.parameter.parametersOf

// Dependency parameters built from a single captured [value]; [type] selects its kind.
class FundInstrumentLazyArgs(val value: Any, val type: Int) : () -> Any {

    override fun invoke(): Any {
        return when (type) {
            0 -> parametersOf(value as String)
            1 -> parametersOf(value as SubscriptionUpsellSource)
            else -> {
                val effect = value as InvestmentTrackerView.Effect
                // A value of any other Effect subtype throws ClassCastException here.
                parametersOf((effect as InvestmentTrackerView.Effect.NavigateTo.OpenFundTransactionDetails).orderId)
            }
        }
    }
}
