package com.renterio.app.features.card.repository

import com.renterio.rest.models.Either
import com.renterio.rest.models.Failure

class CardsRepositoryImpl(
    private val remoteDataSource: CardsRemoteDataSource
) : CardsRepository {
    /**
     * No caching here; each call goes to the remote data source.
     */
    override suspend fun getNameSuggestions(userId: String): Either<Failure, List<String>> =
        remoteDataSource.getNameSuggestions(userId)
}
