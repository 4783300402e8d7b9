/*
 * Asks the repository for a bank's consent result as a String, using the bank name and the for-fs
 * flag carried in Params.
 */
package com.renterio.app.features.banks.usecase

import com.renterio.app.features.banks.repository.InstitutionsRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class GetInstitutionConsentUseCase(
    private val institutionsRepository: InstitutionsRepository
) : UseCase<String, GetInstitutionConsentUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, String> {
        return institutionsRepository.getInstitutionConsent(params.bankName, params.forFs)
    }

    /**
     * forFs defaults to true, the same default that InstitutionsApi gives its for_fs query.
     * Callers pass false to opt out.
     */
    data class Params(
        val bankName: String,
        val forFs: Boolean = true,
    )
}
