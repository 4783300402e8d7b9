/*
 * Declares an empty marker interface for feed hosts. ActivityFeedEmptyHost is the implementation
 * shown here.
 */
package com.renterio.activity_feed_impl.ui.feed;

public interface ActivityFeedHost {
}
