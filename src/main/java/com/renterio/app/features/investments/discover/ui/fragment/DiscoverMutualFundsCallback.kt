/*
 * Drives the discover mutual funds screen from one function object whose kind picks its role:
 * applying a view state to the fragment's binding, acting on an emitted effect, or turning a
 * tapped fund row into an effect. The state role builds an InvestmentProductAdapter whose row
 * clicks reach a kind-2 instance, and that instance sends a FundInstrument effect into the view
 * model's effects channel. The effect role opens that fund through a deep link. Disclaimer link
 * taps go to DiscoverMutualFundsSwitchLambda instances, and the two disclosure effects launch
 * external pages through the fragment's navigator.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import androidx.navigation.fragment.findNavController
import com.renterio.app.platform.lifecycle.context
import app.navigation.api.FundInstrumentDestination
import com.renterio.portfolio.ui.sippoverviewfragment.NavigateToFundInstrumentInject
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.resources.AttrResources
import app.funds.ui2.FundInstrumentActionParams
import app.investments.InvestmentProductAdapter
import app.resources2.StringResourceIds2
import app.ui.util.ViewUtils
import app.ui.util.resolveDataValue
import app.ui.util.setClickableLinks
import com.renterio.app.features.investments.discover.ui.model.DiscoverMutualFundsView
import com.renterio.app.features.investments.view.model.ExploreMyFundsView
import com.renterio.funds_api.domain.model.FundType
import theme.ThemeAttrs

// kind 0 renders the screen state, 1 handles effects, any other value handles a fund click.
class DiscoverMutualFundsCallback(val fragment: DiscoverMutualFundsFragment, val kind: Int) : Function1<Any?, Any> {
    override operator fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // The cast is nullable, so a null state skips rendering and still returns Unit.
                val viewState = p1 as DiscoverMutualFundsView.State?
                if (viewState != null) {
                    fragment.binding.apply {
                        when (viewState) {
                            // Empty hides gEmptyStateInvisible and Normal shows it, so the two
                            // branches toggle that group in opposite directions.
                            DiscoverMutualFundsView.State.Empty -> {
                                ViewUtils.gone(cpiLoading)
                                ViewUtils.show(nsvExploreMyFunds)
                                ViewUtils.show(pstvNotFound)
                                ViewUtils.gone(gEmptyStateInvisible)
                            }

                            is DiscoverMutualFundsView.State.Normal -> {
                                val investmentProductViews = viewState.funds
                                ViewUtils.gone(cpiLoading)
                                ViewUtils.show(nsvExploreMyFunds)
                                ViewUtils.show(gEmptyStateInvisible)
                                // A fresh adapter is built for every Normal state, and each row
                                // click is routed to a kind-2 callback on the same fragment.
                                rvFunds.adapter = InvestmentProductAdapter(investmentProductViews, DiscoverMutualFundsCallback(fragment, 2))
                            }
                        }
                        // This runs after the when, so the disclaimer is refreshed whichever state
                        // arrived.
                        tvLearnMoreDisclaimer.text = viewState.getDisclaimer(tvLearnMoreDisclaimer.context)
                        // The learn-more string maps to switch lambda kind 1 and the
                        // risk-disclosure string maps to kind 2. Both link colours are resolved
                        // from theme attributes.
                        tvLearnMoreDisclaimer.setClickableLinks(context.resolveDataValue(ThemeAttrs.colorPrimary), context.resolveDataValue(AttrResources.disableBackgroundColor), fragment.getString(StringResourceIds2.investDiscover_fundsLearnMore) to DiscoverMutualFundsSwitchLambda(fragment, 1), fragment.getString(StringResourceIds2.capitalAtRiskDisclaimer_riskDisclosure) to DiscoverMutualFundsSwitchLambda(fragment, 2))
                    }
                }
                return Unit
            }

            1 -> {
                // The cast is non-null, so a null or non-Effect input throws here instead of being
                // ignored.
                val effect: DiscoverMutualFundsView.Effect = p1 as DiscoverMutualFundsView.Effect
                val navigator = fragment.navigator
                if (effect == DiscoverMutualFundsView.Effect.NavigateTo.RiskDisclosureLearnMore) {
                    // fragment.context can be null once the fragment is detached. The tint is then
                    // null and the page launches without it.
                    val context = fragment.context
                    navigator.value.launch("https://company.example/legal/order-handling-policy", tintColor = context?.resolveDataValue(ThemeAttrs.colorPrimary))
                } else {
                    if (effect == DiscoverMutualFundsView.Effect.NavigateTo.RiskDisclosure) {
                        val context2 = fragment.context
                        navigator.value.launch("https://company.example/legal/disclosures.html", tintColor = context2?.resolveDataValue(ThemeAttrs.colorPrimary))
                        return Unit
                    }
                    // Any effect other than the three handled ones ends in
                    // NoWhenBranchMatchedException.
                    if (effect !is DiscoverMutualFundsView.Effect.NavigateTo.FundInstrument) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Only the product id is carried over. The other fields are null or -1, and
                    // the type is fixed to MUTUAL_FUND.
                    val fundInstrumentActionParams = FundInstrumentActionParams(effect.productId, null, null, null, -1, FundType.MUTUAL_FUND)

                    val parameters = DiscoverInvestmentSwitchLambda(fundInstrumentActionParams, 2)
                    // The lazy value is read on the very next line, so the destination is computed
                    // once, right here.
                    val lazyDeferred = lazy(LazyThreadSafetyMode.SYNCHRONIZED, NavigateToFundInstrumentInject(fragment, null, parameters))
                    fragment.findNavController().navigateToDeepLinkWithDefaults(lazyDeferred.value as FundInstrumentDestination)
                    return Unit
                }
                // This line is reached after the learn-more page is launched.
                return Unit
            }

            else -> {
                val investmentProductView = p1 as ExploreMyFundsView.InvestmentProductView
                // The click does not navigate by itself. It only sends the product id as an
                // effect, and the kind-1 role is the one that handles FundInstrument.
                fragment.viewModel.effects.send(DiscoverMutualFundsView.Effect.NavigateTo.FundInstrument(investmentProductView.id))
            }
        }
        return Unit
    }
}
