/*
 * Handles clicks on the unlock screen, with kind choosing between two actions. Kind 0 shows a
 * log-out confirmation dialog and keeps it in fragment.pinDialog. Its positive button hands off to
 * SplashDialogClickListener with kind 2, which lands in that class's log-out branch. Any other
 * kind is the forgot-PIN path: it logs an unlock tap, clears the entered PIN and sends a PinReset
 * navigation effect.
 */
package com.renterio.app.features.intro

import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.app.features.intro.models.SplashUnlockView
import com.renterio.pin.ui.analytics.PinAnalytics
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.app.R.string as AppStrings

class SplashViewClickListener(
    private val fragment: SplashUnlockFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Asks the user to confirm logging out
                fragment.pinDialog =
                    MaterialAlertDialogBuilder(view.context).setTitle(fragment.getString(AppStrings.logOutKey))
                        .setMessage(fragment.getString(AppStrings.logOutConfirmationKey))
                        .setNegativeButton(fragment.getString(AppStrings.cancelKey), null)
                        .setPositiveButton(
                            fragment.getString(AppStrings.logOutKey),
                            SplashDialogClickListener(fragment, 2)
                        ).show()
            }

            else -> {
                val viewModel = fragment.viewModel
                // Only WrongPin counts as an error here. PendingValidationAfterError, which the
                // keypad listener treats like WrongPin, does not add the INVALID_PIN property.
                val isValidationError = viewModel.stateFlow.value.screenState.pinValidationState ==
                        SplashUnlockView.PinValidationState.WrongPin
                if (isValidationError) {
                    viewModel.analyticsUseCase.trackProperties(
                        PinAnalytics.Events.UNLOCK_TAP,
                        listOf(
                            PinAnalytics.Pages.PIN,
                            PinAnalytics.Buttons.FORGOT,
                            PinAnalytics.Errors.INVALID_PIN
                        ),
                        ALL_EXCEPT_MIXPANEL_AND_ITERABLE
                    )
                }
                else {
                    viewModel.analyticsUseCase.trackProperties(
                        PinAnalytics.Events.UNLOCK_TAP,
                        listOf(PinAnalytics.Pages.PIN, PinAnalytics.Buttons.FORGOT),
                        ALL_EXCEPT_MIXPANEL_AND_ITERABLE
                    )
                }

                // The PIN input is cleared first, and then PinReset is sent through effectChannel
                // using viewModelScope.
                viewModel.clearPinInput()
                viewModel.effectChannel.sendInScope(
                    viewModel.viewModelScope,
                    SplashUnlockView.Effect.Navigation.PinReset
                )
            }
        }
    }
}
