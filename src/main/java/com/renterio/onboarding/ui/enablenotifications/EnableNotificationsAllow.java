package com.renterio.onboarding.ui.enablenotifications;

import org.jetbrains.annotations.NotNull;

/**
 * Data-less event. Its private constructor keeps INSTANCE the only value.
 */
public final class EnableNotificationsAllow implements EnableNotificationsEvent {

    @NotNull
    public static final EnableNotificationsAllow INSTANCE = new EnableNotificationsAllow();

    private EnableNotificationsAllow() {
    }
}
