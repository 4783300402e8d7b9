/*
 * Declares storage access for linking overview entities keyed by a uuid string. Each method takes
 * a Continuation and returns Object, which is how Kotlin suspend functions appear from Java.
 */
package com.renterio.user_overview_impl.data.local.linking_overview;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface LinkingOverviewDao {

    Object insert(@NotNull LinkingOverviewEntity entity, @NotNull Continuation<? super Unit> continuation);

    Object getById(@NotNull String uuid, @NotNull Continuation<? super LinkingOverviewEntity> continuation);

    Object deleteById(@NotNull String uuid, @NotNull Continuation<? super Unit> continuation);
}
