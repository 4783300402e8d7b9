/*
 * Initializes at class load three shared wrappers around this package's PreviewThemeLambda,
 * CameraIconLambda and RightButtonLambda singletons, each a J0.a_2 with its own fixed key and
 * false.
 */
package com.renterio.compliance.ui.overview.legalName;

import org.jetbrains.annotations.NotNull;

/**
 * Composable lambdas for the legal name screens.
 */
public final class LegalNameComposables {
    @NotNull
    public static final LegalNameComposables INSTANCE = new LegalNameComposables();
    @NotNull
    public static final J0.a_2 previewThemeLambda;
    @NotNull
    public static final J0.a_2 cameraIconLambda;
    @NotNull
    public static final J0.a_2 rightButtonLambda;

    static {
        // This is the legalName package's PreviewThemeLambda, not the landing one;
        // CameraIconLambda reads the resulting previewThemeLambda field whenever it draws.
        PreviewThemeLambda previewTheme = PreviewThemeLambda.INSTANCE;
        previewThemeLambda = new J0.a_2(-2052097310, false, previewTheme);
        CameraIconLambda cameraIcon = CameraIconLambda.INSTANCE;
        cameraIconLambda = new J0.a_2(-1544842778, false, cameraIcon);
        RightButtonLambda rightButton = RightButtonLambda.INSTANCE;
        rightButtonLambda = new J0.a_2(815918119, false, rightButton);
    }
}
