/*
 * Reads the KYC helper's deep-link parameter and maps each listed check to a model. It then tracks
 * a deep-link analytics event and asks getIxsafenToken for a token for the combined compliance
 * flow. When a token comes back, it sends a Compliance event with that token and flow. With no
 * parameter, nothing is tracked or sent.
 */
package com.renterio.home.ui.home

import com.renterio.analytics.events.ComplianceAnalytics
import com.renterio.compliance.data.remote.raw.KYCChecksRaw
import com.renterio.compliance.domain.models.getComplianceFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun HomeViewModel.checkKycStatus() {
    viewModelScope.launch {
        val deepLinkParam = kycHelper.deepLinkParam
        val token = if (deepLinkParam != null) {
            // Checks come as a comma separated list; unknown values fall back to a document check
            val checks = deepLinkParam.split(",").map { check ->
                val raw = KYCChecksRaw.entries.firstOrNull { it.value.equals(check, ignoreCase = true) }
                    ?: KYCChecksRaw.DOCUMENT
                raw.toModel()
            }
            kycHelper.analyticsUseCase.track(ComplianceAnalytics.DEEP_LINK)
            kycHelper.getIxsafenToken(checks.getComplianceFlow())
        } else {
            null
        }
        // A null token from the helper also ends here, and no event is sent.
        if (token != null) {
            eventChannel.send(
                Compliance(
                    token = token.token,
                    complianceFlow = token.complianceFlow,
                )
            )
        }
    }
}
