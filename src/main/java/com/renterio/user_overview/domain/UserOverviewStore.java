package com.renterio.user_overview.domain;

import com.renterio.core.Either;
import com.renterio.core.Failure;

import kotlin.Unit;

import lw.Y_2;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

/**
 * Observable overview, plus a refresh that completes with either a Failure or Unit.
 */
public interface UserOverviewStore {

    @NotNull
    Y_2 observe();

    Object refresh (
            @NotNull Continuation<? super Either<? extends Failure, Unit>> continuation
    );

}
