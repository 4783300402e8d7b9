/*
 * Renders the investment statistics block of PortfolioOverviewFragment from each StatsVisibility
 * value. A hidden state hides the stats list and its title. A visible state rebuilds every stat
 * row from the stats and jurisdiction it carries. The rows are put in a fresh list and given to a
 * new InvestmentStatsAdapter, and only then are both views shown. The code writes straight into
 * the fragment's binding views.
 */
package com.renterio.portfolio.ui.overview

import app.investments.stats.InvestmentStatsAdapter
import app.investments.stats.InvestmentStatView as StatView
import app.resources.ColorResources
import app.resources.DimenResources
import com.renterio.ui.utils.localeCompat as currentLocale
import com.renterio.app.R.string as AppStrings
import com.renterio.app.R.string as Strings
import app.ui.resources.GridSpacingDecoration
import app.ui.util.colorSpan
import app.ui.util.gone
import app.ui.util.show as visible
import app.datetime.formatDayMonthYearOrDefault
import numberutil.formatFractionDigits
import com.renterio.user.domain.model.Jurisdiction
import com.renterio.dorvavio.common.domain.models.Account
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * T is there only to satisfy FlowCollector, because each value is cast to StatsVisibility, so this
 * collector belongs on flows of that type.
 */
internal class InvestmentsCollector<T>(private val fragment: PortfolioOverviewFragment) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        val state = value as StatsVisibility
        when (state) {
            StatsVisibility.Hidden -> {
                with(fragment.binding) {
                    gone(rvStats)
                    gone(tvStats)
                }
            }

            is StatsVisibility.Visible -> {
                with(fragment.binding) {
                    val ctx = root.context

                    // The two-column grid manager is set again on every visible value, and the
                    // spacing decoration below uses the same column count.
                    rvStats.layoutManager = GridLayoutManager(rvStats.context, 2)
                    // Collection can restart with the lifecycle, so the decoration is added only
                    // if no GridSpacingDecoration is already attached; otherwise the spacing would
                    // stack up with each pass.
                    if ((0 until rvStats.itemDecorationCount).none { rvStats.getItemDecorationAt(it) is GridSpacingDecoration }) {
                        rvStats.addItemDecoration(
                            GridSpacingDecoration(
                                ctx.resources.getDimensionPixelSize(DimenResources.dim_16),
                                2
                            )
                        )
                    }

                    val stats = state.stats
                    // The order of the add calls fixes the row order: current value, lifetime
                    // invested, gain and loss, then the optional investor-since, account-type and
                    // ISA rows.
                    val investmentStats = mutableListOf<StatView>()

                    investmentStats.add(
                        StatView(
                            ctx.getString(AppStrings.investmentPortfolio_curentValue),
                            stats.balance.formatCurrency(ctx.currentLocale),
                            null
                        )
                    )

                    investmentStats.add(
                        StatView(
                            ctx.getString(AppStrings.investmentPortfolio_lifetimeInvested),
                            stats.lifetimeInvested.formatCurrency(ctx.currentLocale),
                            null
                        )
                    )

                    // Get jurisdiction and check if it's UK
                    val jurisdiction = state.jurisdiction
                    val isUkJurisdiction = jurisdiction == Jurisdiction.UNITED_KINGDOM

                    // Gives the percentage and a resolved color int, not a resource id: 2.5 picks
                    // success_mid, -1.0 danger_light, and 0.0 grey_dark, as does NaN because both
                    // comparisons fail.
                    val (even, colorRes) = stats.earnings.let {
                        val pct = it.change.percentage
                        Pair(
                            pct,
                            if (pct > 0.0) {
                                ColorResources.success_mid
                            } else if (pct < 0.0) {
                                ColorResources.danger_light
                            } else {
                                ColorResources.grey_dark
                            }
                        ).let {
                            it.first to ContextCompat.getColor(ctx, it.second)
                        }
                    }
                    // Fills the earnings template with the formatted amount and the percentage
                    // from formatFractionDigits(2, 2), and the whole text is then tinted with the
                    // chosen color.
                    val gaseon = ctx.getString(
                        Strings.portfolioStats_earningsValue,
                        stats.earnings.amount.formatCurrency(ctx.currentLocale),
                        even.formatFractionDigits(2, 2).toString()
                    )
                    investmentStats.add(
                        StatView(
                            ctx.getString(AppStrings.investmentPortfolio_gainAndLoss),
                            colorSpan(colorRes, gaseon),
                            null
                        )
                    )

                    // Only add accountType for UK jurisdiction
                    val accountTypes = stats.accountTypes

                    // add investorSince date to investmentStats collection
                    stats.investorSince?.let {
                        investmentStats.add(
                            StatView(
                                ctx.getString(AppStrings.investmentPortfolio_investorSince),
                                formatDayMonthYearOrDefault(0, 6, it, ""),
                                null
                            )
                        )
                    }

                    // The account-type row appears only for the United Kingdom jurisdiction with a
                    // non-empty list.
                    if (isUkJurisdiction && accountTypes.isNotEmpty()) {
                        var accountsStatText = ""
                        // Each handled type adds one line: [ISA, GIA] gives the ISA funds text, a
                        // newline and then the GIA funds text. The newline is left out when an
                        // entry equals the list's last element.
                        for (accountType in accountTypes) {
                            val accountTextString = when (accountType) {
                                Account.AccountType.ISA -> ctx.getString(
                                    AppStrings.investmentPortfolio_accountTypeIsaFunds
                                )

                                Account.AccountType.STOCK -> ctx.getString(
                                    AppStrings.investmentPortfolio_accountTypeGiaStocks
                                )

                                Account.AccountType.GIA -> ctx.getString(
                                    AppStrings.investmentPortfolio_accountTypeGiaFunds
                                )

                                // Any other account type ends the list
                                else -> break
                            }
                            accountsStatText += accountTextString
                            if (accountType != accountTypes.last()) {
                                accountsStatText += "\n"
                            }
                        }
                        // The row is added even if the loop broke on the first entry and left the
                        // text empty.
                        investmentStats.add(
                            StatView(
                                ctx.getString(AppStrings.investmentPortfolio_accountType),
                                accountsStatText,
                                null
                            )
                        )
                    }

                    // When present, the current amount in success_mid, a slash in grey_light and
                    // the uncolored maximum are joined by TextUtils.concat, so each part keeps its
                    // own span. isaUsage is also passed as the third argument, unlike the other
                    // rows.
                    stats.isaUsage?.let { isaUsage ->
                        investmentStats.add(
                            StatView(
                                ctx.getString(AppStrings.investmentPortfolio_taxYearUsageISA),
                                TextUtils.concat(
                                    colorSpan(
                                        ContextCompat.getColor(ctx, ColorResources.success_mid),
                                        isaUsage.current.formatCurrency(ctx.currentLocale)
                                    ),
                                    colorSpan(ContextCompat.getColor(ctx, ColorResources.grey_light), "/"),
                                    isaUsage.maximum.formatCurrency(ctx.currentLocale)
                                ),
                                isaUsage
                            )
                        )
                    }

                    // A new adapter is built on each visible value, so the list shows only the
                    // latest rows.
                    rvStats.adapter = InvestmentStatsAdapter(investmentStats)
                    visible(rvStats)
                    visible(tvStats)
                }
            }
        }
    }


}
