/*
 * Turns a UserInvestment into a FundView of display-ready values for a single fund screen, and
 * declares the one navigation action that screen can raise. The colour string is parsed into an
 * Int and performance becomes a percent string, while balance and earnings stay as Amount values
 * for later formatting.
 */
package com.renterio.app.features.investments.view.model

import com.renterio.app.features.investments.models.UserInvestment
import com.renterio.app.utils.formatPercent
import com.renterio.ui.utils.parseColor
import com.renterio.utilities.Amount

class IndividualFundView {
    sealed class NavigationAction {
        object GoBack : NavigationAction()
    }

    data class FundView(
        val id: String,
        val emoji: String,
        val color: Int,
        val displayName: String,
        val balanceValue: Amount,
        val earnings: Amount,
        val performance: String,
    ) {
        companion object {
            /**
             * Copies id, emoji, name, balance and earnings unchanged; only colour and performance
             * are converted.
             */
            fun createFundView(userInvestment: UserInvestment): FundView{
                return FundView(
                    id = userInvestment.id,
                    emoji = userInvestment.emoji,
                    color = userInvestment.colour.parseColor(),
                    displayName = userInvestment.displayName,
                    balanceValue = userInvestment.balance,
                    earnings = userInvestment.earnings,
                    performance = userInvestment.performance.formatPercent()
                )
            }
        }
    }
}
