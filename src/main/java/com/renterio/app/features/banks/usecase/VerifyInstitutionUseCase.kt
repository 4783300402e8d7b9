/*
 * Sends a session string to the repository for verification and returns its Either, with the
 * success value typed only as Any.
 */
package com.renterio.app.features.banks.usecase

import com.renterio.app.features.banks.repository.InstitutionsRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class VerifyInstitutionUseCase(
    private val repository: InstitutionsRepository
) : UseCase<Any, String>() {
    override suspend fun run(session: String): Either<Failure, Any> {
        return repository.verifyInstitution(session)
    }
}
