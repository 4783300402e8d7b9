/*
 * Declares storage for FeaturesStatuses records: suspend-style deleteAll, insert and count, plus a
 * Flow of the stored record.
 */
package com.renterio.user_overview_impl.data.local.features_statuses;

import com.renterio.user_overview.domain.models.FeaturesStatuses;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public interface FeaturesStatusesDao {

    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    Object insert(@NotNull FeaturesStatuses featuresStatuses, @NotNull Continuation<? super Unit> continuation);

    /**
     * In FeaturesStatusesDaoImpl this Flow can emit null when the table has no row.
     */
    @NotNull
    Flow<FeaturesStatuses> observeAll();

    Object count(@NotNull Continuation<? super Integer> continuation);
}
