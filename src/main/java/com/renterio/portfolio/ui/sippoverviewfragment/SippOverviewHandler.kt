/*
 * Turns view model output into screen work: mode 0 renders a SippOverviewState, and any other mode
 * acts on a SippOverviewEvent. Rendering a Normal state swaps the spinner for the content,
 * installs a new FundListAdapter and fills the stats grid and the disclaimer. Taps on a fund row
 * or a disclaimer link do not act directly. They post an event to fragment.viewModel.events, and
 * the event branch then navigates to a fund screen or opens a legal page in the browser. The
 * handler uses the fragment's binding and viewModel and keeps no state of its own.
 */
package com.renterio.portfolio.ui.sippoverviewfragment

import androidx.navigation.fragment.findNavController
import com.renterio.funds_api.domain.model.FundInstrumentSource
import com.renterio.funds_api.domain.model.FundType
import com.renterio.ui.view.component.KeyValueItem
import com.renterio.ui.view.component.PlumDetailsSectionView
import app.resources.AttrResources
import app.resources.ColorResources
import app.resources.LocaleUtils
import app.funds.ui2.FundInstrumentActionParams
import fundsui.FundStrings
import app.resources4.Strings
import app.navigation.api.NavigationDestination
import navigation.navigateTo
import numbers.NumberUtils
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import theme.ThemeAttrs
import app.ui.util.CustomTabsLauncher
import app.ui.util.gone
import app.ui.util.invisible
import app.ui.util.setClickableLinks
import app.ui.util.show
import uiutils.themeColor
import com.renterio.app.platform.lifecycle.context

