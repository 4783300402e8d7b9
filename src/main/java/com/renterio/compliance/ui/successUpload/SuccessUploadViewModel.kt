/*
 * Exposes success-screen actions as a flow backed by a rendezvous Channel; receiveAsFlow delivers
 * each action to only one collector.
 */
package com.renterio.compliance.ui.successUpload

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class SuccessUploadViewModel(
    private val source: SuccessUploadSource,
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    private val events = Channel<SuccessUploadActions>()

    val state = events.receiveAsFlow()
}
