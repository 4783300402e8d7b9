/*
 * Renders the authorization screen and reacts to its one-off events, with one instance per
 * LiveData stream and kind choosing which. An Idle state hides the PIN keyboard, frees the title's
 * bottom constraint and starts a biometric prompt. A PIN state shows the keyboard, pins the title
 * above the input, and updates the dots, loading animation and accent color; it can also raise a
 * new-enrollment dialog. Effects either hand a boolean result to the previous screen and pop back,
 * open the PIN reset deep link, or show a snackbar with the remaining wait time. All work goes
 * through the fragment's binding, resources and navigation controller.
 */
package com.renterio.security.ui

import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.resources.AttrResources
import app.biometric.BiometricPromptHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renterio.toast.SnackBarUtils
import app.navigation.api.navigateToDeepLinkWithDefaults
import navigation.PinResetDestination
import org.koin.android.ext.android.inject
import com.renterio.app.R.string as StringResources
import app.ui.util.ViewUtils
import androidx.appcompat.R as AppCompatR

/**
 * Kind is fixed at construction; a value of the other stream's type fails the cast in invoke, and
 * a null effect throws there too.
 */
class ActionAuthorizationCallback(
    val fragment: ActionAuthorizationFragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    // Kind 0 renders the view state, any other kind handles one-off effects.
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> renderState(value as ActionAuthorizationState?)
            else -> handleEffect(value as ActionAuthorizationEffect)
        }
    }

    private fun renderState(state: ActionAuthorizationState?) {
        // A null state leaves the views as they are.
        if (state == null) return
        when (state) {
            ActionAuthorizationState.Idle -> {
                val binding = fragment.binding
                ViewUtils.hide(binding.pnkKeyboard)
                ViewUtils.hide(binding.ppcEnterPin)
                binding.tvTitle.text = fragment.getString(StringResources.confirmFingerPrintKey)
                // Without the keyboard the title is no longer pinned above the pin content.
                val constraintSet = ConstraintSet()
                // Cloning the live layout keeps every other constraint, so applying drops only the
                // title's bottom link.
                constraintSet.clone(binding.root)
                constraintSet.clear(binding.tvTitle.id, ConstraintSet.BOTTOM)
                constraintSet.applyTo(binding.root)
                // Each Idle render builds a new helper and prompt, so every Idle emission starts a
                // fresh biometric request whose outcome goes to ActionAuthorizationCallbacks;
                // confirmation is required even after a passive match such as a face.
                val biometricPromptHelper = BiometricPromptHelper(fragment, ActionAuthorizationCallbacks(fragment))
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(fragment.requireActivity().resources.getString(StringResources.confirmFingerPrintKey))
                    .setNegativeButtonText(fragment.requireActivity().resources.getString(StringResources.cancelKey))
                    .setConfirmationRequired(true)
                    .build()
                biometricPromptHelper.authenticate(promptInfo)
            }
            is ActionAuthorizationState.ShowPinAuthState -> {
                // Loading is true right after a PIN is submitted; a null animation simply skips
                // start or stop.
                if (state.isLoading) {
                    fragment.pinLoadingAnimation?.start()
                } else {
                    fragment.pinLoadingAnimation?.stop()
                }
                val binding = fragment.binding
                ViewUtils.show(binding.pnkKeyboard)
                ViewUtils.show(binding.ppcEnterPin)
                binding.tvTitle.text = fragment.getString(StringResources.confirmYourPinTitleKey)
                // Places the title directly above the pin content.
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.root)
                constraintSet.connect(
                    binding.tvTitle.id,
                    ConstraintSet.BOTTOM,
                    binding.clPinInput.id,
                    ConstraintSet.TOP,
                )
                constraintSet.applyTo(binding.root)
                when (state.pinState) {
                    // ADD and REMOVE come from the keyboard, one digit at a time; the pin view
                    // shows how many digits there are.
                    PinState.ADD -> fragment.binding.ppcEnterPin.onDigitAdded(state.pin)
                    PinState.REMOVE -> fragment.binding.ppcEnterPin.onDigitRemoved(state.pin)
                    PinState.RESET -> fragment.binding.ppcEnterPin.setAllDotsError(false)
                    PinState.EMPTY -> Unit
                }
                // Only RESET uses the error color; every other pin state, EMPTY included, goes
                // back to colorPrimary, so the error tint lasts until the next state.
                if (state.pinState == PinState.RESET) {
                    fragment.applyStateColor(AttrResources.textError)
                } else {
                    fragment.applyStateColor(AppCompatR.attr.colorPrimary)
                }
                // The dialog is shown each time such a state arrives and is skipped when there is
                // no context; the positive button has no listener, so it only dismisses.
                if (state.newEnrollment) {
                    val context = fragment.context
                    if (context != null) {
                        MaterialAlertDialogBuilder(context)
                            .setTitle(fragment.getString(StringResources.biometric_newBiometricsEnrollmentDialogTitle))
                            .setMessage(fragment.getString(StringResources.biometric_newBiometricsEnrollmentDialogText))
                            .setPositiveButton(
                                fragment.getString(StringResources.biometric_newBiometricsEnrollmentDialogPositiveText),
                                null,
                            )
                            .create()
                            .show()
                    }
                }
            }
        }
    }

    private fun handleEffect(effect: ActionAuthorizationEffect) {
        when (effect) {
            is BackEvent -> {
                // The previous screen reads the boolean under authorization_result from the
                // fragment result keyed isReturningFromAuthorization, which is set before the back
                // stack is popped.
                val bundle = bundleOf("authorization_result" to effect.isAuthenticationSuccessful)
                fragment.parentFragmentManager.setFragmentResult("isReturningFromAuthorization", bundle)
                fragment.resultListener = null
                fragment.findNavController().popBackStack()
            }
            CancelledEvent -> {
                // The Koin delegate resolves the destination lazily, on its first use in the next
                // line.
                val destination: PinResetDestination by fragment.inject()
                navigateToDeepLinkWithDefaults(fragment.findNavController(), destination)
            }
            is ActionAuthorizationEffect.ErrorEffect.TooManyRequests -> {
                // The plural resource picks its form from timeRemaining and also formats it in, so
                // a timeRemaining of 5 fills the plural with 5, and that text fills the message
                // placeholder.
                val message = fragment.getString(
                    effect.messageRes,
                    fragment.resources.getQuantityString(effect.timeUnitRes, effect.timeRemaining, effect.timeRemaining),
                )
                SnackBarUtils.show(fragment, message)
            }
        }
    }
}
