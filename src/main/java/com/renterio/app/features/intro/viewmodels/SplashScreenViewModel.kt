/*
 * Drives the splash screen's startup and unlock flow. It chooses the login or signup flow from
 * stored preferences, offers fingerprint or PIN unlock, builds the PIN one entry at a time and
 * checks it against the stored PIN. A successful unlock fetches config and sets the default
 * currency, then loads the user. The user's id and email go to crash reporting and push
 * registration, and only completed onboarding leads on to the main screen. All screen changes go
 * out through status, actionsLiveEvent and pinChanged, and every one is set with postValue.
 */
package com.renterio.app.features.intro.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.intro.models.CorrectPinState
import com.renterio.app.features.intro.models.PinState
import com.renterio.app.features.intro.models.SplashScreenViewActions
import com.renterio.app.features.intro.models.SplashScreenViewStatus
import com.renterio.app.features.user.models.UserDetails
import com.renterio.app.features.user.usecase.GetUserUseCase
import com.renterio.app.features.user.usecase.UpdateUserLtvUseCase
import com.renterio.app.features.user.view.models.OnboardingStatus
import com.renterio.app.platform.lifecycle.LockApplicationUtil
import com.renterio.user.domain.model.Ltv
import com.renterio.user.domain.model.LtvValue
import com.renterio.config.usecase.GetConfigUseCase
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.logging.logs.SetUserInCrashlyticsUseCase
import com.renterio.notifications.IterableUtil
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.sharedprefs.SharedPrefsUseCase
import com.renterio.ui.utils.empty
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.renterio.utilities.setDefaultCurrency
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Milliseconds that showSignupScreen waits before posting NAVIGATE_TO_EMAIL_LOGIN.
 */
private const val SPLASH_TIME = 1500L

class SplashScreenViewModel : ViewModel(), KoinComponent {

    private val sharedPrefsUseCase: SharedPrefsUseCase by inject()
    private val getConfigUseCase: GetConfigUseCase by inject()
    private val getFeaturesUseCase: GetFeaturesUseCase by inject()
    private val getUserUseCase: GetUserUseCase by inject()
    private val iterableUtil: IterableUtil by inject()
    private val setUserInCrashlyticsUseCase: SetUserInCrashlyticsUseCase by inject()
    private val lockApplicationUtil: LockApplicationUtil by inject()
    private val updateUserLtvUseCase: UpdateUserLtvUseCase by inject()
    internal val analyticsUseCase: AnalyticsUseCase by inject()

    /**
     * Set to WRONG_PIN after a failed check. The next onPinEntered call posts ShowCorrectPin once
     * and sets it back.
     */
    private var pinEnterState: CorrectPinState = CorrectPinState.CORRECT_PIN
    val status = SingleLiveEvent<SplashScreenViewStatus>()
    val actionsLiveEvent = SingleLiveEvent<SplashScreenViewActions>()
    val pinChanged = MutableLiveData<Pair<String, PinState>>()
    /**
     * Read from preferences only on first access. A missing value becomes an empty string.
     */
    val casualName: String by lazy {
        sharedPrefsUseCase.getString("casual_name").orEmpty()
    }

    /**
     * The login flow needs both a non-blank refresh token and the logged_in flag. For example, a
     * stored token with the flag false goes to the signup flow.
     */
    fun initialize() {
        val refreshToken = sharedPrefsUseCase.getString("refresh_token").orEmpty()
        if (refreshToken.isNotBlank() && sharedPrefsUseCase.getBoolean("logged_in")) {
            actionsLiveEvent.postValue(SplashScreenViewActions.NAVIGATE_TO_LOGIN_FLOW)
        } else {
            actionsLiveEvent.postValue(SplashScreenViewActions.NAVIGATE_TO_SIGNUP_FLOW)
        }
    }

    /**
     * A failed user load is reported the same way as a config failure, as UserLoggedInFailed.
     */
    private fun executeGetUser() {
        getUserUseCase(viewModelScope) { userResult ->
            userResult.onSuccess { userDetails -> handleUserLoggedIn(userDetails) }
                .onFailure { onConfigFailed() }
        }
    }

    internal fun handleUserLoggedIn(userDetails: UserDetails) {
        registerUserInCrashlytics(userDetails.id)
        registerForPushNotifications(userDetails.email)
        postNavigationStatus(userDetails)
    }

    private fun postNavigationStatus(userDetails: UserDetails) {
        // Only COMPLETED onboarding posts navigation. Any other status posts nothing on this path.
        when (OnboardingStatus.from(userDetails.onboardingStatus)) {
            OnboardingStatus.COMPLETED -> userLoggedInSuccess()
            else -> {}
        }
    }

    private fun userLoggedInSuccess() {
        actionsLiveEvent.postValue(SplashScreenViewActions.NAVIGATE_TO_MAIN_SCREEN)
        lockApplicationUtil.updateTimestamp()
    }

    fun onPinEntered(pin: String) {
        if (pinEnterState == CorrectPinState.WRONG_PIN) {
            pinEnterState = CorrectPinState.CORRECT_PIN
            status.postValue(SplashScreenViewStatus.ShowCorrectPin(casualName))
        }
        // Entries build up in pinChanged's current value. With no previous value, the pin is
        // posted as given, without a length check. Otherwise it is appended only while the total
        // stays at most 4 characters. For example, "123" plus "4" posts "1234", while "1234" plus
        // "5" is dropped.
        val previousValue = pinChanged.value?.first
        if (previousValue.isNullOrEmpty()) {
            pinChanged.postValue(Pair(pin, PinState.ADD))
        } else if ((previousValue + pin).length <= 4) {
            pinChanged.postValue(Pair(previousValue + pin, PinState.ADD))
        }
    }

