/*
 * Drives PIN entry, creation and confirmation, plus the biometric choice that follows. Digit input
 * builds the PIN in pinChanged, where PinState tells the view whether a digit was added, one was
 * removed, or the field was cleared. status carries one-shot outcomes and navigation targets. The
 * stored PIN and the unlock flags live in shared preferences under the keys "pin",
 * "fingerprint_unlock" and "pin_unlock". setMode(true) must be called before confirmation if a
 * correct PIN should lead to the security screen instead of PIN_CONFIRMED.
 */
package com.renterio.app.features.login.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.app.features.login.view.models.PinStatus
import com.renterio.app.features.login.view.models.PinStatus.NAVIGATE_TO_FINGERPRINT_SCREEN
import com.renterio.app.features.login.view.models.PinStatus.NAVIGATE_TO_HOME_SCREEN
import com.renterio.app.features.login.view.models.PinStatus.NAVIGATE_TO_SECURITY_SCREEN
import com.renterio.app.features.login.view.models.PinStatus.NAVIGATE_TO_SUBSCRIPTION_SCREEN
import com.renterio.app.features.login.view.models.PinStatus.PIN_CONFIRMED
import com.renterio.app.features.login.view.models.PinStatus.PIN_CREATED
import com.renterio.app.features.login.view.models.PinStatus.PIN_NOT_CONFIRMED
import com.renterio.app.features.login.view.viewmodels.PinViewModel.PinState.ADD
import com.renterio.app.features.login.view.viewmodels.PinViewModel.PinState.REMOVE
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.sharedprefs.SharedPrefsUseCase
import com.renterio.utilities.empty
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PinViewModel(
    private val shouldShowUpsell: Boolean = false,
) : ViewModel(), KoinComponent {

    private val sharedPrefsUseCase: SharedPrefsUseCase by inject()
    private var changePinMode = false
    val status = SingleLiveEvent<PinStatus>()
    val pinChanged = MutableLiveData<Pair<String, PinState>>()

    fun onPinEntered(pin: String) {
        val actualPin = pinChanged.value?.first
        if (actualPin.isNullOrEmpty()) {
            pinChanged.postValue(Pair(pin, ADD))
        } else {
            // Example: "12" plus "3" posts ("123", ADD), while a fifth digit on "1234" is dropped
            // with no post at all.
            val newPin = "$actualPin$pin"
            // A PIN has at most 4 digits
            if (newPin.length <= 4)
                pinChanged.postValue(Pair(newPin, ADD))
        }
    }

    fun onPinRemoved() {
        val actualPin = pinChanged.value?.first
        if (!actualPin.isNullOrEmpty()) {
            // An empty PIN posts nothing; otherwise "123" becomes ("12", REMOVE).
            pinChanged.postValue(Pair(actualPin.dropLast(1), REMOVE))
        }
    }

    fun storePinNumberEntered(pin: String) {
        // Blank input saves nothing and posts no status.
        if (pin.isNotBlank()) {
            sharedPrefsUseCase.save("pin", pin)
            status.postValue(PIN_CREATED)
        }
    }

    fun confirmPinNumberEntered(pinEntered: String) {
        val pinSaved = sharedPrefsUseCase.getString("pin")
        val isCorrectPinEntered = pinEntered == pinSaved
        if (isCorrectPinEntered) pinConfirmedAction() else pinNotConfirmedAction()
    }

    private fun pinConfirmedAction() =
        if (changePinMode) status.postValue(NAVIGATE_TO_SECURITY_SCREEN)
        else status.postValue(PIN_CONFIRMED)

    private fun pinNotConfirmedAction() {
        // A wrong PIN first clears the entered digits with RESET so the view can empty its field,
        // then reports the failure.
        pinChanged.postValue(Pair(String.empty(), PinState.RESET))
        status.postValue(PIN_NOT_CONFIRMED)
    }

    fun compatibleBiometricsActions() {
        status.postValue(NAVIGATE_TO_FINGERPRINT_SCREEN)
    }

    fun incompatibleBiometricsActions() {
        // Without usable biometrics, unlock falls back to the PIN, and shouldShowUpsell picks the
        // subscription or home screen.
        sharedPrefsUseCase.save("fingerprint_unlock", false)
        sharedPrefsUseCase.save("pin_unlock", true)
        status.postValue(if (shouldShowUpsell) NAVIGATE_TO_SUBSCRIPTION_SCREEN else NAVIGATE_TO_HOME_SCREEN)
    }

    fun setMode(mode: Boolean) {
        changePinMode = mode
    }

    enum class PinState {
        ADD, REMOVE, RESET
    }
}
