/*
 * Declares the contract for loading card name suggestions by user id.
 */
package com.renterio.app.features.card.repository

import com.renterio.core.Either
import com.renterio.core.Failure

interface CardsRepository {
    suspend fun getNameSuggestions(userId: String): Either<Failure, List<String>>
}
