/*
 * Use case with no input that clears every stored link through LinksRepository.deleteAll and
 * returns Unit.
 */
package com.renterio.app.features.linkedaccount.usecase

import com.renterio.app.features.linkedaccount.repository.LinksRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class ClearLinksUseCase(private val linksRepository: LinksRepository) : UseCaseWithoutParams<Unit>() {
    override suspend fun run() = linksRepository.deleteAll()
}
