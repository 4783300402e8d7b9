/*
 * A (Any?) -> Unit callback whose value type is fixed by the mode given at construction. Actions
 * become navigation-controller calls, a deep link, the fragment's onContinue or a custom tab. A
 * status is written into the binding's title, rate texts, a partly linked sentence and the
 * toolbar. A value of the other type throws ClassCastException, so each instance must be fed only
 * its matching stream.
 */
package com.renterio.pockets.ui.interest

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.navigation.fragment.findNavController
import app.navigation.api.SubscriptionDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.pockets.nav.PocketDirections
import app.resources.AttrResources
import app.resources.ColorResources
import pockets.R
import app.ui.util.ContextThemeUtils
import com.renterio.pockets.ui.details.statements.StatementParametersFactory
import com.renterio.ui.view.appbar.PlumToolbar
import org.koin.android.ext.android.inject
import theme.ThemeAttrs

/**
 * Mode 0 handles [InterestUpsellAction]s, any other mode renders an [InterestUpsellViewStatus].
 */
class InterestUpsellEventHandler(private val fragment: InterestUpsellFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> with(fragment) {
                when (val action = value as InterestUpsellAction) {
                    InterestUpsellAction.NavigateUp -> findNavController().navigateUp()
                    InterestUpsellAction.Subscribe -> {
                        // Koin resolves this lazily when the next line reads it, passing
                        // StatementParametersFactory(1) as its parameters.
                        val deepLink by inject<SubscriptionDestination>(parameters = StatementParametersFactory(1))
                        findNavController().navigateToDeepLinkWithDefaults(deepLink)
                    }
                    is InterestUpsellAction.GoToTerms ->
                        findNavController().navigate(PocketDirections.actionToInterestTerms(action.accountToCreate))
                    InterestUpsellAction.Continue -> onContinue()
                    is InterestUpsellAction.ShowPlumRates -> customTabsLauncher.launch(
                        action.url,
                        ContextThemeUtils.resolveColor(binding.root.context, ColorResources.white)
                    )
                }
            }
            else -> with(fragment) {
                val status = value as InterestUpsellViewStatus
                with(binding) {
                    // Formatted once and reused both as the rate label and inside the list element
                    // text.
                    val plumRateText = getString(R.string.interestRateKey, status.rate)
                    title.text = getString(R.string.moreInterestThanBanksKey, status.ratePercent)
                    rate.text = plumRateText
                    rateListElement.setPlumListElementText(getString(R.string.earnUpToInterestKey, plumRateText))
                    partnerListElement.setPlumListElementText(getString(R.string.providedByKey, getString(status.provider)))

                    val plumRate = getString(R.string.plumInterestRatesKey)
                    val completeString = getString(R.string.averageBankRatesKey, plumRate)
                    val primaryColor = ContextThemeUtils.resolveDataValue(requireContext(), ThemeAttrs.colorPrimary)

                    // First occurrence of the link label inside the full sentence; all three spans
                    // start here.
                    val position = completeString.indexOf(plumRate)
                    val linkSpannable = SpannableString.valueOf(completeString)
                    // The range ends at the string length, and spans are end-exclusive, so the
                    // bold, link and color spans run from the label to the end of the sentence.
                    // For example, a 40-character sentence with the label at 28 gets all three
                    // spans over 28 until 40.
                    with(position..completeString.length) {
                        // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start of the span
                        // joins it, but text inserted at its end does not.
                        linkSpannable.setSpan(StyleSpan(Typeface.BOLD), first, last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        linkSpannable.setSpan(InterestRatesLinkSpan(fragment), first, last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        linkSpannable.setSpan(ForegroundColorSpan(primaryColor), first, last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }

                    plumRates.text = linkSpannable
                    // Without LinkMovementMethod the TextView does not pass taps to the
                    // ClickableSpan, so the link would not respond.
                    plumRates.movementMethod = LinkMovementMethod.getInstance()

                    toolbar.apply {
                        // Either shows a right text button in the brand text color or falls back
                        // to the default toolbar state.
                        if (status.shouldShowNoThanks) {
                            setRightButtonText(getString(R.string.noThanksKey))
                            setRightTextColor(ContextThemeUtils.resolveDataValue(context, AttrResources.textBrand))
                            setToolbarState(PlumToolbar.PlumToolbarState.RIGHT_TEXT)
                        } else {
                            setToolbarState(PlumToolbar.PlumToolbarState.DEFAULT)
                        }
                    }
                }
            }
        }
    }
}
