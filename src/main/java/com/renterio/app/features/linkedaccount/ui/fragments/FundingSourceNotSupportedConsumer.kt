/*
 * Renders the fragment's content and reacts to its click actions.
 * FundingSourceNotSupportedConsumer fills the bank logo and subtitle from a
 * FundingSourceNotSupportedView. FundingSourceNotSupportedClickConsumer maps each
 * FundingSourceNotSupportedClickActions value to navigation or an error snackbar. Both reach the
 * views, resources and nav controller through the fragment they hold.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.renterio.app.IdResources
import com.renterio.app.features.linkedaccount.ui.model.FundingSourceNotSupportedClickActions
import com.renterio.app.features.linkedaccount.ui.model.FundingSourceNotSupportedView
import com.renterio.toast.SnackBarUtils
import app.resources.ColorResources
import app.resources.DimenResources
import app.resources2.StringResourceIds2
import app.ui.util.ContextThemeUtils
import app.ui.util.colorTextSpan
import util.loadImage

class FundingSourceNotSupportedConsumer(
    val fragment: FundingSourceNotSupportedFragment
) : (FundingSourceNotSupportedView) -> Unit {

    override fun invoke(view: FundingSourceNotSupportedView) {
        val bankLogoUrl = view.logo
        // getDimension returns a size in pixels as a float, and toInt drops any fraction, so the
        // logo is loaded at a whole-pixel size.
        val bankImageSize = fragment.resources.getDimension(DimenResources.dim_96).toInt()
        fragment.bankLogo.loadImage(bankLogoUrl, bankImageSize, null, null)

        val bankName = view.displayName
        // The bank's display name fills the format argument of the subtitle string.
        fragment.bankSharingSubtitle.text = fragment.getString(
            StringResourceIds2.yourBankIsNotSharingSubtitleKey,
            bankName
        )

        // The highlight is applied after the subtitle text is set, because colorTextSpan receives
        // the text view that already holds the formatted text together with the term to color.
        val termString = fragment.getString(StringResourceIds2.newRegulationSpanText)
        val textView = fragment.bankSharingSubtitle
        // Despite its name, this holds a Context; the theme color is resolved from it on the next
        // line.
        val spanColor = fragment.requireContext()
        colorTextSpan(ContextThemeUtils.resolveColor(spanColor, ColorResources.brand_mid), textView, termString)
    }
}

class FundingSourceNotSupportedClickConsumer(
    val fragment: FundingSourceNotSupportedFragment
) : (FundingSourceNotSupportedClickActions) -> Unit {

    override fun invoke(event: FundingSourceNotSupportedClickActions) {
        when (event) {
            FundingSourceNotSupportedClickActions.CHANGE_BANK_CLICKED -> {
                val navController = fragment.findNavController()

                // ActionOnlyNavDirections carries only the action id and passes no arguments to
                // the institution list graph.
                val actionChangeBank = ActionOnlyNavDirections(IdResources.action_fundingSourceNotSupportedFragment_to_nav_graph_institution_list)
                navController.navigate(actionChangeBank)
            }
            // navigateUp returns to the previous destination instead of opening a new one.
            FundingSourceNotSupportedClickActions.GO_BACK -> { fragment.findNavController().navigateUp() }

            FundingSourceNotSupportedClickActions.ERROR -> {
                // The error snackbar is anchored to the change-bank button.
                SnackBarUtils.showError(
                    fragment, fragment.getString(StringResourceIds2.pleaseTryAgainKey), fragment.changeBankButton)
            }
        }
    }
}
