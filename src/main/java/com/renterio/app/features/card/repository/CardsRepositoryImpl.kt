/*
 * Implements CardsRepository by passing each request straight to the remote data source, with no
 * caching or extra mapping.
 */
package com.renterio.app.features.card.repository

import com.renterio.core.Either
import com.renterio.core.Failure

class CardsRepositoryImpl(
    private val remoteDataSource: CardsRemoteDataSource
) : CardsRepository {
    override suspend fun getNameSuggestions(userId: String): Either<Failure, List<String>> =
        remoteDataSource.getNameSuggestions(userId)
}
