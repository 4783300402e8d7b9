/*
 * Receives the picker's fragment result and writes the chosen answer into the money-talk state.
 * The answer's runtime type decides which of the six state fields it fills, so one listener serves
 * every question.
 */
package com.renterio.investments.onBoarding.ui.step.moneyTalk

import android.os.Bundle
import com.renterio.investments.onBoarding.domain.model.step.ActivityPurpose
import com.renterio.investments.onBoarding.domain.model.step.AnnualIncome
import com.renterio.investments.onBoarding.domain.model.step.Employment
import com.renterio.investments.onBoarding.domain.model.step.FundingSource
import com.renterio.investments.onBoarding.domain.model.step.InvestmentAppetite
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkItem
import com.renterio.investments.onBoarding.domain.model.step.NetWorth
import kotlinx.coroutines.flow.update

internal class MoneyTalkResultListener(
    private val fragment: MoneyTalkFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // The safe cast turns a missing key or an object of another type into null, which is then
        // ignored.
        val item = bundle.getSerializable("selected_money_talk_item") as? MoneyTalkItem

        if (item != null) {
            val viewModel = fragment.viewModel
            // store the selected answer in the matching field of the state
            viewModel.state.update {
                // Any other MoneyTalkItem type leaves the state unchanged; requestKey is never
                // checked.
                when (item) {
                    is Employment -> it.copy(employment = item)
                    is NetWorth -> it.copy(netWorth = item)
                    is AnnualIncome -> it.copy(annualIncome = item)
                    is InvestmentAppetite -> it.copy(investmentAppetite = item)
                    is ActivityPurpose -> it.copy(purposeOfActivity = item)
                    is FundingSource -> it.copy(fundingSource = item)
                    else -> it
                }
            }
        }
    }
}
