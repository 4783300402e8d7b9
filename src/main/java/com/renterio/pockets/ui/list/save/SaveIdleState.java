package com.renterio.pockets.ui.list.save;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton with no equals override, so compare by identity.
 */
public final class SaveIdleState implements SaveState {
    @NotNull
    public static final SaveIdleState instance = new SaveIdleState();

    private SaveIdleState() {
    }
}
