/*
 * Contract for institution and consent data called from coroutines; each operation returns a
 * Failure on the left or its result on the right, so callers must check both sides.
 */
package com.renterio.app.features.banks.repository

import com.renterio.app.features.banks.models.ConsentedInstitution
import com.renterio.app.features.banks.models.Institution
import com.renterio.core.Either
import com.renterio.core.Failure

interface InstitutionsRepository {

    suspend fun getAllInstitutions(includeAll: Boolean): Either<Failure, List<Institution>>

    suspend fun getLatestConsent(): Either<Failure, ConsentedInstitution>

    suspend fun getInstitutionConsent(bankName: String, forFs: Boolean): Either<Failure, String>

    suspend fun verifyInstitution(session: String): Either<Failure, Any>
}
