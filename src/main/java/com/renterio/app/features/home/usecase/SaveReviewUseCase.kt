/*
 * Saves a review along with the app version and returns the Review the repository yields; the
 * return type is a bare Review, not an Either.
 */
package com.renterio.app.features.home.usecase

import com.renterio.app.features.home.model.Review
import com.renterio.app.features.home.repository.SaveReviewRepository
import com.renterio.rest.interactor.SimpleUseCase

class SaveReviewUseCase(
    private val saveReviewRepository: SaveReviewRepository
) : SimpleUseCase<Review, SaveReviewUseCase.Params>() {

    override suspend fun run(params: Params): Review =
        saveReviewRepository.saveReview(params.review, params.appVersion)

    /**
     * The app version is kept beside the review rather than inside it, so callers supply it on
     * every save.
     */
    data class Params(val review: Review, val appVersion: String)
}
