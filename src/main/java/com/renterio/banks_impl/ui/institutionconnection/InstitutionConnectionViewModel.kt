/*
 * Backs the institution connection screen with UI state and analytics. The state flow starts from
 * the resolved institution logo. When a redirect fails, onRedirectFailure sends two analytics
 * events and then switches the status to Failure. An events channel is exposed to the UI as a flow
 * that can be received from once.
 */
package com.renterio.banks_impl.ui.institutionconnection

import androidx.lifecycle.ViewModel

import com.renterio.analytics.events.DataConsentEvents
import com.renterio.analytics.events.LinkingScreenEvent
import com.renterio.analytics.events.LinkingScreenPagesProperties
import com.renterio.analytics.events.LinkingScreenSourceProperties
import com.renterio.sharedprefs.SharedPrefsRepository

import app.banking.repository.BankConsentRepository
import analytics.tracking.AnalyticsTracker
import coroutines.dispatchers.DispatcherProvider
import images.resolveLogo

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class InstitutionConnectionViewModel(
    private val navigationParams: NavigationParams,
    private val institutionsRepository: BankConsentRepository,
    private val analyticsUseCase: AnalyticsTracker,
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val appDispatchers: DispatcherProvider,
) : ViewModel() {

    private var collectJob: Job? = null
    /**
     * Lazy, so forFs is first read when a redirect event is tracked.
     */
    private val isForFs = lazy { navigationParams.forFs }

    /**
     * Built once per view model, so the logo is resolved a single time at construction.
     */
    private val stateFlow = MutableStateFlow(
        InstitutionConnectionState(
            logo = resolveLogo(navigationParams.institution.logo)
        )
    )
    val state = stateFlow.asStateFlow()
    private val events = Channel<Any>()
    val eventFlow = events.receiveAsFlow()

    fun trackInstitutionRedirect(properties: LinkingScreenPagesProperties) {
        val event = LinkingScreenEvent.InstitutionRedirect
        // Only the exact origin "MANAGE_ACCOUNTS_SPEND" maps directly. A null or any other origin
        // falls through to forManageAccounts with the forFs flag.
        val source =
            when (navigationParams.origin) {
                "MANAGE_ACCOUNTS_SPEND" -> LinkingScreenSourceProperties.MANAGE_ACCOUNTS_SPEND
                else                    -> null
            } ?: LinkingScreenSourceProperties.forManageAccounts(isForFs.value)
        analyticsUseCase.trackWithProperties(
            event,
            listOf(properties, source)
        )
    }

    /**
     * Sends the generic fail event first, then the redirect event tagged REDIRECT_FAILURE, and
     * only then publishes the Failure status.
     */
    fun onRedirectFailure() {
        analyticsUseCase.track(DataConsentEvents.REDIRECT_FAIL_ON_LINK)
        trackInstitutionRedirect(properties = LinkingScreenPagesProperties.REDIRECT_FAILURE)
        // update applies the copy atomically; the logo and timer carry over unchanged.
        stateFlow.update { state -> state.copy(status = ConnectionState.Failure) }
    }
}
