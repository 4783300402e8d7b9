package com.renterio.home.ui.home

import com.renterio.analytics.events.ComplianceAnalytics
import com.renterio.compliance.data.remote.raw.KYCChecksRaw
import com.renterio.compliance.domain.models.getComplianceFlow

internal suspend fun HomeViewModel.checkKycStatus() {
    val deepLinkParam = kycHelper.deepLinkParam
    val token = if (deepLinkParam != null) {
        // Checks come as a comma separated list; unknown values fall back to a document check
        val checks = deepLinkParam.split(",").map { check ->
            val raw = KYCChecksRaw.entries.firstOrNull { it.value.equals(check, ignoreCase = true) }
                ?: KYCChecksRaw.DOCUMENT
            raw.toModel()
        }
        kycHelper.analyticsTracker.track(ComplianceAnalytics.DEEP_LINK)
        kycHelper.getOfflineIxsafenToken(checks.getComplianceFlow())
    } else {
        null
    }
    // No event is sent without a deep link parameter or a token.
    if (token != null) {
        eventChannel.send(
            HomeEvents.Compliance(
                ixsafenToken = token.token,
                complianceFlow = token.complianceFlow,
            )
        )
    }
}
