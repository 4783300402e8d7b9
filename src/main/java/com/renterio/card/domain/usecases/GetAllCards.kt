/*
 * Fetches card terms through CardService.getCardTerms and needs no input; the result is Either a
 * Failure or the CardTerms, returned as the service gives it.
 */
package com.renterio.card.domain.usecases

import com.renterio.cardApi.domain.CardService
import com.renterio.cardApi.domain.models.CardTerms
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.interactor.UseCaseWithoutParams

class GetAllCards(private val cardsRepository: CardService) :
        UseCaseWithoutParams<CardTerms>() {

    override suspend fun run(): Either<Failure, CardTerms> = cardsRepository.getCardTerms()
}
