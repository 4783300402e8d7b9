/*
 * Models the fund discovery screen. The state is either empty or holds the fund views, and the
 * one-shot effects navigate to a fund, the risk disclosure, or its learn-more page.
 */
package com.renterio.app.features.investments.discover.ui.model

import android.content.Context
import com.renterio.app.features.investments.view.model.ExploreMyFundsView
import resources.R

object DiscoverMutualFundsView {
    sealed class State {
        object Empty : State()
        data class Normal(
            val funds: List<ExploreMyFundsView.InvestmentProductView>
        ) : State()

        /**
         * Fills the capital-at-risk text with the risk-disclosure and learn-more strings as its
         * two arguments. Because it is defined on State, both cases can call it.
         */
        fun getDisclaimer(context: Context): String =
            context.getString(
                R.string.capitalAtRiskDisclaimer,
                context.getString(R.string.capitalAtRiskDisclaimer_riskDisclosure),
                context.getString(R.string.investDiscover_fundsLearnMore),
            )
    }

    sealed class Effect {
        sealed class NavigateTo : Effect() {
            data class FundInstrument(val productId: String) : NavigateTo()
            object RiskDisclosure : NavigateTo()
            object RiskDisclosureLearnMore: NavigateTo()
        }
    }
}
