/*
 * Exposes HomeRepository.deleteHomePageData as a use case that takes no parameters.
 */
package com.renterio.app.features.home.usecase

import com.renterio.app.features.home.repository.HomeRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

/**
 * Delete home data from db.
 */
class DeleteHomeUseCase(private val homeRepository: HomeRepository) :
    UseCaseWithoutParams<Unit>() {

    /**
     * Returns the repository call's result directly.
     */
    override suspend fun run() = homeRepository.deleteHomePageData()
}
