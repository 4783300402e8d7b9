/*
 * Declares read and delete operations for bank links and linked accounts. The nested
 * implementation forwards every call unchanged to LinksDataStoreFlowFactory, so any source choice,
 * caching or error handling happens there.
 */
package com.renterio.app.features.linkedaccount.repository

import com.renterio.app.features.banks.models.Link
import com.renterio.app.features.banks.models.LinkedAccount
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow

interface LinksRepository {

    suspend fun getPrimaryLink(): Flow<Link>

    suspend fun getLinkedAccounts(): Flow<List<LinkedAccount>>

    /**
     * Both IDs are nullable and passed through as given, so how a null ID is treated is decided by
     * the factory.
     */
    suspend fun getLinkedAccount(externalAccountID: String?, linkID: String?): Flow<LinkedAccount>

    suspend fun deleteAll(): Either<Failure, Unit>

    class LinksRepositoryImplementation(private val linksDataStoreFlowFactory: LinksDataStoreFlowFactory) : LinksRepository {
        override suspend fun getPrimaryLink(): Flow<Link> = linksDataStoreFlowFactory.getPrimaryLink()

        override suspend fun getLinkedAccounts(): Flow<List<LinkedAccount>> = linksDataStoreFlowFactory.getLinkedAccounts()

        override suspend fun getLinkedAccount(externalAccountID: String?, linkID: String?): Flow<LinkedAccount> =
                linksDataStoreFlowFactory.getLinkedAccount(externalAccountID, linkID)

        override suspend fun deleteAll(): Either<Failure, Unit> = linksDataStoreFlowFactory.deleteAll()
    }
}
