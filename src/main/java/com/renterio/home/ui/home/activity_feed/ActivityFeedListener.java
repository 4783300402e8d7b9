/*
 * An interface with no members that HomeFragmentDelegate implements.
 */
package com.renterio.home.ui.home.activity_feed;

public interface ActivityFeedListener {
}
