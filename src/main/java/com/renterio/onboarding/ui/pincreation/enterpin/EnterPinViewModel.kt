/*
 * Keeps the PIN typed so far in a StateFlow alongside a loading flag, and offers a SharedFlow for
 * one-off PinEvents. enterDigit, deleteLastDigit and clearPin each swap in a new PinInputState
 * whose InputState says whether the last change added, removed or emptied the PIN, while isLoading
 * is left to other callers.
 */
package com.renterio.onboarding.ui.pincreation.enterpin

import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.platform.lifecycle.AuthorizationGuard
import com.renterio.sharedprefs.SharedPrefsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import onboarding.session.NotificationsEligibilityUseCase
import account.AccountRepository

/**
 * State holder for the [EnterPinFragment] and [ReenterPinFragment].
 */
internal class EnterPinViewModel(
    internal val hasPurposeScreen: Boolean = false,
    internal val hasWelcomeSaver: Boolean = false,
    internal val fromResetPin: Boolean = false,
    internal val analyticsUseCase: AnalyticsTracker,
    internal val lockApplicationUtil: AuthorizationGuard,
    internal val sharedPrefsRepository: SharedPrefsRepository,
    internal val pinRepository: AccountRepository,
    internal val notificationsEligibilityUseCase: NotificationsEligibilityUseCase
): ViewModel() {

    /**
     * No replay or buffer, so an event emitted while nothing collects is dropped.
     */
    val eventChannel = MutableSharedFlow<PinEvent>()
    val events = eventChannel.asSharedFlow()
    val mutableState = MutableStateFlow(State())
    val state = mutableState.asStateFlow()

    fun enterDigit(digitEntered: String) {
        val pin = mutableState.value.pinInputState.currentPin
        val newPin = pin + digitEntered
        // A PIN holds at most four digits
        if (newPin.length <= 4) {
            mutableState.update {
                it.copy(pinInputState = PinInputState(newPin, InputState.ADD))
            }
        }
    }

    fun deleteLastDigit() {
        val pin = mutableState.value.pinInputState.currentPin
        // Deleting from an empty PIN emits nothing, so no REMOVE state appears.
        if (pin.isNotEmpty()) {
            mutableState.update {
                it.copy(pinInputState = PinInputState(pin.dropLast(1), InputState.REMOVE))
            }
        }
    }

    fun clearPin() {
        mutableState.update {
            it.copy(pinInputState = PinInputState("", InputState.EMPTY))
        }
    }
}
