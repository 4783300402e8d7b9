package com.renterio.onboarding.ui.enablenotifications;

import org.jetbrains.annotations.NotNull;

/**
 * There is only one instance, so compare it with INSTANCE.
 */
public final class EnableNotificationsDismiss implements EnableNotificationsEvent {

    @NotNull
    public static final EnableNotificationsDismiss INSTANCE = new EnableNotificationsDismiss();

    private EnableNotificationsDismiss() {
    }
}
