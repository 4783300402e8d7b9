/*
 * Exposes HomeRepository.getHomePage through ObservableUseCaseWithoutParams, with HomePage as its
 * value type.
 */
package com.renterio.app.features.home.usecase

import com.renterio.app.features.home.model.HomePage
import com.renterio.app.features.home.repository.HomeRepository
import com.renterio.rest.interactor.ObservableUseCaseWithoutParams

class GetHomeUseCase(private val homeRepository: HomeRepository) : ObservableUseCaseWithoutParams<HomePage>() {

    override suspend fun run() =
        homeRepository.getHomePage()
}
