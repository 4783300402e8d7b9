/*
 * Implements InstitutionsRepository on InstitutionService; each method passes a service request to
 * the inherited onNetworkRequest with a transform from the raw response to the returned value and
 * a default. Only session verification wraps this in a loop that repeats failed calls, bounded by
 * MAX_RETRY_COUNT.
 */
package com.renterio.app.features.banks.repository

import com.renterio.app.features.banks.entities.ConsentedInstitutionRaw
import com.renterio.app.features.banks.models.ConsentedInstitution
import com.renterio.app.features.banks.models.Institution
import com.renterio.app.features.banks.service.InstitutionService
import com.renterio.rest.interceptor.RedirectResponse
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

class InstitutionsRepositoryImplementation(
    private val institutionService: InstitutionService
) : BaseNetworkRequest(), InstitutionsRepository {

    override suspend fun getAllInstitutions(includeAll: Boolean): Either<Failure, List<Institution>> =
        onNetworkRequest(
            request = institutionService.getAllInstitutions(includeAll),
            transform = { it.map { response -> response.toInstitution() } },
            default = emptyList()
        )

    /**
     * The transform keeps only the redirect field, so callers get a String.
     */
    override suspend fun getInstitutionConsent(bankName: String, forFs: Boolean): Either<Failure, String> =
        onNetworkRequest(
            request = institutionService.getInstitutionConsent(bankName, forFs),
            transform = { it.redirect },
            default = RedirectResponse.empty()
        )

    override suspend fun getLatestConsent(): Either<Failure, ConsentedInstitution> =
        onNetworkRequest(
            request = institutionService.getConsentLatest(),
            transform = { it.toDomain() },
            default = ConsentedInstitutionRaw()
        )

    // Repeats the verification until it succeeds or MAX_RETRY_COUNT attempts were made.
    override suspend fun verifyInstitution(session: String): Either<Failure, Any> {
        var tries = 0
        var response = verifyInstitutionNetworkCall(session)

        // tries counts repeats, so tries + 1 is the number of calls made; with MAX_RETRY_COUNT at
        // 3 this allows the first call plus two repeats, run back to back, and a Right ends the
        // loop at once.
        while (response.isLeft && tries + 1 < MAX_RETRY_COUNT) {
            tries += 1
            response = verifyInstitutionNetworkCall(session)
        }

        // When every call failed, this is the Left from the last one.
        return response
    }

    private suspend fun verifyInstitutionNetworkCall(session: String): Either<Failure, Any> {
        // The transform returns the response unchanged, which callers see only as Any.
        return onNetworkRequest(
            request = institutionService.putInstitutionSession(session),
            transform = {
                it
            },
            default = RedirectResponse.empty()
        )
    }
}
