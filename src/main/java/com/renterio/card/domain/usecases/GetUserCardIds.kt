/*
 * Returns a list of strings for a user by calling CardService.getCardRestrictions with the user id
 * from Params.
 */
package com.renterio.card.domain.usecases

import com.renterio.cardApi.domain.CardService
import com.renterio.rest.interactor.UseCase

class GetUserCardIds(private val cardsRepository: CardService) :
    UseCase<List<String>, GetUserCardIds.Params>() {

    data class Params(val userId: String)

    /**
     * The UseCase type argument fixes the result as List<String>.
     */
    override suspend fun run(params: Params) =
        cardsRepository.getCardRestrictions(params.userId)
}
