/*
 * Backs a bank-selection screen. It loads institutions through an injected use case and publishes
 * them sorted by display name, then turns user choices into navigation actions on a shared event
 * stream. Selecting an institution either opens a consent flow directly or first requests a
 * consent URL, and falls back to the consent flow if that request fails. Voting for a new bank
 * builds a survey URL from the user's id and country, or from a stored id when the user lookup
 * fails. Results arrive through use-case callbacks and are posted with postValue, so observers
 * receive them asynchronously.
 */
package com.renterio.app.features.banks.view.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.DataConsentEvents
import com.renterio.analytics.events.OnboardingEvents
import com.renterio.analytics.events.OnboardingFlowEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.banks.models.Institution
import com.renterio.app.features.banks.models.NewBankSurvey
import com.renterio.app.features.banks.usecase.GetInstitutionConsentUseCase
import com.renterio.app.features.banks.usecase.GetInstitutionsUseCase
import com.renterio.app.features.banks.view.models.InstitutionListActions
import com.renterio.app.features.user.models.UserDetails
import com.renterio.app.features.user.usecase.GetUserUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.sharedprefs.SharedPrefsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * includeAll is passed to both institution lookups, and forFs is passed to every consent URL
 * request.
 */
class InstitutionListViewModel(private val includeAll: Boolean = false, private val forFs: Boolean = true) :
    ViewModel(), KoinComponent {

    private val getInstitutionsUseCase: GetInstitutionsUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val getInstitutionConsentUseCase: GetInstitutionConsentUseCase by inject()
    private val sharedPrefsUseCase: SharedPrefsUseCase by inject()
    private val getUserUseCase: GetUserUseCase by inject()

    val institutionListLiveData = MutableLiveData<List<Institution>>()
    val institutionLiveData = MutableLiveData<Institution>()
    /**
     * Carries every navigation action this class emits: GoBack, OpenConsentFlow, OpenExternalURL
     * and OpenURL.
     */
    val institutionListActionsSingeLiveEvent = SingleLiveEvent<InstitutionListActions>()

    fun initialize() {
        getAllInstitutions()
    }

    private fun getAllInstitutions() {
        getInstitutionsUseCase.invoke(includeAll, viewModelScope) { result ->
            result.onSuccess { institutions ->
                postInstitutionsResult(institutions)
            }
        }
    }

    fun findInstitution(name: String) {
        // Fetches the list again rather than reading institutionListLiveData, so this works before
        // initialize has been called.
        getInstitutionsUseCase.invoke(includeAll, viewModelScope) { result ->
            result.onSuccess { institutions ->
                val bankLink = institutions.find { name == it.name }
                // Matching is exact string equality on name, and the first match in list order
                // wins.
                postBankLinkToLiveData(bankLink)
            }
        }
    }

    private fun postBankLinkToLiveData(bankLink: Institution?) {
        // When no institution matches, nothing is posted, so observers keep whatever value they
        // last received.
        bankLink?.let(institutionLiveData::postValue)
    }

    @VisibleForTesting
    internal fun postInstitutionsResult(list: List<Institution>) {
        // For example, display names "Zeta" and "Alpha" are posted as Alpha, Zeta. The sort is
        // stable, so entries with equal names keep the order the use case returned.
        institutionListLiveData.postValue(list.sortedBy { it.displayName })
    }

    fun trackScreenEvent() {
        analyticsUseCase.sendAnalyticsEvent(OnboardingEvents.ONBOARDING_SEEN_INSTITUTION_LINK_SCREEN)
        analyticsUseCase.sendAnalyticsEvent(OnboardingFlowEvents.ONBOARDING_SEEN_INSTITUTION_LINK_SCREEN)
        analyticsUseCase.sendAnalyticsEvent(DataConsentEvents.VIEW_BANK_LIST_SCREEN)
    }

    fun onInstitutionSelected(institution: Institution) {
        // askForConsent decides whether the user sees the consent screen first or is sent straight
        // toward the institution's consent URL.
        if (institution.askForConsent) openConsentFlowScreen(institution) else getConsentUrl(institution)
    }

    private fun openConsentFlowScreen(institutionLink: Institution) {
        analyticsUseCase.sendAnalyticsEvent(DataConsentEvents.VIEW_CONSENT_SCREEN_LINK)
        institutionListActionsSingeLiveEvent.postValue(InstitutionListActions.OpenConsentFlow(institutionLink))
    }

    private fun getConsentUrl(institutionLink: Institution) {
        analyticsUseCase.sendAnalyticsEvent(DataConsentEvents.CONSENT_SCREEN_SKIP)

        val name = institutionLink.name
        // On success the URL opens externally. On failure the user is routed to the consent flow,
        // so selecting an institution still leads somewhere.
        getInstitutionConsentUseCase.invoke(GetInstitutionConsentUseCase.Params(name, forFs), viewModelScope) { result ->
            result.onSuccess { url ->
                onConsentSuccess(url)
            }.onFailure {
                onConsentFailure(institutionLink)
            }
        }
    }

    @VisibleForTesting
    internal fun onConsentSuccess(url: String) {
        // The action is posted before the analytics event is sent, and the same order is used in
        // onConsentFailure.
        institutionListActionsSingeLiveEvent.postValue(InstitutionListActions.OpenExternalURL(url))
        analyticsUseCase.sendAnalyticsEvent(DataConsentEvents.REDIRECT_SUCCESS_ON_RELINK)
    }

    @VisibleForTesting
    internal fun onConsentFailure(institutionLink: Institution) {
        institutionListActionsSingeLiveEvent.postValue(InstitutionListActions.OpenConsentFlow(institutionLink))
        analyticsUseCase.sendAnalyticsEvent(DataConsentEvents.REDIRECT_FAIL_ON_RELINK)
    }

    fun onBackClicked() {
        institutionListActionsSingeLiveEvent.postValue(InstitutionListActions.GoBack)
    }

    fun onVoteForBankClicked() {
        getUserUseCase.invoke(viewModelScope) { result ->
            result.onSuccess { user ->
                handleSuccessUser(user)
            }
            // The failure handler is attached to the same result separately from the success
            // handler.
            result.onFailure {
                handleFailureUser()
            }
        }
    }

    @VisibleForTesting
    internal fun handleSuccessUser(user: UserDetails) {
        val id = user.id
        val country = user.address.country
        // The survey is looked up by the user's country ISO code, and the user id goes along with
        // it.
        val newBankSurvey = NewBankSurvey.getByCountryIsoCode(id, country)
        val bankSurveyUrl = newBankSurvey.url
        institutionListActionsSingeLiveEvent.postValue(InstitutionListActions.OpenURL(bankSurveyUrl))
    }

    // Without user details, fall back to the stored user id and the survey's default country
    @VisibleForTesting
    internal fun handleFailureUser() {
        val id = sharedPrefsUseCase.getString("user_id")
        // A missing stored id is passed as an empty string instead of stopping the flow, so a
        // survey URL is still opened.
        val country = NewBankSurvey.getByCountryIsoCode(id.orEmpty())
        val bankSurveyUrl = country.url
        institutionListActionsSingeLiveEvent.postValue(InstitutionListActions.OpenURL(bankSurveyUrl))
    }
}
