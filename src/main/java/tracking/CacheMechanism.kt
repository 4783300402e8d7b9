package tracking

import com.renterio.rest.repository.RefreshPolicy
import kotlin.time.Duration.Companion.minutes

/**
 * The refresh policy of the linking overview (one instance, a Koin single, shared by
 * LinkingOverviewRepositoryImpl and the code that marks the overview stale after a link changes).
 * A refresh is due once maxAge has passed since the last one, or when [forced] is set; taking a
 * due refresh clears [forced] and stamps the time, so the next due refresh is maxAge later.
 */
class CacheMechanism(
    private val maxAgeMillis: Long = 1.minutes.inWholeMilliseconds,
    private var lastRefreshMillis: Long = 0,
    var forced: Boolean = false,
) : RefreshPolicy {
    override fun setLastRefreshTime(lastRefreshTime: Long) {
        lastRefreshMillis = lastRefreshTime
    }

    override fun getLastRefreshTime(): Long = lastRefreshMillis

    override fun getMaxAge(): Long = maxAgeMillis

    override fun isForced(): Boolean = forced

    /**
     * True when a refresh is due (and then taken, see [refresh]).
     */
    override fun isRefreshing(): Boolean = RefreshPolicy.RefreshPolicyHelper.refreshIfNeeded(this)

    override fun refresh() {
        forced = false
        lastRefreshMillis = System.currentTimeMillis()
    }
}
