/*
 * Wraps the recommendation DAO as the local cache. Inserts and the delete go through
 * onSuspendDatabaseCall, which yields an Either<Failure, …>, while the count and the list read
 * call the DAO directly.
 */
package com.renterio.app.features.switching.repository

import com.renterio.app.features.switching.database.RecommendationDao
import com.renterio.app.features.switching.models.Recommendation
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest

import timber.log.Timber

class RecommendationCacheDataStore(
    private val recommendationDao: RecommendationDao
) : IDatabaseRequest {

    /**
     * True only when the DAO counts at least one stored row, so a count of zero means the cache is
     * empty.
     */
    suspend fun hasDataStored() = recommendationDao.countRecommendations() > 0

    suspend fun insertRecommendation(recommendation: Recommendation) =
        onSuspendDatabaseCall { recommendationDao.insert(recommendation) }

    suspend fun insertRecommendations(recommendationList: List<Recommendation>) =
        onSuspendDatabaseCall { recommendationDao.insert(recommendationList) }

    suspend fun getRecommendations() = recommendationDao.getRecommendationList()

    suspend fun deleteRecommendations(): Either<Failure, Unit> {
        // The counts before and after the delete only feed debug logs and sit outside
        // onSuspendDatabaseCall, so only the delete's own result is returned.
        Timber.d("----------> RECOMMENDATIONS STORED: %s", recommendationDao.countRecommendations())
        val dbResponse = onSuspendDatabaseCall { recommendationDao.deleteRecommendations() }
        Timber.d("----------> AFTER DELETION RECOMMENDATIONS STORED: %s", recommendationDao.countRecommendations())
        return dbResponse
    }
}
