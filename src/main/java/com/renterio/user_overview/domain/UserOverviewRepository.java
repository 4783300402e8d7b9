/*
 * Declares the source of the user overview: a Flow of results, a refresh and a clear, with each
 * outcome carried as an Either of Failure or a value.
 */
package com.renterio.user_overview.domain;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.user_overview.domain.models.UserOverview;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public interface UserOverviewRepository {

    @NotNull
    Flow<Either<Failure, UserOverview>> observeOverview(boolean skipCache);

    /**
     * The Continuation parameter makes this a Kotlin suspend function. The Object return is either
     * the result or a suspension marker.
     */
    Object refreshOverview(@NotNull Continuation<? super Either<? extends Failure, Unit>> continuation);

    /** Deletes the stored overview (a logout). */
    Object clear(@NotNull Continuation<? super Either<? extends Failure, Unit>> continuation);

}
