/*
 * Wraps the subscription DAO as the plan cache. insert and deleteAll run through
 * onSuspendDatabaseCall and return Either<Failure, Unit>, while the count and read calls go to the
 * DAO directly.
 */
package com.renterio.app.features.subscription.repository

import com.renterio.app.features.subscription.database.SubscriptionDao
import com.renterio.app.features.subscription.models.SubscriptionPlan
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest
import timber.log.Timber

class SubscriptionPlansCacheDataStore(private val dao: SubscriptionDao) : IDatabaseRequest {

    /**
     * Returns true only for a count above zero, so an empty table gives false.
     */
    suspend fun hasDataStored():Boolean{
        val size = dao.count()
        Timber.d("---------------------------> SUBSCRIPTION PLANS STORED: %s", size)
        return  size > 0
    }

    suspend fun insert(plans:List<SubscriptionPlan>): Either<Failure, Unit> = onSuspendDatabaseCall {
        dao.insert(plans)
    }

    /**
     * Not wrapped, so any exception from dao.getAll reaches the caller.
     */
    suspend fun getPlans() = dao.getAll()

    suspend fun deleteAll() : Either<Failure, Unit> {
        var size = dao.count()
        Timber.d("---------------------------> SUBSCRIPTION PLANS STORED: %s", size)
        val response =   onSuspendDatabaseCall {
            dao.deleteAll()
        }

        // Re-counted only for the log, e.g. 3 before and 0 after; the returned value is still the
        // delete's result.
        size = dao.count()
        Timber.d("---------------------------> AFTER DELETION SUBSCRIPTION PLANS STORED: %s", size)
        return response
    }
}
