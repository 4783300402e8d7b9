package com.renterio.app.features.investments.di

import com.renterio.investments.common.investmentproducts.domain.models.UserInvestmentFocus
import com.renterio.spend.ui.models.spendTracker.SpendTrackerFlowEntry
import deeplink.InvestmentsDiscoverLink
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InvestmentsDiscoverLinkFactory : Lambda<InvestmentsDiscoverLink>(2), Function2<Scope, ParametersHolder, InvestmentsDiscoverLink> {
    /**
     * From the caller's parameters: the focus, a String or the subscription checklist's entry (its
     * funds or stocks splash), NONE without either; and whether the landing can be skipped, false
     * unless a Boolean says so.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = InvestmentsDiscoverLink(
        focus = parameters.getOrNull<String>() ?: when (parameters.getOrNull<SpendTrackerFlowEntry>()) {
            SpendTrackerFlowEntry.SPLASH_SCREEN_FUNDS -> UserInvestmentFocus.FUNDS.name
            SpendTrackerFlowEntry.SPLASH_SCREEN_STOCK -> UserInvestmentFocus.STOCKS.name
            null -> UserInvestmentFocus.NONE.name
        },
        isReversible = parameters.getOrNull<Boolean>() ?: false,
    )
}
