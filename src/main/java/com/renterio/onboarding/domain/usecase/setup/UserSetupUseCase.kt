/*
 * Loads app configuration, then fetches the user's details and stores the id and casual name in
 * shared preferences. It registers the user with analytics and support, flushes the error
 * reporter, and maps the onboarding status to a SetupOutcome. A config failure returns before any
 * user call.
 */
package com.renterio.onboarding.domain.usecase.setup

import app.logging.ErrorReporter

import analytics4.AnalyticsController

import com.renterio.config.models.Feature
import com.renterio.config.repository.FeatureFlagGate
import com.renterio.config.usecase.GetConfigUseCase
import com.renterio.core.Either
import com.renterio.onboarding.ui.model.OnboardingStatus
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.support.usecase.IntercomLogin
import com.renterio.support.usecase.UpdateIntercomUseCase
import com.renterio.user.data.remote.UserRemoteDataSource

import java.util.NoSuchElementException

import kotlinx.coroutines.flow.first

internal class UserSetupUseCase(
    private val getConfigUseCase: GetConfigUseCase,
    private val userRepository: UserRemoteDataSource,
    private val loggingRepository: ErrorReporter,
    private val analyticsController: AnalyticsController,
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val registerIntercomUseCase: IntercomLogin,
    private val updateIntercomUseCase: UpdateIntercomUseCase,
    private val featureRepository: FeatureFlagGate,
) {
    /**
     * Any Left from the config use case yields ConfigFailure without touching user data; every
     * other result goes on to setupUser.
     */
    suspend fun getConfig(): SetupOutcome {
        val configResult = getConfigUseCase.execute()
        if (configResult is Either.Left) {
            return SetupOutcome.ConfigFailure
        }

        return setupUser()
    }

    private suspend fun setupUser(): SetupOutcome =
        try {
            // Only the first emission is used, so later updates from this flow are ignored.
            val userDetails = userRepository.observeUserDetails(false).first()
            sharedPrefsRepository.setString(
                "user_id",
                userDetails.id,
            )
            sharedPrefsRepository.setString(
                "casual_name",
                userDetails.casualName,
            )
            // The id is read back from preferences rather than taken from userDetails, so
            // analytics gets what was stored under user_id.
            analyticsController.setUserId(
                sharedPrefsRepository.getString("user_id"),
            )
            // Support login uses the same id plus email, and the support profile is updated before
            // the error reporter is flushed.
            registerIntercomUseCase.login(IntercomLogin.LoginParams(userDetails.id, userDetails.email))
            updateIntercomUseCase()
            loggingRepository.flush()
            val onboardingStatus = userDetails.onboardingStatus
            val countryCode = userDetails.address.country
            // Each of the four statuses maps to one outcome; for example, INSTITUTION_LINK with
            // address country "GB" yields DirectDebitExplainer("GB").
            when (OnboardingStatus.from(onboardingStatus)) {
                OnboardingStatus.PERSONAL_DETAILS -> handlePersonalDetailsStatus()
                OnboardingStatus.FUNDING_SOURCE_SETUP -> SetupOutcome.InstitutionList
                OnboardingStatus.INSTITUTION_LINK -> SetupOutcome.DirectDebitExplainer(countryCode)
                OnboardingStatus.COMPLETED -> SetupOutcome.PinValidation
            }
        } catch (noSuchElement: NoSuchElementException) {
            // The user details flow completed without emitting a value
            SetupOutcome.UserSetupGenericFailure(noSuchElement)
        }

    /**
     * A feature flag chooses between the summary and the full About You screen.
     */
    private suspend fun handlePersonalDetailsStatus() =
        if (featureRepository.isAllEnabled(Feature.ERB_PERSONAL_DETAILS_SCREEN)) {
            SetupOutcome.AboutYouSummary
        } else {
            SetupOutcome.AboutYou
        }
}
