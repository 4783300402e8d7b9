/*
 * Common type for the overview landing states; each shown implementation, including the nested
 * Default, is a field-less singleton reached through INSTANCE.
 */
package com.renterio.compliance.ui.overview.landing;

import org.jetbrains.annotations.NotNull;

public interface OverviewLandingState {
    final class Default implements OverviewLandingState {
        @NotNull
        public static final OverviewLandingState.Default INSTANCE = new OverviewLandingState.Default();

        private Default() {}
    }
}
