/*
 * Declares the invite signup repository and a nested implementation that forwards both calls to
 * InviteSignupsDataStoreFactory. Reads come back as a Flow of lists, and deleting returns
 * Either<Failure, Unit>.
 */
package com.renterio.app.features.home.repository

import com.renterio.app.features.home.model.InviteSignups
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow

interface InviteSignupsRepository {

    suspend fun getInviteSignups(): Flow<List<InviteSignups>>

    suspend fun deleteInviteSignupsData(): Either<Failure, Unit>

    class InviteSignupsRepositoryImplementation(
        private val inviteSignupsDataStoreFactory: InviteSignupsDataStoreFactory
    ) : InviteSignupsRepository {

        override suspend fun getInviteSignups() = inviteSignupsDataStoreFactory.getInviteSignups()

        override suspend fun deleteInviteSignupsData() = inviteSignupsDataStoreFactory.deleteInviteSignups()
    }
}
