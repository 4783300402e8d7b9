package app.referrals.repo;

import com.renterio.core.Either;
import com.renterio.core.Failure;

import kotlin.Unit;

import lw.l0_2;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

/**
 * Methods returning Object complete through $completion with an Either of Failure or Unit.
 */
public interface ReferralRepository {
    Object sendInvite(@NotNull String channel, @NotNull String destination, @NotNull Continuation<? super Either<? extends Failure, Unit>> $completion);

    @NotNull
    l0_2 observeReferrals();

    Object fetchReferrals(@NotNull Continuation<? super Either<? extends Failure, Unit>> $completion);

    void saveShareLink(@NotNull String link);

    @NotNull
    l0_2 observeTile(@NotNull String id);

    l0_2 observeStatus(@NotNull String id);
}
