/*
 * Gets the list of nationalities by handing JSON text to the repository, and returns the list
 * directly rather than as an Either.
 */
package com.renterio.app.features.login.usecase

import com.renterio.app.features.login.models.Nationality
import com.renterio.app.features.login.repository.NationalitiesRepository
import com.renterio.rest.interactor.SimpleUseCase

class NationalitiesUseCase(
    private val nationalitiesRepository: NationalitiesRepository
) : SimpleUseCase<List<Nationality>, NationalitiesUseCase.Params>() {

    override suspend fun run(params: Params): List<Nationality> =
        nationalitiesRepository.getNationalities(params.jsonText)

    data class Params(
        val jsonText: String
    )
}
