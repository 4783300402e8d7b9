/*
 * Loads the feed for one account over the network, through the nested FeedNetworkCall that
 * implements FeedRepository.
 */
package com.renterio.app.features.savings.repository

import com.renterio.app.features.savings.entites.FeedRaw
import com.renterio.app.features.savings.models.Feed
import com.renterio.app.features.savings.service.FeedService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

interface FeedRepository {
    suspend fun getFeed(
        accountID:String
    ): Either<Failure, List<Feed>>

    class FeedNetworkCall(
        private val feedService: FeedService
    ) :BaseNetworkRequest(),FeedRepository{

        // Each FeedRaw becomes a Feed in the same order, and an empty list is the fallback value
        // handed to onNetworkRequest.
        override suspend fun getFeed(accountID: String): Either<Failure, List<Feed>> =  onNetworkRequest(
            feedService.getFeed(accountID),
            { it.map(FeedRaw::toFeed) },
            listOf())

    }
}
