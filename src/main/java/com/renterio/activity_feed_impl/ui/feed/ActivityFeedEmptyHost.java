/*
 * Supplies the one instance of the host interface, with a private constructor so no other instance
 * can be created.
 */
package com.renterio.activity_feed_impl.ui.feed;

import org.jetbrains.annotations.NotNull;

public final class ActivityFeedEmptyHost implements ActivityFeedHost {
    @NotNull
    public static final ActivityFeedEmptyHost INSTANCE = new ActivityFeedEmptyHost();

    private ActivityFeedEmptyHost() {
    }
}
