/*
 * Defines referral data access: suspend operations, seen from Java as methods taking a
 * Continuation, that send an invite or fetch referrals and end in Either of Failure or Unit; Flows
 * to observe referrals, a tile or a status by ID; and a synchronous share-link save.
 */
package app.referrals.repo;

import com.renterio.core.Either;
import com.renterio.core.Failure;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public interface ReferralRepository {
    Object sendInvite(@NotNull String channel, @NotNull String destination, @NotNull Continuation<? super Either<? extends Failure, Unit>> $completion);

    @NotNull
    Flow observeReferrals();

    Object fetchReferrals(@NotNull Continuation<? super Either<? extends Failure, Unit>> $completion);

    void saveShareLink(@NotNull String link);

    @NotNull
    Flow observeTile(@NotNull String id);

    Flow observeStatus(@NotNull String id);
}
