/*
 * Holds a single shared instance and no other state; it has no equals override, so comparison is
 * by identity.
 */
package com.renterio.pockets.ui.details.briteRen;

import org.jetbrains.annotations.NotNull;

public final class BriteRenSentinelOne {
    @NotNull
    public static final BriteRenSentinelOne instance = new BriteRenSentinelOne();

    private BriteRenSentinelOne() {
    }
}
