package com.renterio.home.ui.home

import com.renterio.compliance.domain.models.ComplianceDocument

internal suspend fun HomeViewModel.onFlowFinished(documents: List<ComplianceDocument>) {
    // Passes a no-op completion callback, so no event follows here.
    kycHelper.onFlowFinished(documents) { }
}
