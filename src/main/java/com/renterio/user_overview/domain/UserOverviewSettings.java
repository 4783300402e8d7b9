package com.renterio.user_overview.domain;

import com.renterio.core.Either;
import com.renterio.core.Failure;

import kotlin.Unit;

import lw.f_2;

import org.jetbrains.annotations.NotNull;

/**
 * clearSettings completes with either a Failure or Unit and carries no other value.
 */
public interface UserOverviewSettings {

    f_2 observeSettings(
            boolean updateToServer
    );

    Object clearSettings(
            @NotNull Cu.a_2<? super Either<? extends Failure, Unit>> continuation
    );

}
