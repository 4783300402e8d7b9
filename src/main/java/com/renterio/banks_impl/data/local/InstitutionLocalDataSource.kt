/*
 * Wraps InstitutionDao for callers: the clear and replace writes run through
 * safeSuspendDatabaseCall, while reads come straight from the DAO's Flow.
 */
package com.renterio.banks_impl.data.local

import com.renterio.banks.domain.models.Institution
import com.renterio.rest.utils.safeSuspendDatabaseCall
import kotlinx.coroutines.flow.Flow

class InstitutionLocalDataSource(private val institutionDao: InstitutionDao) {

    suspend fun clear() {
        safeSuspendDatabaseCall {
            institutionDao.deleteAll()
        }
    }

    /**
     * Not wrapped, so query errors reach whoever collects the Flow.
     */
    fun getAll(): Flow<List<Institution>> = institutionDao.getInstitutions()

    suspend fun insertFresh(institutions: List<Institution>) {
        safeSuspendDatabaseCall {
            institutionDao.insertFresh(institutions)
        }
    }
}
