/*
 * Models the unlock screen shown at splash as immutable data: one State snapshot that combines
 * screen data with the PIN keypad state, plus sealed Effect types for navigation and biometric
 * dialogs. PIN validation outcomes and keypad changes are sealed hierarchies, so a when over them
 * can be exhaustive. Each error carries its own message resource.
 */
package com.renterio.app.features.intro.models

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import app.resources2.StringResourceIds2

object SplashUnlockView {

    /**
     * The defaults describe a screen that is still loading, with no PIN entered, validation
     * pending and no enrollment shown. Because every field is a val, changes are made with copy.
     */
    data class State(
        val screenIsLoading: Boolean = true,
        val pinInputIsLoading: Boolean = false,
        val screenState: ScreenState = ScreenState(),
        val pinInputState: PinInputState = PinInputState(),
        val biometricsEnrollmentShown: Boolean = false
    )

    data class ScreenState(
        val casualName: String = "",
        val pinValidationState: PinValidationState = PinValidationState.PendingValidation
    )

    data class PinInputState(
        val currentPin: String = "",
        val inputState: InputState = InputState.EMPTY
    )

    /**
     * Besides the pending and result states, PendingValidationAfterError lets the UI tell a fresh
     * wait apart from a retry that follows a failure.
     */
    sealed class PinValidationState {

        // Valid PIN
        object CorrectPin : PinValidationState()

        // Invalid PIN
        object WrongPin : PinValidationState()

        // Waiting for validation
        object PendingValidation : PinValidationState()

        // Waiting for validation after an error
        object PendingValidationAfterError: PinValidationState()

        /**
         * The message resource is fixed through the constructor, so a caller can read messageRes
         * without matching the subtype. TooManyRequests also holds a remaining time whose unit is
         * a plurals resource, so the count selects the grammatical form.
         */
        sealed class PinValidationError(@StringRes val messageRes: Int) : PinValidationState() {

            // No PIN available
            object MissingPin : PinValidationError(StringResourceIds2.pin_missingPinError)

            // PIN rejected as insecure
            object InsecurePin : PinValidationError(StringResourceIds2.pin_migrationInsecurePinError)

            // Invalid PIN numbers too many times
            data class TooManyRequests(
                val timeRemaining: Int,
                @PluralsRes val timeUnitRes: Int
            ) : PinValidationError(StringResourceIds2.pinReset_noMoreAttempts)

            // General error
            object Generic : PinValidationError(StringResourceIds2.genericErrorScreen_title)
        }
    }

    /**
     * RESET defaults to clearing 4 digits, and a caller may pass another count; for example,
     * RESET(6) clears six.
     */
    sealed interface InputState {

        // No PIN numbers entered
        object EMPTY : InputState

        // PIN number entered
        object ADD : InputState

        // One PIN number removed
        object REMOVE : InputState

        // Entered PIN numbers reset
        data class RESET(val digitsToReset: Int = 4) : InputState

        // Waiting for the next inputs and validation
        object PENDING : InputState
    }

    /**
     * Effects are kept outside State and split into Navigation and BiometricsDialog, so a handler
     * can branch on the group first.
     */
    sealed interface Effect {

        sealed interface Navigation : Effect {
            object Home : Navigation
            object Intro : Navigation
            object HomeAfterPinEntryAnimation : Navigation
            object PinReset: Navigation
        }

        sealed interface BiometricsDialog : Effect {
            object ShowBiometricsUnlockPrompt : BiometricsDialog
            object ShowEnableBiometricsDialog : BiometricsDialog
            object ShowNewBiometricEnrollmentDialog : BiometricsDialog
        }
    }
}
