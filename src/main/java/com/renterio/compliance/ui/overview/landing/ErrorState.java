/*
 * Field-less overview landing state exposed only through INSTANCE, so callers identify it by
 * identity.
 */
package com.renterio.compliance.ui.overview.landing;

import org.jetbrains.annotations.NotNull;

public final class ErrorState implements OverviewLandingState {
    @NotNull
    public static final ErrorState INSTANCE = new ErrorState();

    private ErrorState() {}
}
