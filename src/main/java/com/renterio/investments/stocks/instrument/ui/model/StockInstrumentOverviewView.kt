/*
 * Holds the UI state and one-off effects of a stock instrument overview screen, and maps domain
 * data into display items. The Content state keeps raw company, investment and recurring-order
 * data. Its properties and Context-taking functions rebuild detail sections, key-value rows and
 * formatted strings on every call rather than caching them. Currency, string and colour lookups
 * need a Context, so those mappings are functions, while the company sections are plain getters.
 */
package com.renterio.investments.stocks.instrument.ui.model

import android.content.Context
import android.text.Spannable
import com.renterio.investments_api.stocks.recurringorders.domain.model.SolsaTia
import com.renterio.ui.view.component.KeyValueItem
import com.renterio.ui.view.component.PlumComponent
import com.renterio.ui.view.component.PlumDetailsSectionView
import com.renterio.dorvavio.stocks.domain.models.StatSectionKey
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentCompanyInfo
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentCompanyStat
import com.renterio.utilities.Amount
import app.datetime.formatDayMonthYearOrDefault
import app.formatting.AmountFormatter
import frequency.frequencySubtitle
import com.renterio.app.R.string as InvestmentStrings
import app.ui.util.colorSpan
import com.renterio.app.R.string as StockStrings
import app.resources.ColorResources
import com.renterio.ui.utils.localeCompat

class StockInstrumentOverviewView {

    /**
     * Attached as actionInfo to each stats grid row, pairing the stat's name and description with
     * its key.
     */
    data class StatsActionInfo(
        val title: String,
        val description: String,
        val key: StatSectionKey,
    ) : PlumComponent

    /**
     * OpenStatsInfo holds the same title and description pair that StatsActionInfo carries,
     * without the key.
     */
    sealed interface Effect {
        data class OpenStatsInfo(val title: String, val description: String) : Effect
        data object ViewAllRecurringOrders : Effect
    }

    sealed class State {
        object NoContent : State()

