/*
 * Serves the invite signup list from a local cache store and refreshes it from the remote service.
 * Obtaining the local flow is guarded by safeDatabaseCall, so a database error comes back as a
 * failure before any stream exists. Remote rows are mapped field by field with empty-string
 * defaults and saved to the cache only on success.
 */
package com.renterio.invite_impl.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.core.mapList
import com.renterio.core.onSuccessSuspended
import com.renterio.invite.domain.model.InviteSignups
import com.renterio.invite.domain.model.Poke
import com.renterio.invite_impl.data.local.InviteSignupsCacheDataStore
import com.renterio.platform.extensions.emitImmediately
import com.renterio.rest.utils.safeDatabaseCall
import gl.ProfileDataSource
import app.invite2.InviteService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class InviteSignupsRepositoryImplementation(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val localDataSource: InviteSignupsCacheDataStore,
    private val remoteDataSource: InviteService,
) : ProfileDataSource {



    /**
     * Clears the cached signups directly, without switching to the injected dispatcher.
     */
    override suspend fun deleteInviteSignups(
    ): Either<Failure, Unit> {
        return localDataSource.deleteInviteSignups()
    }


    // Serves the cached signups and refreshes the cache from the remote source once collection starts.
    override fun getInviteSignups(): Either<Failure, Flow<List<InviteSignups>>> {
        // The outer Either reports only whether the local flow could be obtained. Errors from the
        // later remote refresh surface only through onSuccessSuspended being skipped.
        return safeDatabaseCall { localDataSource.getInviteSignups() }
            .map {
                // flowOn comes before emitImmediately, so the dispatcher governs only the local
                // cache flow and not the operator added after it.
                it.flowOn(dispatcher)
                    .emitImmediately(doAfter = {
                        remoteDataSource.getInviteSignups()
                            .mapList { raw ->
                                InviteSignups(
                                    raw.created_at ?: "",
                                    raw.name ?: "",
                                    raw.status ?: "",
                                    raw.allowed_poke ?: "",
                                    mutableListOf<Poke>().apply {
                                        // A null pokes list yields an empty mutable list rather
                                        // than null.
                                        raw.pokes?.forEach { poke ->
                                            add(Poke(poke.type ?: "", poke.created_at ?: ""))
                                        }
                                    },
                                    raw.id ?: "",
                                )
                            }
                            .onSuccessSuspended(localDataSource::insertInviteSignups)
                    })
            }
    }
}
