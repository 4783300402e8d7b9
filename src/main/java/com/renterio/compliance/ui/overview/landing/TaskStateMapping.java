/*
 * Builds, once at class initialization, an array indexed by TaskState ordinal that maps five
 * listed constants to the numbers 1 through 5.
 */
package com.renterio.compliance.ui.overview.landing;

import com.renterio.compliance.domain.models.overview.TaskState;

/**
 * Ordinal lookup table used when switching over TaskState.
 */
public final class TaskStateMapping {
    public static final int[] $SwitchMap$com$plum$compliance$domain$models$overview$TaskState;

    static {
        // Sized from values().length, so any constant not assigned below keeps the default 0.
        int[] mapping = new int[TaskState.values().length];
        // Each store is guarded on its own, so a constant missing at run time throws
        // NoSuchFieldError, which is swallowed; only that slot stays 0 and the remaining stores
        // still run.
        try {
            mapping[TaskState.ACTION_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[TaskState.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[TaskState.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[TaskState.COMPLETED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[TaskState.READY_TO_SUBMIT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$plum$compliance$domain$models$overview$TaskState = mapping;
    }
}
