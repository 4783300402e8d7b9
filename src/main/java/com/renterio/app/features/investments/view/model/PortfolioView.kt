/*
 * Converts investment domain models into display values for a portfolio screen, and defines the
 * navigation actions and chart effects the screen can emit. Each UserInvestment becomes a
 * UserInvestmentView whose chart is a list of ChartEntry points built from its history. An entry
 * picked on the chart can be read back as an InvestmentAmountWithDate for a date-and-amount label.
 * InvestmentStats combines the first account's type and fiscal-year deposits with the earliest
 * investor-since date across all investments.
 */
package com.renterio.app.features.investments.view.model

import android.view.View
import androidx.annotation.StringRes
import com.github.mikephil.charting.data.Entry
import com.renterio.app.R
import com.renterio.app.features.investments.models.Account
import com.renterio.app.features.investments.models.Account.AccountType
import com.renterio.app.features.investments.models.History
import com.renterio.app.features.investments.models.Investment
import com.renterio.app.features.investments.models.UserInvestment
import com.renterio.app.utils.formatPercent
import com.renterio.ui.utils.isoTimesStampToDayNameDayMonthFormat
import com.renterio.ui.utils.parseColor
import com.renterio.ui.utils.parseISO8601SimpleToEpoch
import com.renterio.ui.utils.parseISO8601toEpoch
import com.renterio.ui.utils.timestampToDayNameDayMonthFormat
import com.renterio.utilities.Amount
import com.renterio.utilities.empty

class PortfolioView {

    data class UserInvestmentView(
        val id: String,
        val emoji: String,
        val color: Int,
        val fundDisplayName: String,
        val fundValue: Amount,
        val performance: String,
        val earnings: Amount,
        val chart: List<Entry>
    ) {
        companion object {
            /**
             * The colour string is parsed to a colour int, and performance is formatted as a
             * percent string. Balance and earnings are passed through unchanged.
             */
            fun createInvestmentView(userInvestment: UserInvestment) = UserInvestmentView(
                id = userInvestment.id,
                emoji = userInvestment.emoji,
                color = userInvestment.colour.parseColor(),
                fundDisplayName = userInvestment.displayName,
                fundValue = userInvestment.balance,
                performance = userInvestment.performance.formatPercent(),
                earnings = userInvestment.earnings,
                chart = ChartEntry.fromHistory(userInvestment.userInvestmentHistory)
            )
        }
    }

    data class InvestmentAmount(
        val totalAmount: Amount = Amount.empty(),
        val totalEarnings: Amount = Amount.empty()
    ) {
        companion object {
            fun createInvestmentAmount(
                balance: Amount,
                earnings: Amount
            ) = InvestmentAmount(
                totalAmount = balance,
                totalEarnings = earnings
            )
        }
    }

    data class ChartEntry(
        val entryX: Float,
        val entryY: Float
    ) : Entry(entryX, entryY) {

        companion object {
            /**
             * Only the first series is charted, and points keep their given order. An empty series
             * list makes series[0] throw IndexOutOfBoundsException.
             */
            fun fromHistory(history: History): List<ChartEntry> {
                return history.series[0].points.map {
                    fromPoint(it)
                }
            }

            private fun fromPoint(responsePoint: List<String>): ChartEntry {
                val millis = parseISO8601toEpoch(responsePoint[0])
                return ChartEntry(
                    entryX = millis.toFloat(),
                    entryY = Amount(responsePoint[1].toDouble()).amount.toFloat()
                ).apply { data = millis }
            }

            /**
             * Only y is read back, so the amount carries the Float rounding applied in fromPoint.
             */
            fun getAmountFromEntry(entry: ChartEntry) = Amount(entry.y.toDouble())

            /**
             * Uses the exact timestamp kept with the entry, else truncates any fraction of x when
             * turning it into a Long for date formatting.
             */
            fun getMillisFromEntry(entry: ChartEntry) = (entry.data as? Long) ?: entry.x.toLong()
        }
    }

    data class InvestmentAmountWithDate(
        val totalAmount: Amount = Amount.empty(),
        val date: String = String.empty()
    ) {
        companion object {
            /**
             * The amount comes from y, and the date comes from the stored millis formatted as day
             * name, day and month.
             */
            fun fromChartEntry(entry: ChartEntry) = InvestmentAmountWithDate(
                totalAmount = ChartEntry.getAmountFromEntry(entry),
                date = timestampToDayNameDayMonthFormat(ChartEntry.getMillisFromEntry(entry))
            )
        }
    }

    data class InvestmentStats(
        @StringRes val accountTypeStringRes: Int,
        val investedThisYear: Amount = Amount.empty(),
        val investorSince: String?
    ) {
        companion object {
            /**
             * The accounts list must not be empty, because only accounts[0] is read. The when has
             * no else branch, so as an expression it must cover every AccountType. A new type will
             * not compile until it is mapped to a string here.
             */
            fun createInvestmentStats(
                investmentList: List<Investment>,
                accounts: List<Account>
            ): InvestmentStats {
                val accountNameResId = when (accounts[0].accountType) {
                    AccountType.GIA -> R.string.investments_GeneralInvestmentAccount
                    AccountType.ISA -> R.string.investments_IndividualSavingsAccounts
                }
                val investedThisYear = accounts[0].fiscalYearDeposits
                // This is null when every investment's investorSince is empty or the list is
                // empty. minByOrNull keeps the first of any equal dates.
                val investorSince = investmentList.findInvestorSinceDate()
                    ?.investorSince?.let { isoTimesStampToDayNameDayMonthFormat(it) }

                return InvestmentStats(
                    accountNameResId,
                    investedThisYear,
                    investorSince
                )
            }

            // Earliest non-empty "investor since" date across all investments
            private fun List<Investment>.findInvestorSinceDate() =
                filter { it.investorSince != String.empty() }
                    .minByOrNull { parseISO8601SimpleToEpoch(it.investorSince) }
        }
    }

    sealed class NavigationAction {

        /**
         * The tapped View travels with the investment view so the navigation handler can use it.
         */
        data class IndividualFundScreen(
            val userInvestmentView: UserInvestmentView,
            val view: View
        ) : NavigationAction()

        object DepositScreen : NavigationAction()
        object WithdrawalScreen : NavigationAction()
        object ExploreMyFundsScreen : NavigationAction()
        object GoBack : NavigationAction()
    }

    sealed class ViewEffect {

        /**
         * Both the touched and released effects carry the full list of entries.
         */
        data class OnChartTouchedViewEffect(val entriesList: List<ChartEntry>) : ViewEffect()

        data class OnChartReleasedViewEffect(val entriesList: List<ChartEntry>) : ViewEffect()
    }
}
