/*
 * Overview landing state with no fields, reachable through its single static INSTANCE.
 */
package com.renterio.compliance.ui.overview.landing;

import org.jetbrains.annotations.NotNull;

public final class IdleState implements OverviewLandingState {
    @NotNull
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {}
}
