/*
 * Backs the screen that introduces a chosen institution before linking it. initialize builds an
 * InstitutionView from the institution's colours, logo and display name. Each click handler sends
 * analytics events and then posts a navigation status: continue leads to the connecting step, and
 * back leads away after a cancel event.
 */
package com.renterio.app.features.banks.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.analytics.events.AccountEvents
import com.renterio.analytics.events.DataConsentEvents
import com.renterio.analytics.events.OnboardingEvents
import com.renterio.analytics.events.OnboardingFlowEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.banks.models.Institution
import com.renterio.app.features.banks.view.models.InstitutionLinkViewStatus
import com.renterio.app.features.banks.view.models.InstitutionView
import com.renterio.platform.viewmodel.SingleLiveEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InstitutionViewModel(
    private val institution: Institution
) : ViewModel(), KoinComponent {

    /**
     * Stays empty until initialize posts the institution's values.
     */
    val institutionViewLiveData = MutableLiveData<InstitutionView>()

    /**
     * One-shot navigation signal, either to the connecting screen or back.
     */
    val institutionLinkViewStatus = SingleLiveEvent<InstitutionLinkViewStatus>()

    /**
     * Resolved from Koin on first use instead of being passed to the constructor.
     */
    private val analyticsUseCase by inject<AnalyticsUseCase>()

    fun initialize() {
        postInstitutionViewData()
    }

    private fun postInstitutionViewData() {
        institutionViewLiveData.postValue(
            InstitutionView(
                institution.primaryColor,
                institution.secondaryColor,
                institution.logo,
                institution.displayName
            )
        )
    }

    /**
     * The three consent-screen events go out first, then FIRST_OPEN, and only then the navigation
     * status.
     */
    fun onContinueButtonClicked() {
        trackSeenLinkScreenEvent()
        analyticsUseCase.sendAnalyticsEvent(AccountEvents.FIRST_OPEN)
        institutionLinkViewStatus.postValue(InstitutionLinkViewStatus.NAVIGATE_TO_INSTITUTION_CONNECTING)
    }

    /**
     * Not called inside this class; it sends the same selected-institution event under both event
     * groups.
     */
    fun trackSelectedInstitutionScreenEvent() {
        analyticsUseCase.sendAnalyticsEvent(OnboardingEvents.ONBOARDING_SELECTED_INSTITUTION)
        analyticsUseCase.sendAnalyticsEvent(OnboardingFlowEvents.ONBOARDING_SELECTED_INSTITUTION)
    }

    private fun trackSeenLinkScreenEvent() {
        analyticsUseCase.sendAnalyticsEvent(OnboardingEvents.ONBOARDING_SEEN_LINK_SCREEN)
        analyticsUseCase.sendAnalyticsEvent(OnboardingFlowEvents.ONBOARDING_SEEN_LINK_SCREEN)
        analyticsUseCase.sendAnalyticsEvent(DataConsentEvents.CONTINUE_ON_CONSENT_SCREEN)
    }

    private fun trackCancelScreenEvent() {
        analyticsUseCase.sendAnalyticsEvent(DataConsentEvents.CANCEL_ON_CONSENT_SCREEN)
    }

    fun onBackClicked() {
        trackCancelScreenEvent()
        institutionLinkViewStatus.postValue(InstitutionLinkViewStatus.NAVIGATE_BACK)
    }
}
