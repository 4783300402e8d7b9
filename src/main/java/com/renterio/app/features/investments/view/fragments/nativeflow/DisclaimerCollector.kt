/*
 * Renders each disclaimer variant from a flow into the fragment's disclaimer text view, choosing a
 * string per variant and hiding the view on null. The money market variant also turns one
 * substring into a tappable link that runs an OpenFeesLinkAction built from the fragment's view
 * model. The binding is read again on every emission, so the collector keeps no view reference of
 * its own.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import app.resources.AttrResources
import app.resources2.AppStrings
import theme.ThemeAttrs
import com.renterio.app.platform.lifecycle.context
import app.ui.util.ContextThemeUtils
import app.ui.util.gone
import app.ui.util.setClickableLinks
import app.ui.util.show
import com.renterio.app.features.investments.view.model.FundInstrumentView
import kotlinx.coroutines.flow.FlowCollector

/** Renders the disclaimer text of the fund instrument screen. */
internal class DisclaimerCollector(
    private val fragment: FundInstrumentFragment,
) : FlowCollector<FundInstrumentView.Disclaimer?> {
    override suspend fun emit(value: FundInstrumentView.Disclaimer?) {
        val binding = fragment.binding
        val tv = binding.disclaimerText
        when (value) {
            is FundInstrumentView.Disclaimer.Generic -> {
                tv.text = fragment.getString(AppStrings.investmentIndividualFund_pricesMayVaryDisclaimer)
                // Showing the view again is needed because an earlier null emission may have left
                // it gone.
                tv.show()
            }

            is FundInstrumentView.Disclaimer.Etf -> {
                tv.text = fragment.getString(AppStrings.investmentIndividualFund_pastPerformanceDisclaimerUpvest)
                tv.show()
            }

            is FundInstrumentView.Disclaimer.Mmf -> {
                // This string is the part of fullText that setClickableLinks pairs with the fees
                // action below.
                val key = fragment.getString(AppStrings.investmentIndividualFund_mmfDisclaimerFeesPlaceholder)
                val fullText = fragment.getString(AppStrings.investmentIndividualFund_mmfDisclaimer)
                tv.text = fullText
                // Both colours are resolved from the current theme through the binding's context,
                // so they follow light or dark styling.
                val linkColor = ContextThemeUtils.resolveDataValue(binding.context, ThemeAttrs.colorPrimary)
                val defaultColor = ContextThemeUtils.resolveDataValue(binding.context, AttrResources.textSecondary)
                tv.setClickableLinks(
                    linkColor,
                    defaultColor,
                    key to OpenFeesLinkAction(fragment.viewModel),
                )
                tv.show()
            }

            // Null hides the view entirely rather than leaving it visible with stale text.
            null -> tv.gone()
        }
    }
}
