package com.renterio.app.features.card.repository

import com.renterio.app.features.card.entities.NameSuggestionsRaw
import com.renterio.app.features.card.service.CardsService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

class CardsRemoteDataSource(
    private val cardsService: CardsService
) : BaseNetworkRequest() {

    suspend fun getNameSuggestions(userId: String): Either<Failure, List<String>> =
        onNetworkRequest(
            cardsService.getNameSuggestions(userId),
            { response: NameSuggestionsRaw -> response.toDomain() },
            NameSuggestionsRaw()
        )
}