        /**
         * The nullable investment decides whether the investment section exists at all, and
         * recurringOrders defaults to empty, so getRecurringOrders returns an empty list when none
         * are given.
         */
        data class Content(
            val investment: InvestmentData?,
            val recurringOrders: List<SolsaTia> = listOf(),
            val companyInfo: List<StockInstrumentCompanyInfo>,
            val companyName: String,
            val companyLogoUrl: String,
            val companyStats: List<StockInstrumentCompanyStat>,
            val companyAbout: String,
            val showAutomationsButton: Boolean,
        ) : State() {

            /**
             * Wraps the raw about text in a new Description on each access.
             */
            val aboutDescription: PlumDetailsSectionView.Description.Text
                get() = PlumDetailsSectionView.Description.Text(companyAbout)

            /**
             * Yields one row per companyInfo entry, in list order; an empty companyInfo gives an
             * empty VerticalList rather than NoDetails.
             */
            val aboutDetails: PlumDetailsSectionView.Details.VerticalList
                get() = PlumDetailsSectionView.Details.VerticalList(
                    companyInfo.map {
                        KeyValueItem(
                            title = it.name,
                            value = it.value
                        )
                    }
                )

            /**
             * Each stat becomes a grid row whose actionInfo repeats the stat's name as title,
             * alongside its description and key.
             */
            val stats: PlumDetailsSectionView.Details.Grid
                get() = PlumDetailsSectionView.Details.Grid(
                    companyStats.map {
                        KeyValueItem(
                            title = it.name,
                            value = it.value,
                            actionInfo = StatsActionInfo(
                                title = it.name,
                                description = it.description,
                                key = it.key
                            )
                        )
                    }
                )

            /**
             * With an investment this returns a Grid of six rows in a fixed order: current value,
             * lifetime invested, units owned, average price, gains and investor since. With none
             * it returns NoDetails. Currency amounts use the context's locale.
             */
            fun getInvestmentDetails(context: Context): PlumDetailsSectionView.Details {
                return investment?.let {
                    val currentValue = KeyValueItem(
                        title = context.getString(StockStrings.stockInstrumentOverview_curentValue),
                        value = it.balance.formatCurrency(context.localeCompat)
                    )

                    val lifetimeInvested = KeyValueItem(
                        title = context.getString(StockStrings.stockInstrumentOverview_lifetimeInvested),
                        value = it.depositTotal.formatCurrency(context.localeCompat)
                    )

                    val unitsOwned = KeyValueItem(
                        title = context.getString(StockStrings.stockInstrumentOverview_unitsOwned),
                        value = AmountFormatter.format(it.unitsQuantity, 3, 2)
                    )

                    val averagePrice = KeyValueItem(
                        title = context.getString(StockStrings.stockInstrumentOverview_averagePricePerShare),
                        value = it.averagePricePerShare.formatCurrency(context.localeCompat)
                    )

                    val gainsLosses = KeyValueItem(
                        title = context.getString(StockStrings.investmentPortfolio_gainAndLoss),
                        value = getEarningsText(
                            context = context,
                            earnings = it.earnings,
                            performance = it.performance
                        )
                    )

                    val investedSince = KeyValueItem(
                        title = context.getString(StockStrings.stockInstrumentOverview_investorSince),
                        value = formatDayMonthYearOrDefault(0, 4, it.investorSince, " ")
                    )

                    PlumDetailsSectionView.Details.Grid(
                        listOf(
                            currentValue,
                            lifetimeInvested,
                            unitsOwned,
                            averagePrice,
                            gainsLosses,
                            investedSince
                        )
                    )
                } ?: PlumDetailsSectionView.Details.NoDetails
            }

            /**
             * Uses the same null test as getInvestmentDetails, so the section shows exactly when
             * that function returns a Grid.
             */
            fun shouldShowYourInvestmentSection(): Boolean = investment != null

            /**
             * Every row takes its title and logo from the screen-level companyName and
             * companyLogoUrl; only the id, frequency subtitle and amount vary per order.
             */
            fun getRecurringOrders(context: Context): List<SolsaTiaModel> {
                return recurringOrders.map { order ->
                    SolsaTiaModel(
                        orderId = order.orderId,
                        title = companyName,
                        subtitle = order.frequencyOption.frequencySubtitle(context),
                        amount = order.amount.formatCurrency(context.localeCompat),
                        logo = companyLogoUrl
                    )
                }
            }

            /**
             * Picks one of three format strings by the sign of performance and fills in the
             * formatted earnings and performance. It then colours the whole text using the same
             * sign test, so wording and colour always agree. For example, -1.5 gives the negative
             * string in danger_light, while 0.0 gives the neutral string in grey_dark. NaN fails
             * both comparisons and falls to the neutral case.
             */
            private fun getEarningsText(
                context: Context,
                earnings: Amount,
                performance: Double
            ): Spannable {
                val changeText: String = context.getString(
                    when {
                        performance > 0 -> InvestmentStrings.investmentsInstrument_chartPerformancePositiveChange
                        performance < 0 -> InvestmentStrings.investmentsInstrument_chartPerformanceNegativeChange
                        else -> InvestmentStrings.investmentsInstrument_chartPerformanceNeutralChange
                    },
                    earnings.formatCurrency(context.localeCompat),
                    AmountFormatter.format(performance, 2, 2)
                )
                val textColor = getChangeTextColor(context = context, performance = performance)
                return colorSpan(textColor, changeText)
            }

            /**
             * The branches must stay in step with the string choice in getEarningsText.
             */
            private fun getChangeTextColor(context: Context, performance: Double) = when {
                performance > 0 -> context.getColor(ColorResources.success_mid)
                performance < 0 -> context.getColor(ColorResources.danger_light)
                else -> context.getColor(ColorResources.grey_dark)
            }
        }
    }

    /**
     * The investment figures stay unformatted here, including investorSince as a raw string, and
     * are formatted only when getInvestmentDetails builds rows.
     */
    data class InvestmentData(
        val balance: Amount,
        val depositTotal: Amount,
        val unitsQuantity: Double,
        val earnings: Amount,
        val performance: Double,
        val investorSince: String,
        val averagePricePerShare: Amount,
    )

    /**
     * Holds display-ready strings built by getRecurringOrders, keeping orderId so a row can still
     * be tied back to its order.
     */
    data class SolsaTiaModel(
        val orderId: String,
        val title: String,
        val subtitle: String,
        val amount: String,
        val logo: String,
    )
}
