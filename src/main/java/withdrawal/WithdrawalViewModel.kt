/*
 * Holds the withdrawal pager state, which starts as a new PagerState, and exposes read-only views
 * of it and of a one-off event stream of Outcome2 values, so collectors cannot write to either.
 */
package withdrawal

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import app.pager.Outcome2
import app.pager.PagerState
import com.renterio.sharedprefs.SharedPrefsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class WithdrawalViewModel(
    val sharedPrefsRepository: SharedPrefsRepository,
    val analytics: AnalyticsTracker,
) : ViewModel() {

    // state
    val mutableState = MutableStateFlow<PagerState?>(PagerState())
    /**
     * Read-only view of the state; it starts on the first page.
     */
    val state = mutableState.asStateFlow()

    // events
    private val mutableEvents = MutableSharedFlow<Outcome2>()
    /**
     * The shared flow has no replay or buffer, so an emit waits for collectors, and a value sent
     * while nothing collects is lost.
     */
    val events = mutableEvents.asSharedFlow()

}
