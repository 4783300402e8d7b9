package app.analytics.viewmodel

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import app.telvania.state.TelvaNiaState
import kotlinx.coroutines.flow.MutableStateFlow

internal class AnalyticsViewModel(
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    /**
     * Starts from a default TelvaNiaState and can be overwritten by any code in this module.
     */
    internal val state = MutableStateFlow(TelvaNiaState())
}
