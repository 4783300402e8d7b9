/*
 * Defines the invite repository contract and a nested implementation that forwards each call to
 * InviteDataStoreFactory without changing arguments or results.
 */
package com.renterio.app.features.home.repository

import com.renterio.app.features.home.model.Invite
import com.renterio.app.features.home.model.InviteSignupPoke
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow

interface InviteRepository {
    suspend fun getInvite(): Flow<Invite>
    suspend fun deleteInvite(): Either<Failure, Unit>
    suspend fun postInviteSignupsAction(id: String, map: Map<String, String>): Either<Failure, InviteSignupPoke>

    /**
     * Holds no state of its own; the cache threshold, timestamp and invalidation flag all live in
     * the injected factory.
     */
    class InviteRepositoryImplementation(
        private val inviteDataStoreFactory: InviteDataStoreFactory): InviteRepository {

        override suspend fun getInvite(): Flow<Invite> {
            return inviteDataStoreFactory.getInvite()
        }

        override suspend fun deleteInvite(): Either<Failure, Unit> {
            return inviteDataStoreFactory.deleteInvite()
        }

        // Going through the factory rather than the remote store matters here, because the factory
        // sets its invalidation flag before posting.
        override suspend fun postInviteSignupsAction(
            id: String,
            map: Map<String, String>
        ): Either<Failure, InviteSignupPoke> {
            return inviteDataStoreFactory.postInviteSignupsAction(id, map)
        }
    }

}
