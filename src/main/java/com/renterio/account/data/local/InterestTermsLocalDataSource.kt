/*
 * Reads and writes interest terms keyed by InterestType through InterestTermsDao; every method
 * except hasItemsOfTypeStored runs its DAO call inside safeSuspendDatabaseCall.
 */
package com.renterio.account.data.local

import account.interest.dao.InterestTermsDao
import com.renterio.account.domain.models.InterestTerms
import com.renterio.account.domain.models.InterestType
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.safeSuspendDatabaseCall

class InterestTermsLocalDataSource(private val interestTermsDao: InterestTermsDao) {

    /**
     * The result holds the terms for one product type, or a Failure from the wrapped DAO call.
     */
    suspend fun getInterestTermsForProduct(productType: InterestType): Either<Failure, InterestTerms> =
        safeSuspendDatabaseCall { interestTermsDao.getByType(productType) }

    suspend fun saveInterestTerms(interestTerms: List<InterestTerms>): Either<Failure, Unit> =
        safeSuspendDatabaseCall { interestTermsDao.insertAll(interestTerms) }

    suspend fun insertInterestTerms(interestTerms: InterestTerms) =
        safeSuspendDatabaseCall { interestTermsDao.insert(interestTerms) }

    suspend fun deleteSingleTerms(productType: InterestType) =
        safeSuspendDatabaseCall { interestTermsDao.deleteByType(productType) }

    /**
     * Calls the DAO without safeSuspendDatabaseCall, so it yields a plain Boolean: a count of zero
     * gives false, and one or more gives true.
     */
    suspend fun hasItemsOfTypeStored(productType: InterestType): Boolean =
        interestTermsDao.countByType(productType) > 0

    suspend fun getInterestTerms() =
        safeSuspendDatabaseCall { interestTermsDao.getAll() }

    /**
     * Clears stored terms of every type at once, unlike deleteSingleTerms, which passes a single
     * type to deleteByType.
     */
    suspend fun deleteAll() =
        safeSuspendDatabaseCall { interestTermsDao.clearAll() }
}
