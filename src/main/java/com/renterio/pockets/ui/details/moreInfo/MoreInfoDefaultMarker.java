/*
 * Provides one shared, stateless MoreInfoMarker; the private constructor leaves instance as the
 * only one.
 */
package com.renterio.pockets.ui.details.moreInfo;

import org.jetbrains.annotations.NotNull;

public final class MoreInfoDefaultMarker implements MoreInfoMarker {
    @NotNull
    public static final MoreInfoDefaultMarker instance = new MoreInfoDefaultMarker();

    private MoreInfoDefaultMarker() {
    }
}
