package com.renterio.savers_impl.data.local;

import com.renterio.savers.domain.models.AutomationSummary;

import kotlin.Unit;

import lw.l0_2;

import org.jetbrains.annotations.NotNull;

import Cu.a_2;

public interface AutomationSummaryDao {
    Object count(@NotNull a_2<? super Integer> continuation);

    Object deleteAll(@NotNull a_2<? super Unit> continuation);

    Object insert(@NotNull AutomationSummary automationSummary, @NotNull a_2<? super Unit> continuation);

    /**
     * Unlike the other methods, this one does not suspend and returns its result directly.
     */
    @NotNull
    l0_2 observeAll();
}
