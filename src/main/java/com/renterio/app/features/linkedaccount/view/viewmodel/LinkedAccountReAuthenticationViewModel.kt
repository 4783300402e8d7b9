/*
 * Decides where the linked-account re-authentication screen goes next and reports it as one-shot
 * actions. checkLink is the entry point. With neither an account nor an id it goes back. With only
 * an id it first fetches the account, stores it in the mutable linkedAccount field, and then runs
 * the same navigation step. That step either opens the consent flow or fetches a consent URL to
 * open externally, and every failure posts GoBack.
 */
package com.renterio.app.features.linkedaccount.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.analytics.events.DataConsentEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.banks.models.LinkedAccount
import com.renterio.app.features.banks.usecase.GetInstitutionConsentUseCase
import com.renterio.app.features.linkedaccount.usecase.GetLinkedAccountUseCase
import com.renterio.app.features.linkedaccount.view.model.LinkedAccountReAuthenticationActions
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LinkedAccountReAuthenticationViewModel(private var linkedAccount: LinkedAccount?, private val linkID: String?) :
    ViewModel(), KoinComponent {
    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val getInstitutionConsentUseCase: GetInstitutionConsentUseCase by inject()
    private val getLinkedAccountUseCase: GetLinkedAccountUseCase by inject()

    val actions = SingleLiveEvent<LinkedAccountReAuthenticationActions>()

    fun checkLink() {
        when {
            // Only when both are null; a non-null account is used directly even if an id is also
            // given.
            linkedAccount == null && linkID == null -> failed()
            linkedAccount == null -> {
                getLink()
            }
            else -> {
                handleNavigation()
            }
        }
    }

    private fun handleNavigation() {
        // Does nothing if the account is still null, so no action is posted.
        linkedAccount?.also { linkedAccount ->
            if (linkedAccount.askForConsent) {
                analyticsUseCase.sendAnalyticsEvent(DataConsentEvents.VIEW_CONSENT_SCREEN_RELINK)
                actions.postValue(LinkedAccountReAuthenticationActions.OpenConsentFlow(linkedAccount.institution))
            } else {
                analyticsUseCase.sendAnalyticsEvent(DataConsentEvents.CONSENT_SCREEN_SKIP)
                // Asks for a consent URL by bank name; the result arrives in a callback run in
                // viewModelScope.
                getInstitutionConsentUseCase(GetInstitutionConsentUseCase.Params(linkedAccount.bankName, false), viewModelScope) {
                    it.onSuccess {
                        onConsentSuccess(it)
                    }.onFailure {
                        failed()
                    }
                }
            }
        }
    }

    private fun getLink() {
        getLinkedAccountUseCase(GetLinkedAccountUseCase.Params(linkID = linkID), viewModelScope) {
            it.onSuccess {
                // Stored before navigating so handleNavigation reads the fetched account, and
                // later checkLink calls skip the fetch.
                linkedAccount = it
                handleNavigation()
            }.onFailure {
                failed()
            }
        }
    }

    private fun onConsentSuccess(url: String) {
        actions.postValue(LinkedAccountReAuthenticationActions.OpenExternalURL(url))
        analyticsUseCase.sendAnalyticsEvent(DataConsentEvents.REDIRECT_SUCCESS_ON_RELINK)
    }

    private fun failed() {
        actions.postValue(LinkedAccountReAuthenticationActions.GoBack)
    }
}
