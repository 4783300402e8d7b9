package com.renterio.compliance.usecase

import com.renterio.compliance.repository.ComplianceRepository
import com.renterio.rest.interactor.UseCaseWithoutParams
import com.renterio.core.Either
import com.renterio.core.Failure

class GetTokenUseCase(private val repository: ComplianceRepository) :
    UseCaseWithoutParams<String>() {
    /**
     * Takes no params; returns the token or a failure from the repository.
     */
    override suspend fun run(): Either<Failure, String> = repository.getToken()
}
