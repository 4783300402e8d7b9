/*
 * Handles a fetched consent URL in this order: logs two analytics events, marks the state as
 * connected to the bank, asks the screen to open the URL, then stops collectJob.
 */
package com.renterio.banks_impl.ui.institutionconnection

import com.renterio.analytics.events.DataConsentEvents
import com.renterio.analytics.events.LinkingScreenPagesProperties
import kotlinx.coroutines.flow.update

internal suspend fun InstitutionConnectingViewModel.onRedirectSuccess(url: String) {
    val capturedInstName = navigationParams.institution.name
    analyticsUseCase.trackEvent(DataConsentEvents.REDIRECT_SUCCESS_ON_LINK)
    trackInstitutionRedirect(LinkingScreenPagesProperties.REDIRECT_SUCCESS)
    stateFlow.update {
        it.copy(
            status = ConnectionState.Success(bankName = capturedInstName)
        )
    }
    // trySend does not suspend, so this step returns at once whether or not the event is taken.
    events.trySend(OpenExternalUrlAction(url = url))
    collectJob?.cancel()
}
