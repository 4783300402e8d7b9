/*
 * Keeps the cached Invite through inviteDao. Reading, inserting and deleting each run inside
 * safeSuspendDatabaseCall, so every call returns an Either with a Failure on the left side and the
 * result on the right.
 */
package com.renterio.invite_impl.data.local

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.invite.domain.model.Invite
import com.renterio.invite_impl.data.local.database.InviteDao
import com.renterio.rest.utils.safeSuspendDatabaseCall

class InviteCacheDataStore(
    val inviteDao: InviteDao
) {
    suspend fun getEitherInvite(): Either<Failure, Invite> {
        return safeSuspendDatabaseCall {
            inviteDao.getInvite()
        }
    }

    suspend fun insertInvite(invite: Invite): Either<Failure, Unit> {
        return safeSuspendDatabaseCall {
            inviteDao.insertInvite(invite)
        }
    }

    /**
     * Clears the cache with deleteAll rather than deleting one given invite.
     */
    suspend fun deleteInvite(): Either<Failure, Unit> {
        return safeSuspendDatabaseCall {
            inviteDao.deleteAll()
        }
    }
}
