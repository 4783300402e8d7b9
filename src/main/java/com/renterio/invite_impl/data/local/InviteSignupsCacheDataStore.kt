/*
 * Caches invite signups through inviteSignupsDao. The list is observed as a Flow taken straight
 * from observeAll, with no Either around it. Upserting a whole list and deleteAll run inside
 * safeSuspendDatabaseCall and return Either<Failure, Unit>, so callers branch on the result
 * instead of on the DAO call.
 */
package com.renterio.invite_impl.data.local

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.invite.domain.model.InviteSignups
import com.renterio.invite_impl.data.local.database.InviteSignupsDao
import com.renterio.rest.utils.safeSuspendDatabaseCall
import kotlinx.coroutines.flow.Flow

class InviteSignupsCacheDataStore(
    val inviteSignupsDao: InviteSignupsDao
) {
    fun getInviteSignups(): Flow<List<InviteSignups>> {
        return inviteSignupsDao.observeAll()
    }

    suspend fun insertInviteSignups(inviteSignupList: List<InviteSignups>): Either<Failure, Unit> {
        return safeSuspendDatabaseCall {
            inviteSignupsDao.upsert(inviteSignupList)
        }
    }

    suspend fun deleteInviteSignups(): Either<Failure, Unit> {
        return safeSuspendDatabaseCall {
            inviteSignupsDao.deleteAll()
        }
    }
}
