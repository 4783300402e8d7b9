/*
 * Wraps InviteDao as the local invite store: the read goes straight to the DAO, while insert and
 * delete run through onSuspendDatabaseCall and come back as an Either of Failure or Unit.
 */
package com.renterio.app.features.home.repository

import com.renterio.app.features.home.database.InviteDao
import com.renterio.app.features.home.model.Invite
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest

class InviteCacheDataStore(private val inviteDao: InviteDao): IDatabaseRequest {

    /**
     * True only when the DAO counts at least one invite row; a count of zero means nothing is
     * stored.
     */
    suspend fun hasDataStored() = inviteDao.countInvites() > 0

    suspend fun getInvite(): Invite {
        return inviteDao.getInvite()
    }

    suspend fun insertInvite(invite: Invite): Either<Failure, Unit> {
        return onSuspendDatabaseCall { inviteDao.insert(invite) }
    }

    suspend fun deleteInvite(): Either<Failure, Unit> {
        return onSuspendDatabaseCall { inviteDao.deleteInvite() }
    }
}
