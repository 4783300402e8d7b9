package com.renterio.compliance.data.local

import com.renterio.compliance.domain.models.KycStatusResponse
import com.renterio.core.Either
import com.renterio.core.Failure

/**
 * The KYC checks last fetched, kept in the compliance table through [kycChecksDao]. Each call
 * comes back as an Either, with a DatabaseError on the left when the database throws.
 */
class ComplianceLocalDataSource(val kycChecksDao: KycStatusDao) {

    suspend fun getKycChecks(): Either<Failure, KycStatusResponse> {
        val result: Either<Failure, KycStatusResponse?> = databaseCall { kycChecksDao.fetchStatus() }
        // An empty table has no checks to serve.
        return when (result) {
            is Either.Left -> result
            is Either.Right -> result.value?.let { Either.Right(it) } ?: Either.Left(Failure.DatabaseNoEntry)
        }
    }

    suspend fun saveKycChecks(response: KycStatusResponse): Either<Failure, Unit> = databaseCall {
        kycChecksDao.saveStatus(response)
    }

    suspend fun clear(): Either<Failure, Unit> = databaseCall {
        kycChecksDao.clearAll()
    }

    private suspend fun <T> databaseCall(call: suspend () -> T): Either<Failure, T> = try {
        Either.Right(call())
    } catch (exception: Exception) {
        Either.Left(Failure.DatabaseError(exception))
    }
}
