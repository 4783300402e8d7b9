/*
 * Holds a single shared instance and no other state; it has no equals override, so two references
 * are equal only if they are the same object.
 */
package com.renterio.pockets.ui.details.briteRen;

import org.jetbrains.annotations.NotNull;

public final class BriteRenSentinelTwo {
    @NotNull
    public static final BriteRenSentinelTwo instance = new BriteRenSentinelTwo();

    private BriteRenSentinelTwo() {
    }
}
