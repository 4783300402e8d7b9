/*
 * Use case with no input that returns, unchanged, the observable primary link produced by
 * LinksRepository.getPrimaryLink.
 */
package com.renterio.app.features.linkedaccount.usecase

import com.renterio.app.features.banks.models.Link
import com.renterio.app.features.linkedaccount.repository.LinksRepository
import com.renterio.rest.interactor.ObservableUseCaseWithoutParams

class GetPrimaryLinkUseCase(private val linksRepository: LinksRepository) : ObservableUseCaseWithoutParams<Link>() {

    override suspend fun run() = linksRepository.getPrimaryLink()

}
