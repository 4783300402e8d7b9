/*
 * Decides where the funding-source flow should go for a given institution and session, and emits
 * that choice through a SingleLiveEvent. Resolution starts in checkIntent, which uses an
 * institution deep link or falls back to the constructor values. It then runs the verify use case
 * and reads a reauthentication flag from shared preferences. If not reauthenticating, it fetches
 * the primary link and then reads a change-bank flag. Each branch ends by posting one
 * FundingSourceNavigation value.
 */
package com.renterio.app.features.banks.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.banks.usecase.VerifyInstitutionUseCase
import com.renterio.app.features.banks.view.models.FundingSourceNavigation
import com.renterio.app.features.linkedaccount.usecase.GetPrimaryLinkUseCase
import com.renterio.app.utils.DeepLinkUtil
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.sharedprefs.SharedPrefsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NavigationResolverViewModel(
    private val institution: String? = null,
    private val session: String? = null
) : ViewModel(), KoinComponent {
    private val verifyInstitutionUseCase: VerifyInstitutionUseCase by inject()
    private val sharedPrefsUseCase: SharedPrefsUseCase by inject()
    private val getPrimaryLinkUseCase: GetPrimaryLinkUseCase by inject()

    val fundingSourceNavigationEvent = SingleLiveEvent<FundingSourceNavigation>()

    /**
     * Read once on first access and cached for this ViewModel's life, so a preference changed
     * afterwards is not seen.
     */
    private val isReAuth: Boolean by lazy {
        sharedPrefsUseCase.getBoolean("funding_source_reauthentication")
    }

    private val isChangeBank: Boolean by lazy {
        sharedPrefsUseCase.getBoolean("funding_source_change_bank")
    }

    fun checkIntent(deepLink: DeepLinkUtil?) {
        // Any other deep link type, or null, falls back to the institution and session passed to
        // the constructor.
        when (deepLink) {
            is DeepLinkUtil.Institution ->
                checkReauthencationScenario(deepLink.institutionName, deepLink.session)
            else -> navigateWithoutDeepLink()
        }
    }

    private fun navigateWithoutDeepLink() {
        // A null or blank institution or session goes straight to the institution list, with no
        // verification call.
        if (institution.isNullOrBlank() || session.isNullOrBlank()) {
            goInstitutionList()
        } else {
            checkReauthencationScenario(institution, session)
        }
    }

    private fun goInstitutionList() {
        postNavigationEvent(FundingSourceNavigation.InstitutionList)
    }

    private fun checkReauthencationScenario(institutionName: String, session: String) {
        verifyInstitution(institutionName, session)
    }

    // ------- Use Case --------

    private fun verifyInstitution(institutionName: String, session: String) {
        // Success and failure both continue to the same reauthentication check, so the
        // verification result never changes the route.
        verifyInstitutionUseCase(session, viewModelScope) {
            it.onSuccess { checkIfIsReAuth(institutionName) }.onFailure { checkIfIsReAuth(institutionName) }
        }
    }

    private fun checkIfIsReAuth(institutionName: String) {
        if (isReAuth) {
            postNavigationEvent(FundingSourceNavigation.LinkReauthentication(institutionName))
        } else if (!isReAuth) {
            checkPrimaryLinkState(institutionName)
        }
    }

    private fun checkPrimaryLinkState(institutionName: String) {
        // If the primary link cannot be fetched, the route is funding source setup, the same
        // target as change-bank mode.
        getPrimaryLinkUseCase(viewModelScope) {
            it.onSuccess { checkIfChangeBankMode(institutionName) }
                .onFailure { postNavigationEvent(FundingSourceNavigation.FundingSourceSetup(institutionName)) }
        }
    }

    private fun checkIfChangeBankMode(institutionName: String) {
        if (isChangeBank) {
            postNavigationEvent(FundingSourceNavigation.FundingSourceSetup(institutionName))
        } else if (!isChangeBank) {
            postNavigationEvent(FundingSourceNavigation.SecondaryLinkSetup(institutionName))
        }
    }

    private fun postNavigationEvent(event: FundingSourceNavigation) {
        // postValue lets use-case callbacks emit from any thread.
        fundingSourceNavigationEvent.postValue(event)
    }
}
