package datasource

import com.renterio.rest.repository.RefreshPolicy

/**
 * When the support chat's stored messages are fetched again (one per app, a Koin single): after
 * [maxAgeMillis] since the last successful fetch, which is the chat screen's five-second refresh
 * ticker, so a sent message's answer shows on the next tick, or at once when a refresh is forced
 * (as clearing the history does).
 */
class ChatDao(
    private val maxAgeMillis: Long = 5000L,
    @JvmField var lastRefreshTime: Long = 0,
    @JvmField var isForced: Boolean = false
) : RefreshPolicy {

    fun setRefreshPolicy(isForced: Boolean) {
        this.isForced = isForced
    }

    override fun getMaxAge(): Long = maxAgeMillis

    override fun getLastRefreshTime(): Long = lastRefreshTime

    /** A successful fetch also ends a forced refresh. */
    override fun setLastRefreshTime(lastRefreshTime: Long) {
        this.lastRefreshTime = lastRefreshTime
        isForced = false
    }

    override fun isForced(): Boolean = isForced

    override fun isRefreshing(): Boolean =
        System.currentTimeMillis() - lastRefreshTime >= maxAgeMillis || isForced

    override fun refresh() {
        isForced = false
    }
}
