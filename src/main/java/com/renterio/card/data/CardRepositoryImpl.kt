/*
 * Implements CardService by sending each call to the remote data source, mapping raw responses to
 * domain models and returning Either results. Status and verification updates, and the refresh
 * inside observeCard, also pass the returned card to saveRemoteResponse, which clears the local
 * card store and writes that single card. observeCard reads that store before and after its
 * network call, so callers get cached data first and then the refreshed copy. Transactions are
 * paged through a Pager that builds a TransactionsPagingSource over the same remote source.
 * unlinkCards touches only local storage.
 */
package com.renterio.card.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.renterio.card.data.local.CardsLocalDataSource
import com.renterio.card.data.remote.raw.CardPinRaw
import com.renterio.card.data.remote.raw.CardRaw
import com.renterio.card.data.remote.raw.CardResponseRaw
import com.renterio.card.data.remote.raw.CardStatusRaw
import com.renterio.card.data.remote.raw.CardTermsRaw
import com.renterio.card.data.remote.raw.CardTransactionDetailsRaw
import com.renterio.card.data.remote.raw.CardTransactionDetailsResponseRaw
import com.renterio.card.data.remote.raw.CardsResponseRaw
import com.renterio.card.data.remote.raw.CreateCardRaw
import com.renterio.card.data.remote.raw.ExtendedInfoResponseRaw
import com.renterio.card.data.remote.raw.NameSuggestionsRaw
import com.renterio.card.domain.TransactionsPagingSource
import com.renterio.cardApi.domain.CardService
import com.renterio.cardApi.domain.models.Card
import com.renterio.cardApi.domain.models.CardExtendedInfo
import com.renterio.cardApi.domain.models.CardStatus
import com.renterio.cardApi.domain.models.CardTerms
import com.renterio.cardApi.domain.models.CreateCard
import com.renterio.cardApi.domain.models.Pin
import com.renterio.cardApi.domain.models.Transaction
import com.renterio.cardApi.domain.models.TransactionDetails
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onSuccessSuspended
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.distinctUntilChanged
import card.remote.CardRemoteDataSource

/**
 * Keeps no state of its own. All caching goes through localDataSource, and all network work goes
 * through remoteDataSource and its service.
 */
