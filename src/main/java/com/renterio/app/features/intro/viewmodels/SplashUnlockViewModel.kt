/*
 * Runs the unlock screen shown at app start: it checks a typed PIN or a biometric success, then
 * loads config and user details, and navigates home once onboarding is completed. Lasting UI data
 * (loading flag, PIN input, validation result, casual name) lives in one StateFlow, while one-shot
 * dialogs and navigation go through a Channel exposed as a Flow. A PIN still stored in shared
 * prefs is either compared with the entered one and moved to the backend with submitCode, or, when
 * pinRepository.isAvailable yields true, prefs are cleared and the backend check is used. Each
 * repository call sets the loading flag first and calls resetLoadingState through andThen after
 * the result handlers. A successful check goes through handleBiometricsEnrollment to loadConfig,
 * onConfigSuccess and finally handleUserLoggedIn.
 */
package com.renterio.app.features.intro.viewmodels

import analytics.tracking.AnalyticsTracker
import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.app.features.intro.models.SplashUnlockView
import com.renterio.config.usecase.GetConfigUseCase
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.core.Failure
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.onboarding.ui.model.OnboardingStatus
import com.renterio.onboarding.ui.pincreation.enterpin.error.PinSetError
import com.renterio.pin.ui.analytics.PinAnalytics
import com.renterio.platform.lifecycle.AuthorizationGuard
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.support.usecase.UpdateIntercomUseCase
import com.renterio.user.domain.model.UserDetails
import com.renterio.user.domain.usecases.SubmitLtvUseCase
import com.renterio.user.domain.usecases.UserRepositoryHolder
import com.renterio.youraccount_impl.usecase.LogoutUseCase
import app.biometric.BiometricKeyManager
import java.net.HttpURLConnection
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.EventLogger
import account.AccountRepository
import app.pinset.error.toPinSetError
import onboarding.session.PushNotificationReset
import retry.toRetryPair

/**
 * The PIN, config, user and logout work is launched in viewModelScope, or in a flow collected
 * there, so it is cancelled when the ViewModel is cleared; biometricKeyManager falls back to a new
 * instance when none is injected.
 */
