/*
 * Holds this package's PreviewThemeLambda wrapped once in a J0.a_2 with a fixed integer key and
 * false, so every reader of previewThemeLambda shares one object built at class initialization.
 */
package com.renterio.compliance.ui.overview.landing;

import org.jetbrains.annotations.NotNull;

/**
 * Composable lambdas for the overview landing screen.
 */
public final class LandingComposables2 {
    @NotNull
    public static final LandingComposables2 INSTANCE = new LandingComposables2();
    @NotNull
    public static final J0.a_2 previewThemeLambda;

    static {
        PreviewThemeLambda lambda = PreviewThemeLambda.INSTANCE;
        previewThemeLambda = new J0.a_2(2042858509, false, lambda);
    }
}