internal class CardRepositoryImpl(
    private val remoteDataSource: CardRemoteDataSource,
    private val localDataSource: CardsLocalDataSource,
) : CardService {

    /**
     * Sends a CardRaw carrying only the id and the mapped status. On success the returned card
     * replaces the local cache before the result is handed back.
     */
    override suspend fun updateCardStatus(cardId: String, status: CardStatus): Either<Failure, Card> {
        val result = remoteDataSource.updateCard(
            cardId,
            CardRaw(
                id = cardId,
                status = when (status) {
                    CardStatus.ACTIVE -> CardStatusRaw.ACTIVE
                    CardStatus.FROZEN -> CardStatusRaw.FROZEN
                    CardStatus.INACTIVE -> CardStatusRaw.INACTIVE
                    CardStatus.CANCELLED -> CardStatusRaw.CANCELLED
                    // UNKNOWN has no raw counterpart, so the request is sent with status = null.
                    // For example, FROZEN becomes CardStatusRaw.FROZEN, while UNKNOWN sends no
                    // status value.
                    CardStatus.UNKNOWN -> null
                }
            )
        )
        // Caching happens before the return, so anything reading the local store afterwards sees
        // the updated card. A failed result skips this step and leaves the cache as it was.
        result.onSuccessSuspended { card -> saveRemoteResponse(card) }
        return result
    }

    override suspend fun verifyCard(cardId: String, pin: String): Either<Failure, Card> {
        val result = remoteDataSource.updateCard(
            cardId,
            CardRaw(
                id = cardId,
                truncated_pan = pin
            )
        )
        // Same caching step as updateCardStatus: a successful response replaces whatever cards
        // were stored locally.
        result.onSuccessSuspended { card -> saveRemoteResponse(card) }
        return result
    }

    override suspend fun createCard(newCardDetails: CreateCard): Either<Failure, Card> {
        return remoteDataSource.onNetworkRequest(
            remoteDataSource.service.createPhysicalCard(
                CreateCardRaw.fromCreateCard(newCardDetails)
            ),
            { it.toDomain() },
            CardResponseRaw(
                CardRaw(id = String())
            )
        )
    }

    /**
     * Sends the edited details to reissueCard for cardId. As with createCard, the result is not
     * cached locally.
     */
    override suspend fun updateCard(cardId: String, editedCard: CreateCard): Either<Failure, Card> {
        return remoteDataSource.onNetworkRequest(
            remoteDataSource.service.reissueCard(cardId, CreateCardRaw.fromCreateCard(editedCard)),
            { it.toDomain() },
            CardResponseRaw(
                CardRaw(id = String())
            )
        )
    }

    override suspend fun getPin(cardId: String): Either<Failure, Pin> {
        return remoteDataSource.onNetworkRequest(
            remoteDataSource.service.fetchCardPin(cardId),
            { it.toDomain() },
            CardPinRaw(String())
        )
    }

    override suspend fun getCards(): Either<Failure, List<Card>> {
        return remoteDataSource.onNetworkRequest(
            remoteDataSource.service.fetchCards(),
            { it.toDomain() },
            CardsResponseRaw(emptyList())
        )
    }

    override suspend fun deleteCard(card: String): Either<Failure, Unit> {
        return remoteDataSource.onNetworkRequest(
            remoteDataSource.service.unblockCardPin(card),
            { },
            Any()
        )
    }

    /**
     * Replaces the locally cached cards with the remote response.
     *
     * @param response The card from the remote data source.
     */
    private suspend fun saveRemoteResponse(response: Card) {
        // Every cached card is deleted first, so the store holds at most this one card afterwards.
        // The result of deleteCards is not checked.
        localDataSource.deleteCards()
        localDataSource.saveCard(response)
    }

    /**
     * Emits up to two values. The first is the cached card, but only when the table is non-empty.
     * The second is the card read again after the network refresh. distinctUntilChanged drops the
     * second value when it equals the first.
     */
    override fun observeCard(cardId: String): Flow<Card> = flow {
        // Emit local data if exists
        if (localDataSource.cardDao.count() > 0) {
            emit(localDataSource.cardDao.findCardById(cardId))
        }

        // Fetch new data from remote and update local storage
        remoteDataSource.onNetworkRequest(
            remoteDataSource.service.fetchCard(cardId),
            { it.toDomain() },
            CardResponseRaw(
                card = CardRaw(id = String())
            )
        ).onSuccessSuspended {
            saveRemoteResponse(it)
        }

        // Emit updated local data
        emit(localDataSource.cardDao.findCardById(cardId))
    }.distinctUntilChanged()

    /**
     * Emits at most one value: the mapped extended info on success. A failed request completes the
     * flow without emitting, and the failure is not passed to the collector.
     */
    override fun observeCardEvents(cardId: String): Flow<CardExtendedInfo> = flow {
        remoteDataSource.onNetworkRequest(
            remoteDataSource.service.fetchExtendedInfo(cardId),
            { it.toDomain() },
            ExtendedInfoResponseRaw(
                token = String(),
                secret = String(),
                truncated_pan = String()
            )
        ).onSuccessSuspended {
            emit(it)
        }
    }

    /**
     * The factory lambda builds a new TransactionsPagingSource each time the paging data is
     * invalidated. Pages load 20 items, and placeholders are disabled, so unloaded rows are not
     * represented as nulls.
     */
    override fun observeTransaction(cardAccountId: String): Flow<PagingData<Transaction>> {
        return Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false)
        ) {
            TransactionsPagingSource(
                cardRemoteDataSource = remoteDataSource,
                cardAccountId = cardAccountId
            )
        }.flow
    }

    override suspend fun getTransactionDetails(transactionId: String): Either<Failure, TransactionDetails> {
        return remoteDataSource.onNetworkRequest(
            remoteDataSource.service.fetchTransactionDetails(transactionId),
            { it.toDomain() },
            CardTransactionDetailsResponseRaw(
                transaction = CardTransactionDetailsRaw(id = String())
            )
        )
    }

    override suspend fun getCardTerms(): Either<Failure, CardTerms> {
        return remoteDataSource.onNetworkRequest(
            remoteDataSource.service.fetchCardTerms(),
            { it.toDomain() },
            CardTermsRaw()
        )
    }

    override suspend fun getCardRestrictions(cardId: String): Either<Failure, List<String>> {
        return remoteDataSource.onNetworkRequest(
            remoteDataSource.service.fetchNameSuggestions(cardId),
            { it.toDomain() },
            NameSuggestionsRaw()
        )
    }

    /**
     * Only clears the local cache; no remote call is made. The Either returned by deleteCards is
     * passed back unchanged.
     */
    override suspend fun unlinkCards(): Either<Failure, Unit> {
        return localDataSource.deleteCards()
    }

}
