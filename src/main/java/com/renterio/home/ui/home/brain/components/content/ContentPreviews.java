/*
 * Holds reusable J0.a_2 wrappers around the stateless preview singletons of this package. They are
 * built once during class initialisation, so every caller shares the same wrapper instances.
 */
package com.renterio.home.ui.home.brain.components.content;

import org.jetbrains.annotations.NotNull;

public final class ContentPreviews {

    @NotNull
    public static final ContentPreviews INSTANCE = new ContentPreviews();

    @NotNull
    public static final J0.a_2 iconPreview = new J0.a_2(-1053016630, false, IconPreviewComposable.INSTANCE);

    @NotNull
    public static final J0.a_2 arrowPreview = new J0.a_2(525210451, false, ArrowPreviewComposable.INSTANCE);

    /**
     * Used by ButtonPreviewComposable as its content.
     */
    @NotNull
    public static final J0.a_2 saverPreview = new J0.a_2(1020129420, false, SaverRulePreviewComposable.INSTANCE);

    static {
        new J0.a_2(788141896, false, ButtonPreviewComposable.INSTANCE);
    }
}
