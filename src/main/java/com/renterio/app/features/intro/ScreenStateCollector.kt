/*
 * Maps each PIN validation state to a logo animation, status bar and background colours, and title
 * and subtitle texts, or to an error snackbar on the unlock screen. After any validation error is
 * shown, the collector tells the view model to switch to PendingValidationAfterError. It treats
 * that state as a no-op, so the error is shown once and the screen keeps its previous look.
 */
package com.renterio.app.features.intro

import com.renterio.app.features.intro.models.SplashUnlockView
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import kotlinx.coroutines.flow.FlowCollector
import app.resources.AttrResources
import com.renterio.app.R.drawable as DrawableResources
import com.renterio.app.R.string as StringResources
import com.renterio.app.R.string as StringResourceIds2

/**
 * Updates the unlock screen's colours, animation and texts for each PIN validation state.
 */
internal class ScreenStateCollector(
    private val fragment: SplashUnlockFragment,
) : FlowCollector<SplashUnlockView.ScreenState> {

    override suspend fun emit(value: SplashUnlockView.ScreenState) {
        val state = value
        val binding = fragment.binding
        when (state.pinValidationState) {
            // Initial prompt: happy animation, pending colours, and a greeting that includes the
            // user's casual name.
            SplashUnlockView.PinValidationState.PendingValidation -> {
                SplashUnlockFragment.playLogoAnimation(binding, DrawableResources.anim_happy_plum)
                fragment.applyColors(
                    binding,
                    AttrResources.pinPendingStatusBarColor,
                    AttrResources.pinPendingBackgroundColour
                )
                val title = fragment.getString(StringResourceIds2.helloUserKey, state.casualName)
                val subtitle = fragment.getString(StringResourceIds2.pleaseEnterYourPinKey)
                binding.splashContent.tvTitle.text = title
                binding.splashContent.tvSubtitle.text = subtitle
            }

            // Nothing is changed, so the views keep what the previous state set. The error branch
            // below sets this state, so handling it must not show the snackbar again.
            SplashUnlockView.PinValidationState.PendingValidationAfterError -> Unit
            // Success starts no new logo animation; only the colours and texts switch.
            SplashUnlockView.PinValidationState.CorrectPin -> {
                fragment.applyColors(
                    binding,
                    AttrResources.pinSuccessStatusBarColor,
                    AttrResources.pinSuccessBackgroundColour
                )
                val title = fragment.getString(StringResources.faceThrowingKiss)
                val subtitle =
                    fragment.getString(StringResourceIds2.pin_successSubtitle)
                binding.splashContent.tvTitle.text = title
                binding.splashContent.tvSubtitle.text = subtitle
            }

            // Wrong PIN uses the sad animation, failure colours and wrong-PIN texts.
            SplashUnlockView.PinValidationState.WrongPin -> {
                SplashUnlockFragment.playLogoAnimation(binding, DrawableResources.anim_sad_plum)
                fragment.applyColors(
                    binding,
                    AttrResources.pinFailureStatusBarColor,
                    AttrResources.pinFailureBackgroundColour
                )
                val title = fragment.getString(StringResourceIds2.wrongPinKey)
                val subtitle =
                    fragment.getString(StringResourceIds2.pin_wrongPinErrorSubtitle)
                binding.splashContent.tvTitle.text = title
                binding.splashContent.tvSubtitle.text = subtitle
            }

            is SplashUnlockView.PinValidationState.PinValidationError -> {
                // The subtype is checked again here. The first three errors show their message
                // with no arguments, while TooManyRequests formats a wait time into its message.
                when (state.pinValidationState) {
                    SplashUnlockView.PinValidationState.PinValidationError.MissingPin,
                    SplashUnlockView.PinValidationState.PinValidationError.Generic,
                    SplashUnlockView.PinValidationState.PinValidationError.InsecurePin -> {
                        // These errors change the animation and show a snackbar but leave the
                        // colours and texts as they were.
                        SplashUnlockFragment.playLogoAnimation(binding, DrawableResources.anim_sad_plum)
                        val errorString =
                            fragment.getString(state.pinValidationState.messageRes)
                        fragment.showPlumSnackBarErrorToast(errorString)
                    }

                    is SplashUnlockView.PinValidationState.PinValidationError.TooManyRequests -> {
                        SplashUnlockFragment.playLogoAnimation(binding, DrawableResources.anim_sad_plum)
                        // timeRemaining both selects the plural form and fills in the number. In
                        // English, 1 selects the singular form and 5 the plural one, and the
                        // resulting text is inserted into messageRes.
                        val errorString = fragment.getString(
                            state.pinValidationState.messageRes,
                            fragment.resources.getQuantityString(
                                state.pinValidationState.timeUnitRes,
                                state.pinValidationState.timeRemaining,
                                state.pinValidationState.timeRemaining
                            )
                        )
                        fragment.showPlumSnackBarErrorToast(errorString)
                    }
                }
                // Every error subtype is reset to a state that this collector ignores. When
                // collection uses distinctUntilChanged, a later identical error then counts as a
                // new value and is shown again.
                fragment.viewModel.setPinValidationState(SplashUnlockView.PinValidationState.PendingValidationAfterError)
            }
        }
    }
}
