package com.renterio.onboarding.ui.enablenotifications;

import org.jetbrains.annotations.NotNull;

/**
 * Equality is by identity, since equals is not overridden; use INSTANCE.
 */
public final class EnableNotificationsSkip implements EnableNotificationsEvent {

    @NotNull
    public static final EnableNotificationsSkip INSTANCE = new EnableNotificationsSkip();

    private EnableNotificationsSkip() {
    }
}
