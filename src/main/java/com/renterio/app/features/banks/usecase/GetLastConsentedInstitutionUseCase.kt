/*
 * Returns the repository's latest-consent result as a use case without parameters: either a
 * Failure or a ConsentedInstitution, with no further mapping.
 */
package com.renterio.app.features.banks.usecase

import com.renterio.app.features.banks.models.ConsentedInstitution
import com.renterio.app.features.banks.repository.InstitutionsRepository
import com.renterio.rest.interactor.UseCaseWithoutParams
import com.renterio.core.Either
import com.renterio.core.Failure

class GetLastConsentedInstitutionUseCase(
    private val repository: InstitutionsRepository
) : UseCaseWithoutParams<ConsentedInstitution>() {
    override suspend fun run(): Either<Failure, ConsentedInstitution> {
        return repository.getLatestConsent()
    }
}