internal class SplashUnlockViewModel(
    internal val biometricsAvailable: Boolean,
    internal val sharedPrefs: SharedPrefsRepository,
    private val getConfigUseCase: GetConfigUseCase,
    private val getFeaturesUseCase: GetFeaturesUseCase,
    private val getUserUseCase: UserRepositoryHolder,
    private val setUserInLogToolsUseCase: EventLogger,
    private val lockApplicationUtil: AuthorizationGuard,
    private val updateUserLtvUseCase: SubmitLtvUseCase,
    internal val analyticsUseCase: AnalyticsTracker,
    private val logoutUseCase: LogoutUseCase,
    private val updateIntercomUseCase: UpdateIntercomUseCase,
    private val pinRepository: AccountRepository,
    internal val biometricKeyManager: BiometricKeyManager = BiometricKeyManager(),
    internal val registerPushNotificationsUseCase: PushNotificationReset,
) : ViewModel() {
    /**
     * Channel() with no capacity is a rendezvous channel, so each send waits until a collector
     * takes the effect.
     */
    internal val effectChannel: Channel<SplashUnlockView.Effect> = Channel()
    /**
     * receiveAsFlow hands each effect to one collector only, once, unlike stateFlow, which replays
     * the latest state to every collector.
     */
    val effects: Flow<SplashUnlockView.Effect> = effectChannel.receiveAsFlow()

    /**
     * casual_name is read from prefs once here; setPinValidationState reads it again each time it
     * runs.
     */
    internal val _stateFlow: MutableStateFlow<SplashUnlockView.State> = MutableStateFlow(
        value = SplashUnlockView.State(
            screenState = SplashUnlockView.ScreenState(
                casualName = sharedPrefs.getString("casual_name"),
            ),
        )
    )
    val stateFlow: StateFlow<SplashUnlockView.State> = _stateFlow.asStateFlow()

    /**
     * The loading flag is not reset here; the config result arrives only through the callback,
     * which moves on to onConfigSuccess.
     */
    fun loadConfig() {
        setLoadingState()

        getConfigUseCase(viewModelScope) {
            onConfigSuccess()
        }
    }

    /**
     * invokeOnCompletion runs when the job ends whether logoutUseCase returned or threw, so the
     * Intro navigation is sent in both cases.
     */
    fun logout() {
        viewModelScope
            .launch { logoutUseCase() }
            .invokeOnCompletion { handleLogoutComplete() }
    }

    /**
     * Fire-and-forget: nothing observes the result of updateIntercomUseCase.
     */
    fun updateIntercom() {
        viewModelScope.launch { updateIntercomUseCase() }
    }

    /**
     * With a local PIN, isAvailable decides the route: Right(true) clears prefs and continues to
     * the biometric-enrollment check, Right(false) migrates the stored PIN to the backend, and
     * Left shows the generic error. Without a local PIN, the config is loaded straight away.
     */
    fun onBiometricsAuthenticated() {
        val localPin = sharedPrefs.getString("pin")
        if (localPin.isNotEmpty()) {
            setLoadingState()
            viewModelScope.launch {
                pinRepository.isAvailable()
                    .onRight { handleBiometricsFailureOrSuccess(it, localPin) }
                    .onLeft { handleBiometricsFailure(it) }
                    .andThen { resetLoadingState() }
            }
        } else {
            loadConfig()
        }
    }

    /**
     * The user-details flow keeps being collected, so every emission runs handleUserLoggedIn
     * again, and a COMPLETED status sends navigation each time; an error in the flow only clears
     * the loading flag.
     */
    fun onConfigSuccess() {
        setLoadingState()

        getUserUseCase.userRepository.observeUserDetails(false)
            .onEach { handleUserLoggedIn(it) }
            .catch { resetLoadingState() }
            .launchIn(viewModelScope)
    }


    /**
     * Setting biometricsEnrollmentShown makes a later handleBiometricsEnrollment show the enable
     * dialog instead of loading config; fingerprint_unlock is switched off until the user opts in
     * again.
     */
    fun handleNewBiometricEnrollment() {
        _stateFlow.update { it.copy(biometricsEnrollmentShown = true) }
        sharedPrefs.set("fingerprint_unlock", false)
        effectChannel.sendInScope(
            scope = viewModelScope,
            value = SplashUnlockView.Effect.BiometricsDialog.ShowNewBiometricEnrollmentDialog
        )
    }

    /**
     * RESET is given the PIN's length before clearing, read from the current state before the
     * update replaces it; for "1234" typed, that is RESET(4).
     */
    fun clearPinInput() {
        setPinInputState(
            updatedPin = "",
            inputState = SplashUnlockView.InputState.RESET(_stateFlow.value.pinInputState.currentPin.length),
        )
    }

    /**
     * Replaces the whole PinInputState, so the pin and its input state always change together.
     */
    internal fun setPinInputState(updatedPin: String, inputState: SplashUnlockView.InputState) {
        _stateFlow.update {
            it.copy(pinInputState = SplashUnlockView.PinInputState(updatedPin, inputState))
        }
    }

    /**
     * Builds a new ScreenState instead of copying the old one, reading casual_name from prefs
     * again, which matters after prefs were cleared.
     */
    fun setPinValidationState(state: SplashUnlockView.PinValidationState) {
        _stateFlow.update {
            it.copy(
                screenState = SplashUnlockView.ScreenState(
                    casualName = sharedPrefs.getString("casual_name"),
                    pinValidationState = state,
                )
            )
        }
    }

    /**
     * Example: the local PIN is "1234" and isAvailable yields false. Entering "1234" migrates it
     * to the backend, while entering "0000" is treated as a 400 and shows WrongPin. If isAvailable
     * yields true, prefs are cleared and the entered PIN is checked on the backend.
     */
    fun validatePin(pinEntered: String) {
        val localPin = sharedPrefs.getString("pin")
        if (localPin.isNotEmpty()) {
            setLoadingState()
            viewModelScope.launch {
                pinRepository.isAvailable()
                    .onRight { handlePinValidationResult(it, pinEntered, localPin) }
                    .onLeft {
                        setPinValidationState(
                            state = SplashUnlockView.PinValidationState.PinValidationError.Generic
                        )
                    }
                    .andThen { resetLoadingState() }
            }
        } else {
            validatePinOnBackend(pinEntered)
        }
    }

    /**
     * Here removeBeneficiary is the backend check: Right leads to the enrollment step, and Left is
     * mapped by status in handlePinValidationFailure.
     */
    private fun validatePinOnBackend(pin: String) {
        setLoadingState()
        viewModelScope.launch {
            pinRepository.removeBeneficiary(pin)
                .onRight { handleValidatePinSuccess() }
                .onLeft { handleValidatePinFailure(it) }
                .andThen { resetLoadingState() }
        }
    }

    /**
     * Sends the PIN kept in prefs to the backend with submitCode; its outcome is handled by
     * handleMigrationSuccess or handleMigrationFailure.
     */
    private fun migratePinToBackend(localPin: String) {
        setLoadingState()
        viewModelScope.launch {
            pinRepository.submitCode(localPin)
                .onRight { handleMigrationSuccess() }
                .onLeft { handleMigrationFailure(it) }
                .andThen { resetLoadingState() }
        }
    }


    /**
     * Once the new-enrollment dialog has been shown, the enable-biometrics dialog is sent and
     * config is not loaded here; otherwise unlocking continues with loadConfig.
     */
    private fun handleBiometricsEnrollment() {
        if (_stateFlow.value.biometricsEnrollmentShown) {
            effectChannel.sendInScope(
                scope = viewModelScope,
                value = SplashUnlockView.Effect.BiometricsDialog.ShowEnableBiometricsDialog
            )
        } else {
            loadConfig()
        }
    }

    /**
     * Typed digits are cleared only when there are any, using RESET with its default argument.
     */
    private fun handlePinValidationFailure(failure: Failure) {
        if (_stateFlow.value.pinInputState.currentPin.length > 0) {
            setPinInputState(updatedPin = "", inputState = SplashUnlockView.InputState.RESET())
        }

        if (failure is Failure.Error) {
            // 400 shows WrongPin and 403 shows MissingPin, each tracked with its own error; any
            // other status shows the generic error and is not tracked.
            when (failure.status) {
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    trackUnlockEvent(
                        errors = PinAnalytics.Errors.INVALID_PIN
                    )
                    setPinValidationState(state = SplashUnlockView.PinValidationState.WrongPin)
                }

                HttpURLConnection.HTTP_FORBIDDEN -> {
                    trackUnlockEvent(
                        errors = PinAnalytics.Errors.MISSING_BACKEND_PIN
                    )
                    setPinValidationState(
                        state = SplashUnlockView.PinValidationState.PinValidationError.MissingPin
                    )
                }

                else -> {
                    setPinValidationState(
                        state = SplashUnlockView.PinValidationState.PinValidationError.Generic
                    )
                }
            }
        } else if (failure is Failure.TooManyRequests) {
            trackUnlockEvent(
                errors = PinAnalytics.Errors.TOO_MANY_REQUESTS
            )
            // The pair's first value becomes timeRemaining and its second becomes timeUnitRes.
            val (retryAfterSeconds, lockoutCount) = failure.toRetryPair()
            setPinValidationState(
                state = SplashUnlockView.PinValidationState.PinValidationError.TooManyRequests(
                    timeRemaining = retryAfterSeconds,
                    timeUnitRes = lockoutCount,
                )
            )
        } else {
            setPinValidationState(
                state = SplashUnlockView.PinValidationState.PinValidationError.Generic
            )
        }
    }

    /**
     * listOfNotNull drops a null error, so success events send only the page, for example
     * PIN_SUCCESS alone.
     */
    private fun trackUnlockEvent(
        pages: PinAnalytics.Pages = PinAnalytics.Pages.PIN,
        errors: PinAnalytics.Errors? = null,
    ) {
        analyticsUseCase.trackProperties(
            PinAnalytics.Events.UNLOCK_SCREEN,
            listOfNotNull(pages, errors),
            ALL_EXCEPT_MIXPANEL_AND_ITERABLE,
        )
    }

    /**
     * Clearing prefs removes the stored PIN, so later unlocks skip the local comparison and go to
     * the backend.
     */
    private fun handleMigrationSuccess() {
        sharedPrefs.clear()
        handleBiometricsEnrollment()
    }

    /**
     * The typed PIN is cleared first in both cases. FAIL keeps prefs, so the next matching entry
     * tries the migration again, while INSECURE clears prefs, dropping the local PIN.
     */
    private fun handleMigrationFailure(failure: Failure) {
        clearPinInput()
        when (failure.toPinSetError()) {
            PinSetError.FAIL -> {
                trackUnlockEvent(
                    errors = PinAnalytics.Errors.LOCAL_PIN_MIGRATION_FAILURE
                )
                setPinValidationState(
                    state = SplashUnlockView.PinValidationState.PinValidationError.Generic
                )
            }
            PinSetError.INSECURE -> {
                trackUnlockEvent(
                    errors = PinAnalytics.Errors.INSECURE_PIN_MIGRATION_FAILURE
                )
                sharedPrefs.clear()
                setPinValidationState(
                    state = SplashUnlockView.PinValidationState.PinValidationError.InsecurePin
                )
            }
        }
    }

    /**
     * Every repository call sets this flag before it starts.
     */
    private fun setLoadingState() = _stateFlow.update { it.copy(pinInputIsLoading = true) }

    private fun resetLoadingState() = _stateFlow.update { it.copy(pinInputIsLoading = false) }

    /**
     * Any Left from isAvailable after biometrics shows the generic error, whatever the failure
     * was.
     */
    private fun handleBiometricsFailure(failure: Failure) {
        setPinValidationState(
            state = SplashUnlockView.PinValidationState.PinValidationError.Generic
        )
    }

    /**
     * success is the isAvailable value: true clears the local data, and false keeps the local PIN
     * and migrates it.
     */
    private fun handleBiometricsFailureOrSuccess(success: Boolean, localPin: String) {
        if (success) {
            sharedPrefs.clear()
            handleBiometricsEnrollment()
        } else {
            migratePinToBackend(localPin)
        }
    }

    /**
     * The synthetic 400 makes a mismatch with the local PIN look the same as a wrong PIN rejected
     * by the backend.
     */
    private fun handlePinValidationResult(success: Boolean, pinEntered: String, localPin: String) {
        if (success) {
            sharedPrefs.clear()
            validatePinOnBackend(pinEntered)
        } else {
            if (localPin == pinEntered) {
                migratePinToBackend(localPin)
            } else {
                handlePinValidationFailure(failure = Failure.Error(HttpURLConnection.HTTP_BAD_REQUEST, null))
            }
        }
    }

    private fun handleValidatePinSuccess() {
        handleBiometricsEnrollment()
    }

    private fun handleValidatePinFailure(failure: Failure) {
        handlePinValidationFailure(failure)
    }

    /**
     * Only COMPLETED acts here; any other status leaves the state as it is, including the loading
     * flag.
     */
    private fun handleUserLoggedIn(userDetails: UserDetails) {
        setUserInLogToolsUseCase.repository.flush()
        val status = OnboardingStatus.from(userDetails.onboardingStatus)

        when (status) {
            OnboardingStatus.COMPLETED -> {
                setPinValidationState(state = SplashUnlockView.PinValidationState.CorrectPin)
                trackUnlockEvent(
                    pages = PinAnalytics.Pages.PIN_SUCCESS,
                )
                // With no digits in the input, HomeAfterPinEntryAnimation is sent; when digits are
                // present, Home is sent directly.
                if (_stateFlow.value.pinInputState.currentPin.length == 0) {
                    effectChannel.sendInScope(
                        scope = viewModelScope,
                        value = SplashUnlockView.Effect.Navigation.HomeAfterPinEntryAnimation
                    )
                } else {
                    effectChannel.sendInScope(
                        scope = viewModelScope,
                        value = SplashUnlockView.Effect.Navigation.Home
                    )
                }
                // Remember when the user last authorized, which lifts the lock that the foreground set
                lockApplicationUtil.sharedPrefsRepository.setLong(
                    SystemClock.elapsedRealtime(),
                    "last_authorization_permission_timestamp",
                )
                // The timestamp written just above comes from elapsedRealtime, which counts from
                // boot and so is not moved by wall-clock changes.
                lockApplicationUtil.refreshAuthorizationState()
            }

            else -> {}
        }
    }

    // Once the stored session is wiped, the user starts over from the intro screen.
    private fun handleLogoutComplete() {
        effectChannel.sendInScope(
            scope = viewModelScope,
            value = SplashUnlockView.Effect.Navigation.Intro
        )
    }

    // Called once the PIN entry animation has played: only then is home shown.
    fun onTimerFinished() {
        effectChannel.sendInScope(
            scope = viewModelScope,
            value = SplashUnlockView.Effect.Navigation.Home
        )
    }
}
