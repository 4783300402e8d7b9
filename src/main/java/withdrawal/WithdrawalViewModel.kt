package withdrawal

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.sharedprefs.SharedPrefsRepository
import infostate.WithdrawalInfoState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class WithdrawalViewModel(
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    // state
    private val mutableState = MutableStateFlow(WithdrawalInfoState())
    /**
     * Read-only view of the state; it starts from the defaults of WithdrawalInfoState.
     */
    val state = mutableState.asStateFlow()

    // events
    private val mutableEvents = MutableSharedFlow<Any>()
    /**
     * No replay or buffer, so events emitted while nothing collects are dropped.
     */
    val events = mutableEvents.asSharedFlow()

}
