/*
 * Holds the money talk answers, each null until chosen, plus a loading flag, and turns a possibly
 * missing answer into the text shown for it.
 */
package com.renterio.investments.onBoarding.ui.step.moneyTalk

import android.content.Context
import com.renterio.investments.onBoarding.domain.model.step.ActivityPurpose
import com.renterio.investments.onBoarding.domain.model.step.AnnualIncome
import com.renterio.investments.onBoarding.domain.model.step.Employment
import com.renterio.investments.onBoarding.domain.model.step.FundingSource
import com.renterio.investments.onBoarding.domain.model.step.InvestmentAppetite
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkItem
import com.renterio.investments.onBoarding.domain.model.step.NetWorth
import onboarding.moneytalk.toLabel

data class MoneyTalkState2(
    val employment: Employment?,
    val netWorth: NetWorth?,
    val annualIncome: AnnualIncome?,
    val investmentAppetite: InvestmentAppetite?,
    val purposeOfActivity: ActivityPurpose?,
    val fundingSource: FundingSource?,
    val isLoading: Boolean = false,
) {
    /**
     * Prints the name State rather than the class name, with the fields in declaration order.
     */
    override fun toString(): String =
        "State(employment=$employment, netWorth=$netWorth, annualIncome=$annualIncome, " +
            "investmentAppetite=$investmentAppetite, purposeOfActivity=$purposeOfActivity, " +
            "fundingSource=$fundingSource, isLoading=$isLoading)"

    companion object {
        /**
         * Null gives the choose placeholder and any answer gives Selected with its label from
         * toLabel; as a companion member it is callable only where the companion is in scope or
         * the function is imported from it.
         */
        fun MoneyTalkItem?.toMoneyTalkValueText(context: Context): MoneyTalkValueText {
            return if (this != null) {
                MoneyTalkValueText.Selected(toLabel(context))
            } else {
                MoneyTalkValueText.MoneyTalkValueTextChoose
            }
        }
    }
}
