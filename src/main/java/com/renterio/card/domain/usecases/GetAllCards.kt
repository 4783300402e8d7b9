package com.renterio.card.domain.usecases

import com.renterio.cardApi.domain.CardService
import com.renterio.rest.interactor.UseCaseWithoutParams

class GetAllCards(private val cardsRepository: CardService) :
        UseCaseWithoutParams<List<CardInfo>>() {

    /**
     * Delegates to getCardTerms; the use case types the result List<CardInfo>.
     */
    override suspend fun execute() = cardsRepository.getCardTerms()
}
