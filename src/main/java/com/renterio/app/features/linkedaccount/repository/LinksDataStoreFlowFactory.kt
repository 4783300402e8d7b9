/*
 * Serves Link records from a local store backed by a remote source, as a FlowFactory over
 * List<Link>. Each saved remote response replaces the local copy wholesale. Each public query
 * passes getAndEmit a block that reads localData() and picks out one link or linked account.
 * getLinkedAccount chooses its lookup from whichever argument is non-null.
 */
package com.renterio.app.features.linkedaccount.repository

import com.renterio.app.features.banks.models.Link
import com.renterio.app.features.banks.models.LinkedAccount
import com.renterio.app.features.home.repository.HomeRemoteDataStore
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.repository.FlowFactory
import kotlinx.coroutines.flow.Flow

class LinksDataStoreFlowFactory(private val localDataSource: LinksLocalDataStore, private val remoteDataSource: HomeRemoteDataStore) : FlowFactory<List<Link>> {
    override var shouldInvalidate: Boolean = false
    override var lastCachedTimestamp: Long = 0
    /**
     * One minute in milliseconds, given to FlowFactory as its cache threshold.
     */
    override val cacheThresholdInMillis: Long
        get() = 60000

    override suspend fun remoteData(): Either<Failure, List<Link>> {
        return remoteDataSource.getLinks()
    }


    override suspend fun localData(): List<Link> {
        return localDataSource.getAll()
    }

    override suspend fun saveRemoteResponse(apiData: List<Link>) {
        // Deleting before inserting leaves the store holding exactly the latest remote list, with
        // no links left over from an earlier response.
        localDataSource.deleteAll()
        localDataSource.insertLinks(apiData)
    }



    suspend fun getPrimaryLink(): Flow<Link> = getAndEmit {
        // Throws NoSuchElementException when no link is primary, which includes an empty store.
        localData().first { it.isPrimary }
    }

    suspend fun getLinkedAccounts(): Flow<List<LinkedAccount>> = getAndEmit {
        LinkedAccount.fromLinks(localData())
    }

    /**
     * The external account id wins over the link id, so ("a1", "l9") ignores "l9", and (null,
     * null) falls back to the primary account.
     */
    suspend fun getLinkedAccount(externalAccountID: String?, linkID: String?): Flow<LinkedAccount> = when{
        externalAccountID != null -> getLinkedAccountWithExternalAccountId(externalAccountID)
        linkID != null -> getLinkedAccountWithLinkId(linkID)
        else -> getLinkedAccountPrimary()
    }

    // TODO: Add null check
    internal suspend fun getLinkedAccountWithExternalAccountId(externalAccountID: String) = getAndEmit {
        // Finds the link that owns the account, then searches that link again for the account to
        // pair them.
        localData().first { link -> link.externalAccounts.find { it.id == externalAccountID } != null }
            .let { link ->
                LinkedAccount.createLinkedAccount(link.externalAccounts.first { it.id == externalAccountID }, link)
            }
    }

    // TODO: Add null check
    internal suspend fun getLinkedAccountWithLinkId(linkID: String) = getAndEmit {
        // Matches the link id ignoring case, then prefers the link's primary external account over
        // its first one, and throws if the link has no external accounts.
        localData().first { it.id.equals(linkID, true) }.let { link ->
            val externalAccount = link.externalAccounts.find { it.isPrimary } ?: link.externalAccounts.first()
            LinkedAccount.createLinkedAccount(externalAccount, link)
        }
    }

    // TODO: Add null check
    internal suspend fun getLinkedAccountPrimary() = getAndEmit  {
        // Takes the first link, in stored order, that has a primary external account.
        localData().first { link -> link.externalAccounts.find { it.isPrimary } != null }
            .let { link ->
                LinkedAccount.createLinkedAccount(link.externalAccounts.first { it.isPrimary }, link)
            }
    }

    override suspend fun hasDataStored() = localDataSource.hasDataStored()

    suspend fun deleteAll() = localDataSource.deleteAll()

}
