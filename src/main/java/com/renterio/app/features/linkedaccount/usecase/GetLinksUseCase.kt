/*
 * Use case with no input that returns LinksRepository's observable list of linked accounts,
 * unchanged and typed as List of LinkedAccount.
 */
package com.renterio.app.features.linkedaccount.usecase

import com.renterio.app.features.linkedaccount.repository.LinksRepository
import com.renterio.app.features.banks.models.LinkedAccount
import com.renterio.rest.interactor.ObservableUseCaseWithoutParams

class GetLinksUseCase(private val linksRepository: LinksRepository) : ObservableUseCaseWithoutParams<List<LinkedAccount>>() {
    override suspend fun run() = linksRepository.getLinkedAccounts()

}
