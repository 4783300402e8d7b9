/*
 * Stateless singleton overview landing state; the private constructor leaves INSTANCE as its only
 * instance.
 */
package com.renterio.compliance.ui.overview.landing;

import org.jetbrains.annotations.NotNull;

public final class ContentState2 implements OverviewLandingState {
    @NotNull
    public static final ContentState2 INSTANCE = new ContentState2();

    private ContentState2() {}
}
