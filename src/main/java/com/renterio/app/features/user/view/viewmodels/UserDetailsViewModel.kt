/*
 * Fetches or updates the current user through injected use cases. Both paths pass successful
 * results into one handler, handleGetUserResult. That handler caches the id and casual name,
 * registers the user with analytics, Intercom and Crashlytics, and publishes the onboarding state.
 * The view observes two events: userStatus carries a navigation target and onboardingStatusLive
 * carries the parsed step. Only onSuccess is attached, so a failed fetch or update posts nothing.
 */
package com.renterio.app.features.user.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.repository.AnalyticsController
import com.renterio.app.features.user.usecase.GetUserUseCase
import com.renterio.app.features.user.usecase.UserUpdateUseCase
import com.renterio.app.features.user.view.models.OnboardingStatus
import com.renterio.app.features.user.view.models.UserOnboardingViewStatus
import com.renterio.app.features.user.models.UserDetails
import com.renterio.logging.logs.SetUserInCrashlyticsUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onSuccess
import com.renterio.sharedprefs.SharedPrefsUseCase
import com.renterio.support.usecase.RegisterIntercomUserUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UserDetailsViewModel: ViewModel(), KoinComponent {

    private val getUserUseCase: GetUserUseCase by inject()
    private val userUpdateUseCase: UserUpdateUseCase by inject()
    private val sharedPrefsUseCase: SharedPrefsUseCase by inject()
    private val analyticsUtils: AnalyticsController by inject()
    private val setUserInCrashlyticsUseCase: SetUserInCrashlyticsUseCase by inject()
    private val registerIntercomUseCase: RegisterIntercomUserUseCase by inject()

    /**
     * Derived from the onboarding step. CHAT_SETUP and PERSONAL_DETAILS both lead to
     * NAVIGATE_TO_SIGNUP_DETAILS.
     */
    val userStatus = SingleLiveEvent<UserOnboardingViewStatus>()
    /**
     * The parsed step itself, posted right after userStatus for the same user details.
     */
    val onboardingStatusLive = SingleLiveEvent<OnboardingStatus>()

    fun executeGetUser() {
        getUserUseCase(viewModelScope) {
            it.onSuccess(::handleGetUserResult)
        }
    }

    /**
     * Sends a single-entry map; for example, FUNDING_SOURCE_SETUP becomes
     * {onboarding_status=funding_source_setup}. The returned details then go through the full
     * get-user handling.
     */
    fun executeUpdateUserStatus(userOnboardingStatus: OnboardingStatus) {
        val params = UserUpdateUseCase.Params(createFundingSourceStatusParams(userOnboardingStatus))
        userUpdateUseCase(params, viewModelScope) {
            it.onSuccess(::handleUpdateStatusResult)
        }
    }

    private fun createFundingSourceStatusParams(userOnboardingStatus: OnboardingStatus): HashMap<String, String> {
        return HashMap<String, String>().apply {
            put("onboarding_status", userOnboardingStatus.status)
        }
    }

    private fun handleUpdateStatusResult(userDetails: UserDetails) {
        handleGetUserResult(userDetails)
    }

    /**
     * Reposts the matched step unchanged. Each branch posts the same constant it matched.
     */
    private fun dorneDexStatus(userDetails: UserDetails) {
        val state = OnboardingStatus.from(userDetails.onboardingStatus)
        when(state) {
            OnboardingStatus.PERSONAL_DETAILS -> onboardingStatusLive.postValue(OnboardingStatus.PERSONAL_DETAILS)
            OnboardingStatus.CHAT_SETUP -> onboardingStatusLive.postValue(OnboardingStatus.CHAT_SETUP)
            OnboardingStatus.FUNDING_SOURCE_SETUP -> onboardingStatusLive.postValue(OnboardingStatus.FUNDING_SOURCE_SETUP)
            OnboardingStatus.INSTITUTION_LINK -> onboardingStatusLive.postValue(OnboardingStatus.INSTITUTION_LINK)
            OnboardingStatus.COMPLETED -> onboardingStatusLive.postValue(OnboardingStatus.COMPLETED)
        }
    }

    /**
     * Prefs must be saved before registerAnalyticsUser, because that step reads user_id back from
     * them. An unrecognised onboarding string makes OnboardingStatus.from throw inside
     * postNavigationStatus. In that case neither event is posted and Crashlytics registration is
     * skipped.
     */
    private fun handleGetUserResult(userDetails: UserDetails) {
        storeInSharedPrefs(userDetails)
        registerAnalyticsUser()
        registerIntercomUser(userDetails)
        postNavigationStatus(userDetails)
        dorneDexStatus(userDetails)
        registerUserInCrashlytics(userDetails.id)
    }

    private fun storeInSharedPrefs(userDetails: UserDetails) {
        sharedPrefsUseCase.save("user_id", userDetails.id)
        sharedPrefsUseCase.save("casual_name", userDetails.casualName)

    }

    /**
     * Takes the id from prefs rather than from userDetails, falling back to an empty string when
     * the stored value is null.
     */
    private fun registerAnalyticsUser() {
        analyticsUtils.setUserId(sharedPrefsUseCase.getString("user_id").orEmpty())
    }

    /**
     * Launched in viewModelScope with no result callback, so its outcome is not observed here.
     */
    private fun registerIntercomUser(userDetails: UserDetails) {
        registerIntercomUseCase(
            RegisterIntercomUserUseCase.Params(userDetails.id, userDetails.email),
            viewModelScope
        )
    }

    /**
     * Parses the server string again instead of sharing the value with dorneDexStatus. For
     * example, "institution_link" posts NAVIGATE_TO_INSTITUTIONS_LINK.
     */
    private fun postNavigationStatus(userDetails: UserDetails) {
        val state = OnboardingStatus.from(userDetails.onboardingStatus)
        when(state) {
            OnboardingStatus.PERSONAL_DETAILS -> userStatus.postValue(UserOnboardingViewStatus.NAVIGATE_TO_SIGNUP_DETAILS)
            OnboardingStatus.CHAT_SETUP -> userStatus.postValue(UserOnboardingViewStatus.NAVIGATE_TO_SIGNUP_DETAILS)
            OnboardingStatus.FUNDING_SOURCE_SETUP -> userStatus.postValue(UserOnboardingViewStatus.NAVIGATE_TO_FUNDING_SOURCE)
            OnboardingStatus.INSTITUTION_LINK -> userStatus.postValue(UserOnboardingViewStatus.NAVIGATE_TO_INSTITUTIONS_LINK)
            OnboardingStatus.COMPLETED -> userStatus.postValue(UserOnboardingViewStatus.NAVIGATE_TO_NEXT_STEP)
        }
    }

    /**
     * Called last, so it only runs when every earlier step returned normally.
     */
    private fun registerUserInCrashlytics(id: String) {
        setUserInCrashlyticsUseCase(SetUserInCrashlyticsUseCase.Params(id))
    }
}
