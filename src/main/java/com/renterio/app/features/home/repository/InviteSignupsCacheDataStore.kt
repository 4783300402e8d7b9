/*
 * Reads and writes cached invite signups through InviteSignupsDao. The count check and the read
 * call the DAO directly, while insert and delete are wrapped in onSuspendDatabaseCall and report
 * their outcome as Either<Failure, Unit>.
 */
package com.renterio.app.features.home.repository

import com.renterio.app.features.home.database.InviteSignupsDao
import com.renterio.app.features.home.model.InviteSignups
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest

class InviteSignupsCacheDataStore(
    private val inviteSignupsDao: InviteSignupsDao
) : IDatabaseRequest {

    suspend fun hasDataStored(): Boolean {
        // A count of zero rows means nothing is cached, so this returns false.
        return inviteSignupsDao.countInviteSignups() > 0
    }

    suspend fun getInviteSignups(): List<InviteSignups> {
        return inviteSignupsDao.getInviteSignups()
    }

    suspend fun insertInviteSignups(inviteSignupList: List<InviteSignups>):
            Either<Failure, Unit> {
        return onSuspendDatabaseCall { inviteSignupsDao.insert(inviteSignupList) }
    }

    suspend fun deleteInviteSignups() = onSuspendDatabaseCall {
        inviteSignupsDao.deleteInviteSignups()
    }
}
