/*
 * Keeps the polling status use case, tracker and feature for a KYC status screen, and exposes a
 * one-shot effect stream plus a UI state that starts as Done.
 */
package com.renterio.compliance.ui.pending

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.compliance.domain.models.KycFeatureType
import com.renterio.compliance.domain.usecase.PollingKycStatusUseCase
import livedata.UnicastLiveData

internal class KycStatusViewModel(
    val getKycStatusUseCase: PollingKycStatusUseCase,
    val analyticsUseCase: AnalyticsTracker,
    val feature: KycFeatureType
) : ViewModel() {

    val events = UnicastLiveData<KycChecksEffect>()

    val uiState = MutableLiveData<KycChecksUiState>(KycChecksUiState.Done)

}
