/*
 * Marker interface with one nested singleton implementation, OverviewSplashTag2, whose private
 * constructor leaves instance as its only object.
 */
package com.renterio.compliance.ui.overview.splash;

import org.jetbrains.annotations.NotNull;

public interface OverviewSplashTag {

    public final class OverviewSplashTag2 implements OverviewSplashTag {

        @NotNull
        public static final OverviewSplashTag2 instance = new OverviewSplashTag2();

        private OverviewSplashTag2() {
        }
    }
}
