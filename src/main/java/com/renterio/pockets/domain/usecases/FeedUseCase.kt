/*
 * Keeps an ActivityFeedRepository passed in at construction as a private property.
 */
package com.renterio.pockets.domain.usecases

import feed.ActivityFeedRepository

class FeedUseCase(private val feedRepository: ActivityFeedRepository)
