/*
 * Runs bank consent operations against BankConsentApi and keeps a local cache of institutions.
 * Most methods make a single API call and map the Either's success value into a domain form, such
 * as a redirect string or an Institution, leaving failures as they are. observeConsent exposes the
 * cached list as a Flow and refreshes it from the API, writing a successful result back into the
 * cache. clearCache empties that same cache.
 */
package com.renterio.banks_impl.data

import app.banking.repository.BankConsentRepository
import com.renterio.banks.domain.models.ConsentedInstitution
import com.renterio.banks.domain.models.Institution
import com.renterio.banks.domain.models.OtpAuth
import com.renterio.banks_impl.data.local.InstitutionLocalDataSource
import com.renterio.banks_impl.data.models.OtpAuthRaw
import com.renterio.banks_impl.data.remote.BankConsentApi
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.core.mapList
import com.renterio.core.onSuccessSuspended
import com.renterio.platform.extensions.emitImmediately
import com.renterio.rest.utils.safeDatabaseCall
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class InstitutionsRepositoryImpl(
    private val dispatcher: CoroutineDispatcher,
    private val institutionsApi: BankConsentApi,
    private val institutionLocalDataSource: InstitutionLocalDataSource
) : BankConsentRepository {

    override suspend fun clearCache(): Either<Failure, Unit> {
        // clear is not wrapped in safeDatabaseCall, so an exception from it propagates rather than
        // becoming a Left. When it returns normally the result is Right.
        institutionLocalDataSource.clear()
        return Either.Right(Unit)
    }

    override suspend fun createConsentToken(
        partnerInstitutionId : String,
        fromBankAccount : Boolean
    ): Either<Failure, String> {
        // fromBankAccount is sent as forFs, and only the redirect field of the response is
        // returned.
        return institutionsApi.startConsent(
            bankName = partnerInstitutionId,
            forFs = fromBankAccount
        ).map { startConsentResponse ->
            startConsentResponse.redirect
        }
    }

    override suspend fun getInstitution(
        institutionId: String
    ): Either<Failure, Institution> {
        return institutionsApi.getInstitution(institutionId)
            .map { response ->
                response.toInstitution()
            }
    }

    override suspend fun getConsentData(
        institutionId: String
    ): Either<Failure, Any> {
        // Up to three attempts in total while the call keeps failing
        var attempt = 0
        var result: Either<Failure, Any> = institutionsApi.verifyConsent(institutionId)
        // ++attempt is only evaluated after a Left. Three straight failures run as attempt 1<3,
        // then 2<3, then 3 stops the loop, so that makes three calls with no delay between them,
        // and the last Left is returned.
        while (result is Either.Left && ++attempt < 3) {
            result = institutionsApi.verifyConsent(institutionId)
        }
        return result
    }

    override suspend fun verifyOtp(
        partnerInstitutionId: String,
        request: OtpAuth
    ): Either<Failure, String> {
        // The entered one-time code travels in the body as code.
        val body = OtpAuthRaw(
            scaCompleted = request.scaCompleted,
            session = request.session,
            code = request.code,
            authenticationType = request.authenticationType
        )
        // Only the redirect of a successful OTP response reaches the caller.
        return institutionsApi.submitOtpAuth(partnerInstitutionId, body)
            .map { response ->
                response.redirect
            }
    }

    override fun observeConsent(
        includeAll: Boolean
    ): Either<Failure, Flow<List<Institution>>> {
        // Only the getAll call is wrapped by safeDatabaseCall. In doAfter the API result is mapped
        // item by item and stored with insertFresh only on success. The lambda then yields Unit,
        // so a failed refresh is dropped and never reaches collectors. flowOn runs the upstream
        // work on the injected dispatcher.
        return safeDatabaseCall { institutionLocalDataSource.getAll() }
            .map { localDbFlow ->
                localDbFlow.emitImmediately(doAfter = {
                    institutionsApi.getInstitutions(includeAll)
                        .mapList { it.toInstitution() }
                        .onSuccessSuspended { response ->
                            institutionLocalDataSource.insertFresh(response)
                        }

                    Unit
                }).flowOn(dispatcher)
            }
    }

    override suspend fun getConsentedInstitution(): Either<Failure, ConsentedInstitution> {
        // Maps the latest consent to its domain form, and failures pass through unchanged.
        return institutionsApi.getLatestConsent()
            .map { it.toDomain() }
    }

}
