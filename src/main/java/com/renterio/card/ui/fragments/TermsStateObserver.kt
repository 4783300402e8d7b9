/*
 * Applies the terms view model's values to TermsFragment: index 0 handles State and any other
 * index handles Effect. A state sets the accept button's loading look, renders the terms markdown,
 * and schedules a scroll check before the next draw. Effects return the acceptance result to the
 * parent, open help, or show an error snackbar.
 */
package com.renterio.card.ui.fragments

import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import com.renterio.card.ui.models.TermsView
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton
import app.resources2.AppStrings
import com.renterio.ui.utils.getMarkdownInstance

internal class TermsStateObserver(
    private val fragment: TermsFragment,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val state = value as TermsView.State? ?: return
                fragment.binding.acceptButton.setState(
                    if (state.isLoading) {
                        PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW
                    } else {
                        PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
                    },
                )
                fragment.binding.tvMarkdownContent.apply {
                    getMarkdownInstance(context).setMarkdown(
                        this,
                        state.termsMarkdown,
                    )
                }
                val scrollView = fragment.binding.termsContainer
                // OneShotPreDrawListener runs TermsScrollCheckRunnable once, just before the next
                // draw, after the new markdown has been measured and laid out.
                OneShotPreDrawListener.add(
                    scrollView,
                    TermsScrollCheckRunnable(scrollView, fragment),
                )
            }

            else -> {
                when (val effect = value as TermsView.Effect) {
                    is TermsView.Effect.Navigate.Back -> {
                        // The result is set on the parent fragment manager under card_terms before
                        // navigating up, so a listener for that key can read
                        // key_card_terms_accepted as true or false.
                        fragment.parentFragmentManager.setFragmentResult(
                            "card_terms",
                            bundleOf(
                                "key_card_terms_accepted" to effect.hasAcceptedTerms,
                            ),
                        )
                        fragment.findNavController().navigateUp()
                    }

                    // Help is skipped when the fragment is no longer attached to a context.
                    TermsView.Effect.ShowHelp -> fragment.context?.let {
                        HelpSheetLauncher.show(it)
                    }

                    TermsView.Effect.GenericError -> {
                        val msg = fragment.getString(AppStrings.tryAgainLaterKey)
                        SnackBarUtils.showErrorWithOffset(
                            fragment,
                            message = msg,
                            anchorView = fragment.binding.acceptButton,
                        )
                    }
                }
            }
        }
    }
}
