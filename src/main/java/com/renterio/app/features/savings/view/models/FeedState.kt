/*
 * Feed entries to display, together with the pocket colour held as an integer.
 */
package com.renterio.app.features.savings.view.models

import com.renterio.app.features.savings.models.Feed

data class FeedState(val feedList: List<Feed>, val pocketColor: Int)
