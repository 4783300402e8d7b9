/*
 * Decides where a relink attempt goes: back, into a consent flow, or out to an external URL.
 * load() first makes sure an account is known, fetching it by link ID with a forced refresh when
 * only the ID was supplied, and then handleNavigation picks the route from the account's
 * askForConsent flag. Every outcome is dispatched on the single actions channel, and a failure
 * from either the account fetch or consent token creation dispatches GoBack. The linkedAccount
 * property is mutable so the fetched account can replace the missing constructor value before
 * handleNavigation reads it.
 */
package com.renterio.app.features.linkedaccount.ui.viewmodel

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.banking.repository.BankConsentRepository
import com.renterio.analytics.events.DataConsentEvents
import com.renterio.app.features.linkedaccount.ui.model.LinkedAccountReAuthenticationActions
import com.renterio.banks.domain.models.LinkedAccount
import com.renterio.banks.domain.usecases.GetLinkedAccountUseCase
import com.renterio.core.onLeft
import com.renterio.core.onRight
import coroutines.dispatchers.DispatcherProvider
import kotlinx.coroutines.launch
import livedata.UnicastLiveData

class LinkedAccountReAuthenticationViewModel(
    private var linkedAccount: LinkedAccount?,
    private val linkId: String?,
    private val analyticsUseCase: AnalyticsTracker,
    private val institutionsRepository: BankConsentRepository,
    private val getLinkedAccountUseCase: GetLinkedAccountUseCase,
    private val appDispatchers: DispatcherProvider,
) : ViewModel() {
    val actions = UnicastLiveData<LinkedAccountReAuthenticationActions>()

    fun load() {
        when {
            // With neither an account nor a link ID there is nothing to relink, so the screen is
            // sent straight back.
            linkedAccount == null && linkId == null -> actions.dispatch(LinkedAccountReAuthenticationActions.GoBack)
            linkedAccount == null ->
                viewModelScope.launch(appDispatchers.default) {
                    val accountParams = GetLinkedAccountUseCase.LinkedAccountParams(
                        linkID = linkId,
                        forceRefreshLinks = true,
                    )

                    getLinkedAccountUseCase.getLinkedAccount(
                        externalAccountID = accountParams.externalAccountID,
                        linkID = accountParams.linkID,
                        forceRefreshLinks = accountParams.forceRefreshLinks,
                    ).collect { result ->
                        result.onRight {
                            // Must be assigned before handleNavigation, which reads the property
                            // rather than taking the account as an argument.
                            linkedAccount = it
                            handleNavigation()
                        }
                        result.onLeft {
                            actions.dispatch(LinkedAccountReAuthenticationActions.GoBack)
                        }
                    }
                }
            else -> handleNavigation()
        }
    }

    private fun handleNavigation() {
        // Returns without dispatching anything if no account has been resolved.
        val account = linkedAccount ?: return
        when {
            account.askForConsent -> {
                analyticsUseCase.track(DataConsentEvents.VIEW_CONSENT_SCREEN_RELINK)
                actions.dispatch(LinkedAccountReAuthenticationActions.OpenConsentFlow(account.institution))
            }
            else -> {
                analyticsUseCase.track(DataConsentEvents.CONSENT_SCREEN_SKIP)
                // Skipping consent still creates a consent token, keyed by the account's bankName
                // with askForConsent false, and the successful result is opened as an external
                // URL.
                viewModelScope.launch(appDispatchers.default) {
                    val result = institutionsRepository.createConsentToken(
                        institutionId = account.bankName,
                        askForConsent = false,
                    )
                    result.onRight {
                        actions.dispatch(LinkedAccountReAuthenticationActions.OpenExternalURL(it))
                        // The redirect success event is tracked only after the OpenExternalURL
                        // action has been dispatched.
                        analyticsUseCase.track(DataConsentEvents.REDIRECT_SUCCESS_ON_RELINK)
                    }
                    result.onLeft {
                        actions.dispatch(LinkedAccountReAuthenticationActions.GoBack)
                    }
                }
            }
        }
    }

}
