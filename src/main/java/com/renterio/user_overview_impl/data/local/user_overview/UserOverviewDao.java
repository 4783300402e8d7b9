package com.renterio.user_overview_impl.data.local.user_overview;

import Cu.a_2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Every method takes the caller's continuation as its last argument and returns an untyped Object.
 */
public interface UserOverviewDao {

    Object insert(@NotNull UserOverviewEntity entity, @NotNull a_2<? super Unit> continuation);

    Object getById(@NotNull String uuid, @NotNull a_2<? super UserOverviewEntity> continuation);

    Object deleteById(@NotNull String uuid, @NotNull a_2<? super Unit> continuation);
}
