/*
 * Exposes the cached invite, a live invite stream, cache deletion and signup pokes, with the local
 * cache store as the source readers see and the remote service as the source that refills it. The
 * stream chains the DAO observation, a remote fetch whose successful result is mapped field by
 * field with defaults and written back to the cache, and operators that drop nulls and repeats.
 * Dispatcher use differs by method: deletion and the stream run on the injected dispatcher, while
 * reads and pokes run in the caller's context.
 */
package com.renterio.invite_impl.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getRightOrNull
import com.renterio.core.map
import com.renterio.core.onSuccessSuspended
import com.renterio.invite.domain.model.Earnings
import com.renterio.invite.domain.model.Invite
import com.renterio.invite.domain.model.InviteSignupPoke
import com.renterio.invite.domain.model.SchemeTier
import com.renterio.invite_impl.data.local.InviteCacheDataStore
import com.renterio.platform.extensions.emitImmediately
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import gl.InviteRepository
import app.invite2.InviteService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import money.AmountParser

/**
 * The dispatcher defaults to IO, so only tests or callers with special needs must pass one.
 */
class InviteRepositoryImplementation(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val localDataSource: InviteCacheDataStore,
    private val remoteDataSource: InviteService,
) : InviteRepository {

    /**
     * Collapses the local store's Either into a nullable Invite, so callers see null rather than a
     * failure value.
     */
    override suspend fun getInvite(): Invite? {
        return localDataSource.getEitherInvite().getRightOrNull()
    }

    /**
     * Runs the deletion on the injected dispatcher, unlike getInvite, which stays on the caller's
     * context.
     */
    override suspend fun deleteInvite(): Either<Failure, Unit> {
        return withContext(dispatcher) {
            localDataSource.deleteInvite()
        }
    }

    // Serves the cached invite and refreshes the cache from the remote source once collection starts.
    override fun getInviteFlow(): Flow<Invite> {
        // Every nullable remote field gets a fallback, such as 0 for counts, "0.00" for missing
        // earnings and default Earnings, SchemeTier or Amount objects, so a partial response still
        // produces a complete Invite.
        return localDataSource.inviteDao.observeInvite()
            .emitImmediately(doAfter = {
                remoteDataSource.getInvite()
                    .map { raw ->
                        Invite(
                            1,
                            raw.total_successful_signups ?: 0,
                            raw.code ?: "",
                            raw.total_signups ?: 0,
                            raw.earnings?.let { earnings ->
                                Earnings(earnings.amount ?: "0.00", earnings.currency ?: "")
                            } ?: Earnings(),
                            raw.scheme_tier?.let { tier ->
                                SchemeTier(
                                    tier.name ?: String(),
                                    tier.bonus?.let { bonus ->
                                        Amount(
                                            AmountParser.parseAmount(bonus.amount ?: ""),
                                            Currencies.fromId(bonus.currency),
                                        )
                                    } ?: Amount(),
                                    tier.multiple ?: 0,
                                )
                            } ?: SchemeTier(),
                            raw.successful_signups_until_bonus ?: 0,
                            raw.shareable_url ?: "",
                        )
                    }
                    .onSuccessSuspended {
                        // Only a successful fetch reaches the cache, so on a network failure
                        // collectors keep the cached invite. distinctUntilChanged below stops an
                        // identical refreshed invite from being emitted twice.
                        localDataSource.insertInvite(it)
                    }
            })
            .dropWhile { it == null }
            .filterNotNull()
            .distinctUntilChanged()
            .flowOn(dispatcher)
    }

    /**
     * Forwards straight to the remote service and skips the cache, mapping the raw reply with
     * RawToModelMapper.
     */
    override suspend fun postInviteSignupsAction(
        inviteSignupId: String,
        body: Map<String, String>,
    ): Either<Failure, InviteSignupPoke> {
        return remoteDataSource.pokeInviteSignup(inviteSignupId, body)
            .map(RawToModelMapper::toInviteSignupPoke)
    }
}
