/*
 * Applies reveal-PIN view-model output to the fragment. Branch 0 renders state and any other
 * branch acts on effects. The value is cast from Any?, so the branch must match its stream, and
 * null returns Unit. Rendering sets the MotionLayout transition, toolbar title, PIN text and
 * button. It also owns fragment.countDownTimer: showing the PIN starts a ten-second timer that
 * hides it again, and hiding cancels and clears that timer. Effects become navigation actions or
 * an error snackbar.
 */
package com.renterio.card.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.cardactivation.ViewIds
import app.resources2.AppStrings
import com.renterio.card.analytics.CardActivation
import com.renterio.card.ui.models.RevealPinView
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton
import timer.CallbackCountDownTimer

class RevealPinObserver(
    val fragment: RevealPinFragment,
    val branch: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        // Branch 0 renders state, any other branch handles effects.
        when (branch) {
            0 -> {
                val state = value as RevealPinView.State?
                if (state == null) {
                    return Unit
                }
                if (state == RevealPinView.State.PinHidden) {
                    // The timer is cancelled and set to null before hiding, so a later PinShown
                    // starts a fresh ten-second timer.
                    fragment.countDownTimer?.let { timer ->
                        timer.cancel()
                        fragment.countDownTimer = null
                    }
                    val binding = fragment.binding
                    binding.root.setTransition(ViewIds.hidePin)
                    binding.root.transitionToEnd()
                    // The PIN text is cleared on hide, so the digits do not stay in the view after
                    // the transition.
                    binding.tvPin.setText("")
                    val title = fragment.getString(
                        AppStrings.StringResourceIds2.card_revealPinTitle
                    )
                    val toolbar = binding.toolbar
                    toolbar.setTitle(title)
                    val ctaTitle = fragment.getString(
                        AppStrings.StringResourceIds2.card_revealPin_cta
                    )
                    val button = binding.mbShowPin
                    button.setText(ctaTitle)
                    button.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                } else if (state is RevealPinView.State.PinShown) {
                    val pin = state.pin
                    val binding = fragment.binding
                    val revealedTitle = fragment.getString(
                        AppStrings.StringResourceIds2.card_pinRevealedTitle
                    )
                    val toolbar = binding.toolbar
                    toolbar.setTitle(revealedTitle)
                    binding.tvPin.setText(pin)
                    val buttonState = PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
                    val button = binding.mbShowPin
                    button.setState(buttonState)
                    val pinTitle = fragment.getString(
                        AppStrings.StringResourceIds2.card_pinRevealed_cta
                    )
                    button.setText(pinTitle)
                    val revealPinIdRes = ViewIds.revealPin
                    val motionLayout = binding.root
                    motionLayout.setTransition(revealPinIdRes)
                    motionLayout.transitionToEnd()
                    // The null check stops repeated PinShown values from stacking timers. A timer
                    // that is already running keeps its original deadline and is not restarted.
                    if (fragment.countDownTimer == null) {
                        val callback = RevealPinCallback(fragment, 1)
                        // 10000 ms in total with 1000 ms ticks. After ten seconds,
                        // RevealPinCallback branch 1 moves uiState from PinShown to PinHidden.
                        val countDownTimer = CallbackCountDownTimer(10000L, 1000L)
                        countDownTimer.onFinishCallback = { callback() }
                        countDownTimer.start()
                        fragment.countDownTimer = countDownTimer
                    }
                } else if (state == RevealPinView.State.Loading) {
                    fragment.binding.mbShowPin
                        .setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
                }
            }
            else -> {
                val effect = value as RevealPinView.Effect?
                if (effect == null) {
                    return Unit
                }
                when (effect) {
                    RevealPinView.Effect.Navigate.ToAuthorize -> {
                        val navController = fragment.findNavController()
                        // The PIN_REVEAL source value becomes the authorization graph's
                        // screen_source argument.
                        val sourceValue = CardActivation.Source.PIN_REVEAL.value
                        navController.navigate(
                            RevealPinFragmentDirections.ActionGlobalActionAuthorizationGraph(sourceValue)
                        )
                    }
                    is RevealPinView.Effect.Navigate.ToCardIsActive -> {
                        val cardId = effect.cardId
                        val navController = fragment.findNavController()
                        navController.navigate(RevealPinFragmentDirections.ToActivatedSuccess(cardId))
                    }
                    RevealPinView.Effect.Navigate.ToHowToChangePin -> {
                        val navController = fragment.findNavController()
                        navController.navigate(ActionOnlyNavDirections(ViewIds.to_change_pin_info))
                    }
                    RevealPinView.Effect.ShowError -> {
                        // Errors are shown as a snackbar anchored to the show-PIN button.
                        SnackBarUtils.show(
                            fragment,
                            fragment.getString(AppStrings.StringResourceIds2.tryAgainLaterKey),
                            fragment.binding.mbShowPin,
                            4
                        )
                    }
                    RevealPinView.Effect.Navigate.Back -> {
                        fragment.findNavController().navigateUp()
                    }
                }
            }
        }
        return Unit
    }
}
