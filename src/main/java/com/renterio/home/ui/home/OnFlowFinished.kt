/*
 * Hands the finished compliance documents to the KYC helper in a view-model coroutine, passing an
 * empty lambda.
 */
package com.renterio.home.ui.home

import com.renterio.compliance.domain.models.ComplianceDocument
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun HomeViewModel.onFlowFinished(documents: List<ComplianceDocument>) {
    viewModelScope.launch {
        kycHelper.onFlowFinished(documents) { }
    }
}
