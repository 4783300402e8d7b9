/*
 * Wraps the interest-terms DAO for local storage. Every read, write and delete runs inside
 * onSuspendDatabaseCall, so callers get an Either of Failure or the DAO result. The only exception
 * is hasItemsOfTypeStored, which returns a plain Boolean.
 */
package com.renterio.app.features.savings.repository

import com.renterio.app.features.savings.database.InterestTermsDao
import com.renterio.app.features.savings.models.InterestTerms
import com.renterio.app.features.savings.models.InterestType
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest

class InterestTermsLocalDataSource(
    private val interestTermsDao: InterestTermsDao
) : IDatabaseRequest {

    /**
     * True only when the DAO's count for this type is above zero; a count of 0 gives false.
     */
    suspend fun hasItemsOfTypeStored(interestType: InterestType): Boolean {
        return interestTermsDao.getSizeForProduct(interestType) > 0
    }

    suspend fun getInterestTermsForProduct(
        interestType: InterestType
    ): Either<Failure, InterestTerms> = onSuspendDatabaseCall {
        // The !! turns a null row for this type into a NullPointerException thrown inside the
        // wrapper block, instead of returning null.
        interestTermsDao.getTermsForProduct(interestType)!!
    }

    suspend fun getInterestTerms(): Either<Failure, List<InterestTerms>> {
        return onSuspendDatabaseCall {
            interestTermsDao.getInterestTerms()
        }
    }

    suspend fun saveInterestTerms(terms: List<InterestTerms>): Either<Failure, Unit> {
        return onSuspendDatabaseCall {
            interestTermsDao.insertAll(terms)
        }
    }

    suspend fun insertInterestTerms(terms: InterestTerms): Either<Failure, Unit> {
        return onSuspendDatabaseCall {
            interestTermsDao.insert(terms)
        }
    }

    /**
     * Removes only the terms for the given type; deleteAll clears every row.
     */
    suspend fun deleteSingleTerms(interestType: InterestType): Either<Failure, Unit> {
        return onSuspendDatabaseCall {
            interestTermsDao.deleteTerms(interestType)
        }
    }

    suspend fun deleteAll(): Either<Failure, Unit> {
        return onSuspendDatabaseCall {
            interestTermsDao.deleteAll()
        }
    }
}
