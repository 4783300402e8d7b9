/*
 * Drives the unblock-PIN screen from observed values. Index 0 treats each value as a nullable view
 * state and redraws the toolbar icon, texts, padlock animation, view groups and button for it. Any
 * other index treats each value as a one-off effect that navigates through the fragment's nav
 * controller or shows an error snackbar.
 */
package com.renterio.card.ui.fragments

import android.graphics.drawable.AnimatedVectorDrawable
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.cardactivation.R
import app.resources.R as ResourcesR
import com.renterio.card.ui.models.UnblockPinView
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.ui.button.PlumMaterialButton

// Index 0 renders view states, any other index handles one-off effects.
class UnblockPinStateEffectObserver(
    val fragment: UnblockPinFragment,
    val index: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                (value as UnblockPinView.State?)?.let { state ->
                    when (state) {
                        is UnblockPinView.State.Locked -> {
                            fragment.binding.run {
                                toolbar.applyIcon(PlumToolbar.PlumToolbarIcon.BACK)

                                title.text = fragment.getString(state.title)
                                subtitle.text = fragment.getString(state.subtitle)

                                (padlock.drawable as AnimatedVectorDrawable).reset()

                                gLocked.isVisible = true
                                gUnlocked.isVisible = false

                                // When isLoading is true the button shows the centred loader, and
                                // when it is false it shows the normal call to action. The
                                // Unlocked branch leaves the button's state unchanged.
                                unblockButton.setState(if (state.isLoading) {
                                    PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW
                                } else {
                                    PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
                                })
                            }
                        }
                        UnblockPinView.State.Unlocked -> {
                            fragment.binding.run {
                                toolbar.applyIcon(PlumToolbar.PlumToolbarIcon.NO_ICON)

                                title.text = fragment.getString(state.title)
                                subtitle.text = fragment.getString(state.subtitle)

                                (padlock.drawable as AnimatedVectorDrawable).start()

                                gLocked.isVisible = false
                                gUnlocked.isVisible = true
                            }
                        }
                    }
                }
            }
            else -> {
                (value as UnblockPinView.Effect).let { effect ->
                    when (effect) {
                        UnblockPinView.Effect.Navigate.Back -> {
                            fragment.findNavController().navigateUp()
                        }
                        UnblockPinView.Effect.Navigate.BackToCardPocket -> {
                            // Pops the entries above cardPocketFragment and keeps that fragment
                            // itself, since inclusive is false.
                            fragment.findNavController().popBackStack(
                                R.id.cardPocketFragment,
                                false
                            )
                        }
                        is UnblockPinView.Effect.Navigate.ToRevealPin -> {
                            // The effect's shouldShowSuccess becomes should_navigate_to_success
                            // and replaces the action's default of true.
                            fragment.findNavController().navigate(
                                UnblockPinFragmentDirections.ToPinReveal(effect.cardId, effect.shouldShowSuccess)
                            )
                        }
                        UnblockPinView.Effect.Navigate.ToAuthorize -> {
                            fragment.findNavController().navigate(
                                UnblockPinFragmentDirections.ActionGlobalActionAuthorizationGraph()
                            )
                        }
                        UnblockPinView.Effect.GenericError -> {
                            val message = fragment.getString(ResourcesR.string.tryAgainLaterKey)
                            // Shows the localized try-again text as an error snackbar placed
                            // relative to the unblock button.
                            SnackBarUtils.showErrorWithOffset(
                                fragment,
                                message,
                                fragment.binding.unblockButton,
                                4
                            )
                        }
                    }
                }
            }
        }
    }
}
