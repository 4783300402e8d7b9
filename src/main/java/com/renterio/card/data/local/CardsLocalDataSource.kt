/*
 * Wraps CardDao writes in safeSuspendDatabaseCall. deleteCards returns the resulting Either, while
 * saveCard drops it and returns Unit.
 */
package com.renterio.card.data.local

import com.renterio.cardApi.domain.models.Card
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.safeSuspendDatabaseCall

class CardsLocalDataSource(
    val cardDao: CardDao,
) {
    suspend fun saveCard(card: Card) {
        safeSuspendDatabaseCall { cardDao.insert(card) }
    }

    suspend fun deleteCards(): Either<Failure, Unit> = safeSuspendDatabaseCall { cardDao.deleteAll() }
}
