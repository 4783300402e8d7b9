package com.renterio.security.ui;

import org.jetbrains.annotations.NotNull;

/**
 * A singleton with no equals override, so instances compare by identity.
 */
public final class CancelledEvent implements ActionAuthorizationEffect {
    @NotNull
    public static final CancelledEvent INSTANCE = new CancelledEvent();

    private CancelledEvent() {
    }
}
