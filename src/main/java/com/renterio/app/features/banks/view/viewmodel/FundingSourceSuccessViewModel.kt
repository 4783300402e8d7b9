/*
 * Runs the screen shown after a bank funding source is linked. initialize publishes the
 * institution's colours, logo and name to institutionViewLiveData, sends the analytics events for
 * the completed screen and starts an asynchronous feature load. doneClicked clears two
 * shared-prefs keys and emits a one-shot navigation action chosen by the logged-in flag. Call
 * initialize before doneClicked so the features can load; until they arrive, the post-onboard
 * check runs on an empty list.
 */
package com.renterio.app.features.banks.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.OnboardingEvents
import com.renterio.analytics.events.OnboardingFlowEvents
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.banks.models.Institution
import com.renterio.app.features.banks.usecase.PostOnboardUseCase
import com.renterio.app.features.banks.view.models.FundingSourceSuccessAction
import com.renterio.app.features.banks.view.models.InstitutionView
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onSuccess
import com.renterio.sharedprefs.SharedPrefsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FundingSourceSuccessViewModel(private val institution: Institution) :
    ViewModel(),
    KoinComponent {
    private val analyticsUseCase by inject<AnalyticsUseCase>()
    private val sharedPrefsUseCase by inject<SharedPrefsUseCase>()
    private val getFeaturesUseCase: GetFeaturesUseCase by inject()
    private val postOnboardUseCase: PostOnboardUseCase by inject()

    val fundingSourceSuccessClickAction = SingleLiveEvent<FundingSourceSuccessAction>()

    val institutionViewLiveData = MutableLiveData<InstitutionView>()

    /**
     * Replaced only by a successful feature load, so a failed load leaves it as the empty list.
     */
    private var features: List<Feature> = emptyList()

    /**
     * Read once on first access and then kept for the life of this ViewModel, so later changes to
     * "logged_in" are not seen here.
     */
    private val isLoggedIn by lazy {
        sharedPrefsUseCase.getBoolean("logged_in")
    }

    fun initialize() {
        postInstitutionViewData()
        trackSeenCompleteScreenEvent()
        getFeaturesUseCase(viewModelScope) { result ->
            result.onSuccess {
                features = it
            }
        }
    }

    private fun postInstitutionViewData() {
        // postValue can be called from any thread; observers receive the value on the main thread.
        institutionViewLiveData.postValue(
            InstitutionView(
                institution.primaryColor,
                institution.secondaryColor,
                institution.logo,
                institution.displayName,
            ),
        )
    }

    fun onNinetyDaysPromptClicked() {
        fundingSourceSuccessClickAction.postValue(FundingSourceSuccessAction.NinetyDaysPrompt)
    }

    fun doneClicked() {
        // This is computed from whatever features hold at the moment of the click, before the two
        // prefs keys are cleared.
        val canSeePostOnBoard = postOnboardUseCase.canSeePostOnboard(features)

        sharedPrefsUseCase.apply {
            clear("funding_source_reauthentication")
            clear("funding_source_change_bank")
        }

        // Logged-in users go to the main screen; everyone else goes to PIN creation, carrying the
        // post-onboard flag.
        if (isLoggedIn) {
            fundingSourceSuccessClickAction.postValue(FundingSourceSuccessAction.NavigateToMainScreen)
        } else if (!isLoggedIn) {
            fundingSourceSuccessClickAction.postValue(
                FundingSourceSuccessAction.NavigateToCreatePinScreen(canSeePostOnBoard)
            )
        }
    }

    private fun trackSeenCompleteScreenEvent() {
        analyticsUseCase.sendAnalyticsEvent(OnboardingEvents.ONBOARDING_SEEN_COMPLETE_SCREEN)
        analyticsUseCase.sendAnalyticsEvent(OnboardingFlowEvents.ONBOARDING_SEEN_COMPLETE_SCREEN)
        // Sent only before login, once on the default channel and once on the Facebook channel.
        if (!isLoggedIn) {
            analyticsUseCase.sendAnalyticsEvent(OnboardingEvents.COMPLETED_REGISTRATION)
            analyticsUseCase.sendAnalyticsEvent(
                AnalyticsChannel.FACEBOOK,
                OnboardingEvents.COMPLETED_REGISTRATION,
            )
        }
    }
}
