/*
 * Describes a refreshable source; the nested helper compares the source's age with getMaxAge() and
 * calls refresh() when it is stale or forced.
 */
package com.renterio.rest.repository;

import org.jetbrains.annotations.NotNull;

public interface RefreshPolicy {

    public final class RefreshPolicyHelper {
        public static boolean refreshIfNeeded(@NotNull RefreshPolicy refreshPolicy) {
            // Times are in milliseconds. With last 1000 and max age 500, now 1400 gives 400 < 500,
            // so there is no refresh unless forced; now 1600 refreshes. setLastRefreshTime is not
            // called here.
            if (System.currentTimeMillis() - refreshPolicy.getLastRefreshTime() < refreshPolicy.getMaxAge() && !refreshPolicy.isForced()) {
                return false;
            }
            refreshPolicy.refresh();
            return true;
        }
    }

    long getLastRefreshTime();

    long getMaxAge();

    boolean isForced();

    boolean isRefreshing();

    void refresh();

    void setLastRefreshTime(long lastRefreshTime);
}
