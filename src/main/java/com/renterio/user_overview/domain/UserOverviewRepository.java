package com.renterio.user_overview.domain;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.user_overview.domain.models.UserOverview;

import kotlin.Unit;

import lw.f_2;

import org.jetbrains.annotations.NotNull;

public interface UserOverviewRepository {

    /**
     * Each emitted item is either a Failure or a UserOverview. refreshOverview reports only
     * success or a Failure.
     */
    @NotNull
    f_2<Either<Failure, UserOverview>> observeOverview(boolean skipCache);

    Object refreshOverview(@NotNull Cu.a_2<? super Either<? extends Failure, Unit>> continuation);

}
