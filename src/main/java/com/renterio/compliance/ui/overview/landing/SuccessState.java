package com.renterio.compliance.ui.overview.landing;

import org.jetbrains.annotations.NotNull;

/**
 * The private constructor keeps INSTANCE as the only SuccessState, so identity checks are enough.
 */
public final class SuccessState implements OverviewLandingState {
    @NotNull
    public static final SuccessState INSTANCE = new SuccessState();

    private SuccessState() {}
}
