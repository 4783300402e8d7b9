/*
 * Turns view actions and the display name from the reinstate direct debit screen into changes on
 * its fragment. The actions observer drives the continue button: LOADING swaps it to a centred
 * loader, SUCCESS and FAILURE put the call-to-action back and then show a snackbar anchored to
 * that button, and BACKPRESSED navigates up. The subtitle observer formats the display name into
 * the screen's main text. Both reach into the fragment's continueButton or subtitle view each time
 * they are invoked.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import androidx.navigation.fragment.findNavController
import com.renterio.app.features.linkedaccount.ui.model.ReinstateDirectDebitViewActions
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton
import app.resources2.StringResourceIds

/**
 * Applies the view actions of [ReinstateDirectDebitFragment] to its continue button and navigation.
 */
class ReinstateDirectDebitObserver(private val fragment: ReinstateDirectDebitFragment) :
    (ReinstateDirectDebitViewActions) -> Unit {
    override fun invoke(viewActions: ReinstateDirectDebitViewActions) {
        when (viewActions) {
            is ReinstateDirectDebitViewActions.LOADING -> {
                fragment.continueButton.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
            }

            is ReinstateDirectDebitViewActions.SUCCESS -> {
                // Restoring the call-to-action state ends the loader that LOADING started.
                fragment.continueButton.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                val msg =
                    fragment.getString(StringResourceIds.boomYouDidItKey)
                SnackBarUtils.showSuccessWithOffset(
                    fragment,
                    msg,
                    fragment.continueButton
                )

            }

            is ReinstateDirectDebitViewActions.FAILURE -> {
                val message = viewActions.message
                fragment.continueButton.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                // A null failure message falls back to the generic try-again-later string, so
                // every failure still shows a snackbar.
                val msg =
                    message ?: fragment.getString(
                        StringResourceIds.tryAgainLaterKey
                    )
                SnackBarUtils.showErrorWithOffset(
                    fragment,
                    msg,
                    fragment.continueButton
                )

            }

            is ReinstateDirectDebitViewActions.BACKPRESSED -> fragment.findNavController()
                .navigateUp()
        }
    }
}

/**
 * Shows the given display name in the subtitle of [ReinstateDirectDebitFragment].
 */
class ReinstateDirectDebitSubtitleObserver(private val fragment: ReinstateDirectDebitFragment) :
    (String?) -> Unit {
    override fun invoke(displayName: String?) {
        fragment.subtitle.text =
            fragment.getString(StringResourceIds.reinstateDirectDebitMainTextKey, displayName!!)
    }
}
