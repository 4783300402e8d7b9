package com.renterio.pockets.ui.list.save;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton with no equals override, so compare by identity.
 */
public final class SaveDoneState implements SaveState {
    @NotNull
    public static final SaveDoneState instance = new SaveDoneState();

    private SaveDoneState() {
    }
}
