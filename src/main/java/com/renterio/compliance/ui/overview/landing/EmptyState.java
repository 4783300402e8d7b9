/*
 * Stateless overview landing state held as one shared INSTANCE, with no data of its own.
 */
package com.renterio.compliance.ui.overview.landing;

import org.jetbrains.annotations.NotNull;

public final class EmptyState implements OverviewLandingState {
    @NotNull
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {}
}
