/*
 * Checks the PIN once every digit has been entered, and routes the user according to the
 * repository's result. It first marks the input as loading, then calls the repository inside the
 * view model's scope. On success it records the login and the authorization time, then chooses the
 * next screen. On failure it clears the typed digits and maps the failure to a validation state
 * and an analytics error. This listener keeps no state of its own: everything is read from and
 * written to the fragment's view model.
 */
package com.renterio.onboarding.ui.login.pinvalidation

import android.os.Build
import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import com.renterio.core.Failure
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.pin.ui.analytics.PinAnalytics
import com.renterio.ui.view.keyboard.PlumPinComponent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retry.toRetryPair

internal class PinCompleteListener(private val fragment: PinValidationFragment) :
    PlumPinComponent.PinEnteredListener {

    override fun onPinEntered(pin: String) {
        // The loading flag is set before the coroutine starts, so the UI shows progress at once.
        // The andThen block at the end clears it.
        fragment.viewModel.viewState.update {
            it.copy(
                pinInputIsLoading = true
            )
        }

        fragment.viewModel.viewModelScope.launch {
            val result = fragment.viewModel.pinRepository.removeBeneficiary(pin)

            result.onRight {
                fragment.viewModel.sharedPrefs.putBoolean("logged_in", true)
                val lockApplicationUtil = fragment.viewModel.lockApplicationUtil
                // This value is stored before refreshLockState runs. It uses elapsedRealtime,
                // which counts time since boot and ignores changes to the wall clock.
                lockApplicationUtil.preferences.putLong(
                    "last_authorization_permission_timestamp",
                    SystemClock.elapsedRealtime()
                )
                lockApplicationUtil.refreshLockState()
                fragment.viewModel.updateValidationState(PinValidationState.Idle)
                fragment.viewModel.trackPinLogin(page = PinAnalytics.Pages.PIN_SUCCESS)
                // When isEnabled is true, the user goes straight to home. Otherwise, on Android 13
                // (TIRAMISU) or newer where the notifications dialog was never answered, the
                // notification permission screen comes next. In every other case the authorization
                // permission screen follows.
                if (fragment.viewModel.isEnabled) {
                    fragment.viewModel.viewModelScope.launch {
                        fragment.viewModel.navigationEvents.send(NavigateToHome)
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    !fragment.viewModel.sharedPrefs.getBoolean("notifications_dialog_answered")
                ) {
                    fragment.viewModel.viewModelScope.launch {
                        fragment.viewModel.navigationEvents.send(NavigateToNotificationPermission)
                    }
                } else {
                    fragment.viewModel.viewModelScope.launch {
                        fragment.viewModel.navigationEvents.send(NavigateToAuthorizationPermission)
                    }
                }
            }

            result.onLeft { failure ->
                if (fragment.viewModel.viewState.value.pinInputState.input.isNotEmpty()) {
                    fragment.viewModel.updateInputState(
                        newPin = "",
                        event = PinInputEvent.Reset()
                    )
                }
                when (failure) {
                    is Failure.Error -> {
                        // A 400 marks the PIN as wrong through Success2, and a 403 shows the
                        // missing-PIN error. Any other status changes neither the validation state
                        // nor analytics.
                        when (failure.status) {
                            400 -> {
                                fragment.viewModel.updateValidationState(
                                    PinValidationState.Success2
                                )
                                fragment.viewModel.trackPinLogin(error = PinAnalytics.Errors.INVALID_PIN)
                            }
                            403 -> {
                                fragment.viewModel.updateValidationState(
                                    PinValidationState.Error.MissingPinError
                                )
                                fragment.viewModel.trackPinLogin(error = PinAnalytics.Errors.MISSING_BACKEND_PIN)
                            }
                        }
                    }
                    is Failure.TooManyRequests -> {
                        fragment.viewModel.trackPinLogin(error = PinAnalytics.Errors.TOO_MANY_REQUESTS)
                        // toRetryPair gives two numbers, which are narrowed to Int for the
                        // TooManyRequests state: first becomes key and second becomes time.
                        val retryPair = failure.toRetryPair()
                        fragment.viewModel.updateValidationState(
                            PinValidationState.Error.TooManyRequests(
                                key = retryPair.first.toInt(),
                                time = retryPair.second.toInt()
                            )
                        )
                    }
                    else -> {
                        // Any other failure type shows the generic error and sends no analytics
                        // event.
                        fragment.viewModel.updateValidationState(PinValidationState.Error.GenericError)
                    }
                }
            }

            // This runs after both result handlers above and resets the loading flag set at the
            // start.
            result.andThen {
                fragment.viewModel.viewState.update {
                    it.copy(
                        pinInputIsLoading = false
                    )
                }
            }
        }
    }
}
