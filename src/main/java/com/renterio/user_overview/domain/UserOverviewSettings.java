/*
 * Declares access to user overview settings: a raw, untyped Flow chosen by an updateToServer flag,
 * and a suspend-style clear that yields an Either of Failure or Unit.
 */
package com.renterio.user_overview.domain;

import com.renterio.core.Either;
import com.renterio.core.Failure;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public interface UserOverviewSettings {

    Flow observeSettings(
            boolean updateToServer
    );

    Object clearSettings(
            @NotNull Continuation<? super Either<? extends Failure, Unit>> continuation
    );

}
