/*
 * Intro screen values: three page position constants, flags for which investment features are
 * enabled, and effects that either select a pager position or navigate with a chosen investment
 * focus.
 */
package com.renterio.app.features.investments.view.model

import com.renterio.investments.common.investmentproducts.domain.models.UserInvestmentFocus

const val JOIN_PLUMSTERS = 0
const val INVESTMENT_MATTERS = 1
const val AUTOMATED_INVESTMENTS = 2

class InvestmentsIntroView {

    data class FeaturesAvailable(
        val stocksEnabled: Boolean = false,
        val fundsEnabled: Boolean = false
    )

    sealed class Effect {

        data class SelectPage(val position: Int) : Effect()

        sealed class NavigateTo : Effect() {

            data class DiscoverInvestments(val investmentFocus: UserInvestmentFocus) : NavigateTo()
        }
    }
}