    /**
     * Drops the last character with REMOVE. Nothing is posted when no digits have been entered.
     */
    fun onPinRemoved() {
        val previousValue = pinChanged.value?.first
        if (!previousValue.isNullOrEmpty()) {
            pinChanged.postValue(Pair(previousValue.dropLast(1), PinState.REMOVE))
        }
    }

    fun showSignupScreen() {
        viewModelScope.launch {
            delay(SPLASH_TIME)
            actionsLiveEvent.postValue(SplashScreenViewActions.NAVIGATE_TO_EMAIL_LOGIN)
        }
    }

    fun showLoginScreen(isBiometricCompatible: Boolean) {
        // Fingerprint is offered only when the stored preference is on and the device is
        // compatible. Otherwise the PIN login is shown with casualName.
        if (sharedPrefsUseCase.getBoolean("fingerprint_unlock") && isBiometricCompatible) {
            status.postValue(SplashScreenViewStatus.ShowFingerprint)
        } else {
            status.postValue(SplashScreenViewStatus.ShowPinLogin(casualName))
        }
    }

    /**
     * getConfig only starts async work, so Loading is posted right after it has begun.
     */
    fun onAuthenticationSuccessful() {
        getConfig()
        status.postValue(SplashScreenViewStatus.Loading)
    }

    fun onAuthenticationCancelled() {
        status.postValue(SplashScreenViewStatus.ShowPinLogin(casualName))
    }

    fun validatePinNumberEntered(pin: String) {
        // Plain equality against the stored PIN. On a mismatch, the entered digits are cleared
        // with RESET and pinEnterState is marked, so the next digit restores the correct-PIN view.
        if (sharedPrefsUseCase.getString("pin") == pin) {
            onAuthenticationSuccessful()
        } else {
            pinEnterState = CorrectPinState.WRONG_PIN
            status.postValue(SplashScreenViewStatus.ShowWrongPin)
            pinChanged.postValue(Pair(String.empty(), PinState.RESET))
        }
    }

    /**
     * On success, the currency is set before onConfigSuccess starts the user load. The LTV update
     * then runs on its own. A missing meta or ltvOnboarding skips that update.
     */
    private fun getConfig() {
        getConfigUseCase(viewModelScope) { configResult ->
            configResult.onSuccess {
                updateCurrency(it.currency)
                onConfigSuccess()
                updateUserLtv(it.meta?.ltvOnboarding)
            }.onFailure { handleConfigError(it) }
        }
    }

    /**
     * Runs only for a non-null value. The purchase event is sent only when the returned ltv
     * reports submitted, and its amount is always in GBP, whatever default currency config set.
     */
    internal fun updateUserLtv(ltvOnboarding: Double?) {
        ltvOnboarding?.let { ltvValue ->
            updateUserLtvUseCase(
                params = UpdateUserLtvUseCase.Params(LtvValue(ltvValue, true)),
                scope = viewModelScope
            ) { userLtvResult ->
                (userLtvResult as Either<Failure, Ltv>).onSuccess {
                    if (it.ltv.submitted) {
                        analyticsUseCase.sendPurchaseEvent(
                            Amount(ltvValue, Currencies.GBP)
                        )
                    }
                }
            }
        }
    }

    /**
     * Network, server and server-connection failures fall back to the locally held features. Any
     * other failure goes straight to UserLoggedInFailed.
     */
    internal fun handleConfigError(failure: Failure) {
        if (failure is Failure.NetworkConnection || failure is Failure.ServerError
            || failure is Failure.ServerConnectionError) {
            checkIfConfigIsPopulated()
        } else {
            onConfigFailed()
        }
    }

    private fun checkIfConfigIsPopulated() {
        getFeaturesUseCase(viewModelScope) { features ->
            features.onSuccess {
                // A non-empty features list counts as usable config and continues to the user
                // load. An empty list, or a failed read, posts UserLoggedInFailed.
                when {
                    it.isNotEmpty() -> onConfigSuccess()
                    it.isEmpty() -> onConfigFailed()
                }
            }.onFailure {
                onConfigFailed()
            }
        }
    }

    /**
     * The config's currency id is mapped through Currencies.fromId and becomes the default
     * currency.
     */
    internal fun updateCurrency(currency: String) {
        setDefaultCurrency(Currencies.fromId(currency))
    }

    /**
     * Reached from fresh config or from the features fallback. Either way, it goes on to load the
     * user.
     */
    internal fun onConfigSuccess() {
        executeGetUser()
    }

    /**
     * Also used when the user load fails, so both config and user failures show as
     * UserLoggedInFailed.
     */
    internal fun onConfigFailed() {
        status.postValue(SplashScreenViewStatus.UserLoggedInFailed)
    }

    private fun registerForPushNotifications(email: String) {
        iterableUtil.registerPushNotificationToServer(email)
    }

    private fun registerUserInCrashlytics(id: String) {
        setUserInCrashlyticsUseCase(SetUserInCrashlyticsUseCase.Params(id))
    }

}
