package com.renterio.onboarding.ui.enablenotifications;

import org.jetbrains.annotations.NotNull;

/**
 * Single INSTANCE event. It has no fields and no equals override.
 */
public final class EnableNotificationsLater implements EnableNotificationsEvent {

    @NotNull
    public static final EnableNotificationsLater INSTANCE = new EnableNotificationsLater();

    private EnableNotificationsLater() {
    }
}
