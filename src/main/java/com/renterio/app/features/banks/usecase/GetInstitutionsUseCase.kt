/*
 * Fetches the institution list and takes a bare Boolean as its parameter rather than a params
 * class.
 */
package com.renterio.app.features.banks.usecase

import com.renterio.app.features.banks.models.Institution
import com.renterio.app.features.banks.repository.InstitutionsRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class GetInstitutionsUseCase(
    private val institutionsRepository: InstitutionsRepository
) : UseCase<List<Institution>, Boolean>() {

    /**
     * includeAll goes to the repository as it is. In InstitutionsApi, the flag of the same name is
     * sent as the include_not_valid_for_fs query.
     */
    override suspend fun run(includeAll: Boolean): Either<Failure, List<Institution>> {
        return institutionsRepository.getAllInstitutions(includeAll)
    }
}
