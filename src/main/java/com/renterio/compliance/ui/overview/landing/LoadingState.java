/*
 * Singleton overview landing state; it carries no data, so one shared INSTANCE serves every use.
 */
package com.renterio.compliance.ui.overview.landing;

import org.jetbrains.annotations.NotNull;

public final class LoadingState implements OverviewLandingState {
    @NotNull
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {}
}
