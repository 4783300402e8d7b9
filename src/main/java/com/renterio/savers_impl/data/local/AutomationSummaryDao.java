/*
 * Suspend-style operations that count, clear and insert stored automation summaries, plus
 * observeAll, which returns a Flow instead of taking a Continuation.
 */
package com.renterio.savers_impl.data.local;

import com.renterio.savers.domain.models.AutomationSummary;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

public interface AutomationSummaryDao {
    Object count(@NotNull Continuation<? super Integer> continuation);

    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    Object insert(@NotNull AutomationSummary automationSummary, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    Flow observeAll();
}
