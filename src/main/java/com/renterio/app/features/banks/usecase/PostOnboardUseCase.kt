/*
 * Decides whether the post-onboard step should be shown, from two shared-preference flags and the
 * feature list. As a side effect of the check, it sends an analytics event.
 */
package com.renterio.app.features.banks.usecase

import com.renterio.analytics.events.OnboardingEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.config.models.Feature
import com.renterio.sharedprefs.SharedPrefsUseCase

class PostOnboardUseCase(
    private val sharedPrefsUseCase: SharedPrefsUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
) {

    fun canSeePostOnboard(
        features: List<Feature>
    ): Boolean {
        // This is true only when neither funding-source flag is set and INTEREST_FREE is present.
        // For example, both flags false with features [INTEREST_FREE] gives true.
        val isNewInterestFreeUser = isNewUser() && features.contains(Feature.INTEREST_FREE)
        // This runs on every check, so the event is sent each time the condition holds while
        // "logged_in" is false. Nothing here records that it was already sent.
        checkAndSendAnalyticsEvent(isNewInterestFreeUser)
        return isNewInterestFreeUser
    }

    private fun isNewUser(): Boolean {
        return !sharedPrefsUseCase.getBoolean("funding_source_reauthentication") &&
                !sharedPrefsUseCase.getBoolean("funding_source_change_bank")
    }

    private fun checkAndSendAnalyticsEvent(isNewInterestFreeUser: Boolean) {
        if (isNewInterestFreeUser && !sharedPrefsUseCase.getBoolean("logged_in")) {
            analyticsUseCase.sendAnalyticsEvent(OnboardingEvents.LINKED_NEW_USER_INTEREST_FREE)
        }
    }
}
