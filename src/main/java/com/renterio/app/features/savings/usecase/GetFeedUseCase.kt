/*
 * Fetches the feed entries for one id by unwrapping Params and calling FeedRepository.getFeed,
 * which returns a list of Feed.
 */
package com.renterio.app.features.savings.usecase

import com.renterio.app.features.savings.models.Feed
import com.renterio.app.features.savings.repository.FeedRepository
import com.renterio.rest.interactor.UseCase

class GetFeedUseCase(private val feedRepository: FeedRepository) :
    UseCase<List<Feed>, GetFeedUseCase.Params>() {

    override suspend fun run(params: Params) = feedRepository.getFeed(params.id)

    data class Params(val id: String)
}