// Mode 0 renders a SippOverviewState, any other mode handles a SippOverviewEvent.
internal class SippOverviewHandler(
    private val fragment: PortfolioOverviewFragment,
    private val mode: Int
) : (Any) -> Unit {

    /**
     * The argument is cast unchecked to the type the mode expects, so a state given to a non-zero
     * mode, or an event given to mode 0, throws ClassCastException.
     */
    override fun invoke(arg1: Any) {
        when (mode) {
            0 -> {
                val state = arg1 as SippOverviewState
                when (state) {
                    is SippOverviewState.Normal -> {
                        fragment.binding.cpiLoading.gone()
                        fragment.binding.llContentContainer.show()

                        val viewModel = fragment.viewModel
                        // A new adapter is built for every Normal state, so the list always
                        // matches state.funds. Its click callback posts FundInstrument with the
                        // fund's productId and sippAccountType, and the event branch below turns
                        // that into navigation.
                        fragment.binding.fundsList.adapter =
                            FundListAdapter(state.funds) {
                                viewModel.events.setValue(
                                    SippOverviewEvent.OverviewAction.FundInstrument(
                                        productId = it.productId,
                                        accountType = it.sippAccountType
                                    )
                                )
                            }

                        val context = fragment.requireContext()
                        val stats = state.stats
                        val gainAndLoss = stats.gainAndLoss
                        // The sign of gainAndLoss.amount picks both the format and the colour.
                        // 12.5 gives the positive format with success_mid, -3.0 gives the negative
                        // format with danger_light, and exactly 0.0 gives the neutral format with
                        // a null colour.
                        val gainAndLossFormat = when {
                            gainAndLoss.amount > 0.0 -> FundStrings.fundInstrument_chartPerformancePositiveChange
                            gainAndLoss.amount < 0.0 -> FundStrings.fundInstrument_chartPerformanceNegativeChange
                            else -> FundStrings.fundInstrument_chartPerformanceNeutralChange
                        }
                        val gainAndLossColor = when {
                            gainAndLoss.amount > 0.0 -> context.getColor(ColorResources.success_mid)
                            gainAndLoss.amount < 0.0 -> context.getColor(ColorResources.danger_light)
                            else -> null
                        }
                        // Rows enter the grid in this order: current value, lifetime invested,
                        // gain and loss, investor since, account type, tax relief. Currency
                        // amounts use the locale from LocaleUtils, and the percentage goes through
                        // NumberUtils.round before it is put into the gain and loss format.
                        val details = buildList {
                            addAll(
                                listOf(
                                    KeyValueItem(
                                        context.getString(Strings.currentValueKey),
                                        stats.currentValue.formatCurrency(LocaleUtils.getLocale(context))
                                    ),
                                    KeyValueItem(
                                        context.getString(Strings.investmentPortfolio_lifetimeInvested),
                                        stats.lifetimeInvested.formatCurrency(LocaleUtils.getLocale(context))
                                    ),
                                    KeyValueItem(
                                        context.getString(Strings.investmentPortfolio_gainAndLoss),
                                        context.getString(
                                            gainAndLossFormat,
                                            stats.gainAndLoss.formatCurrency(LocaleUtils.getLocale(context)),
                                            NumberUtils.round(stats.gainAndLossPercentage, 2, 2).toString()
                                        ),
                                        gainAndLossColor
                                    )
                                )
                            )
                            // investorSince is optional; when it is null its row is skipped and
                            // the grid holds five rows instead of six.
                            stats.investorSince?.let { investorSince ->
                                add(
                                    KeyValueItem(
                                        context.getString(Strings.investmentPortfolio_investorSince),
                                        investorSince
                                    )
                                )
                            }
                            addAll(
                                listOf(
                                    KeyValueItem(
                                        context.getString(Strings.investmentPortfolio_accountType),
                                        context.getString(stats.accountTypeRes)
                                    ),
                                    KeyValueItem(
                                        context.getString(Strings.sippPortfolio_taxReliefTitle),
                                        stats.taxRelief.formatCurrency(LocaleUtils.getLocale(context))
                                    )
                                )
                            )
                        }

                        fragment.binding.portfolioStats.setDetails(
                            PlumDetailsSectionView.Details.GridDetails(details),
                            null
                        )

                        // The disclaimer text embeds the risk-disclosure and learn-more labels,
                        // and the same string resources are given to setClickableLinks below as
                        // link keys, so each clickable span matches text that is actually shown.
                        val disclaimerContext = fragment.binding.tvLearnMoreDisclaimer.context
                        fragment.binding.tvLearnMoreDisclaimer.text =
                            disclaimerContext.getString(
                                Strings.capitalAtRiskDisclaimer,
                                disclaimerContext.getString(Strings.capitalAtRiskDisclaimer_riskDisclosure),
                                disclaimerContext.getString(Strings.investDiscover_fundsLearnMore)
                            )
                        // The learn-more label opens the order handling policy, and the
                        // risk-disclosure label opens the risk disclosure. Both handlers only post
                        // an event and leave the browser launch to the event branch.
                        fragment.binding.tvLearnMoreDisclaimer.setClickableLinks(
                            fragment.binding.context.themeColor(ThemeAttrs.colorPrimary),
                            fragment.binding.context.themeColor(AttrResources.disableBackgroundColor),
                            fragment.getString(Strings.investDiscover_fundsLearnMore) to {
                                fragment.viewModel.events.setValue(
                                    SippOverviewEvent.OverviewAction.OpenOrderHandlingPolicy
                                )
                            },
                            fragment.getString(Strings.capitalAtRiskDisclaimer_riskDisclosure) to {
                                fragment.viewModel.events.setValue(
                                    SippOverviewEvent.OverviewAction.OpenRiskDisclosure
                                )
                            }
                        )
                    }

                    // Loading hides the content container and shows the progress indicator, the
                    // reverse of the Normal branch.
                    SippOverviewState.LoadingState -> {
                        fragment.binding.llContentContainer.invisible()
                        fragment.binding.cpiLoading.show()
                    }
                }
            }

            else -> {
                // OverviewAction is the only subclass of SippOverviewEvent, so this when covers
                // every event, and the inner when covers its three cases.
                val sippOverviewEvent = arg1 as SippOverviewEvent
                when (sippOverviewEvent) {
                    is SippOverviewEvent.OverviewAction -> {
                        when (sippOverviewEvent) {
                            is SippOverviewEvent.OverviewAction.FundInstrument -> {
                                // The params carry the product id, the account type as its enum
                                // name string, SippPortfolio as the source and MUTUAL_FUND as the
                                // fund type; the null and -1 arguments are passed as they stand.
                                val actionParams = FundInstrumentActionParams(
                                    sippOverviewEvent.productId,
                                    sippOverviewEvent.accountType.name,
                                    FundInstrumentSource.SippPortfolio,
                                    null,
                                    -1,
                                    FundType.MUTUAL_FUND
                                )
                                // Koin's inject returns a Lazy, and parametersOf hands
                                // actionParams to the NavigationDestination definition; reading
                                // value on the next line resolves it.
                                val destination = fragment.inject<NavigationDestination> {
                                    parametersOf(actionParams)
                                }
                                fragment.findNavController().navigateTo(destination.value)
                            }

                            SippOverviewEvent.OverviewAction.OpenOrderHandlingPolicy -> {
                                // The launcher is resolved with the fragment's activity as its
                                // parameter, and .value resolves it at once.
                                val customTabsLauncher = fragment.inject<CustomTabsLauncher> {
                                    parametersOf(fragment.activity)
                                }.value
                                // fragment.context is null when the fragment is not attached, and
                                // then the safe call passes null instead of the primary colour.
                                val context = fragment.context
                                customTabsLauncher.openWithDefaultBrowser(
                                    "https://app.example/legal/order-handling-policy",
                                    context?.themeColor(ThemeAttrs.colorPrimary)
                                )
                            }

                            SippOverviewEvent.OverviewAction.OpenRiskDisclosure -> {
                                // This is the same launch as the order handling policy branch;
                                // only the page opened differs.
                                val customTabsLauncher = fragment.inject<CustomTabsLauncher> {
                                    parametersOf(fragment.activity)
                                }.value
                                val context = fragment.context
                                customTabsLauncher.openWithDefaultBrowser(
                                    "https://app.example/legal/disclosures.html",
                                    context?.themeColor(ThemeAttrs.colorPrimary)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
