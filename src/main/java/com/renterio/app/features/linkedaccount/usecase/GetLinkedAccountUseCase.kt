/*
 * Use case that exposes one linked account as a Flow from LinksRepository, passing an external
 * account id and a link id through unchanged.
 */
package com.renterio.app.features.linkedaccount.usecase

import com.renterio.app.features.banks.models.LinkedAccount
import com.renterio.app.features.linkedaccount.repository.LinksRepository
import com.renterio.rest.interactor.ObservableUseCase
import kotlinx.coroutines.flow.Flow

class GetLinkedAccountUseCase(private val linksRepository: LinksRepository) : ObservableUseCase<LinkedAccount, GetLinkedAccountUseCase.Params>() {

    override suspend fun run(params: Params): Flow<LinkedAccount> = linksRepository.getLinkedAccount(params.externalAccountID, params.linkID)

    /**
     * Both ids default to null, so either or both may be omitted; the repository decides what a
     * null selects.
     */
    class Params (val externalAccountID: String? = null, val linkID: String? = null)
}
