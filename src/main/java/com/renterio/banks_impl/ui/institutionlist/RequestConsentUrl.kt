/*
 * Requests a consent token for the bank using forFs and turns the result into navigation. A Right
 * string opens as an external URL, and a Left falls back to OpenConsentFlow with the institution.
 * Each path sends its event first, then tracks its redirect outcome.
 */
package com.renterio.banks_impl.ui.institutionlist

import analytics.tracking.AnalyticsTracker
import com.renterio.analytics.events.DataConsentEvents
import com.renterio.banks.domain.models.Institution
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight

suspend fun InstitutionListViewModel.requestConsentUrl(bankName: String, institutionLink: Institution) {
    val result = institutionsRepository.createConsentToken(bankName, forFs)
    result.onRight { onRedirectSuccess(it) }
    result.onLeft { onRedirectFailure(institutionLink, it) }
}

/**
 * The Failure is ignored; the fallback carries only the institution, forFs and origin.
 */
private fun InstitutionListViewModel.onRedirectFailure(institutionLink: Institution, ignored: Failure) {
    events.trySend(InstitutionListNavigation.OpenConsentFlow(institutionLink, forFs, origin))
    AnalyticsTracker.trackEvent(
        analyticsUseCase,
        DataConsentEvents.REDIRECT_FAIL_ON_RELINK
    )
}

private fun InstitutionListViewModel.onRedirectSuccess(it: String) {
    events.trySend(InstitutionListNavigation.OpenExternalURL(it))
    AnalyticsTracker.trackEvent(
        analyticsUseCase,
        DataConsentEvents.REDIRECT_SUCCESS_ON_RELINK
    )
}
