package com.renterio.onboarding.ui.enablenotifications;

import org.jetbrains.annotations.NotNull;

/**
 * Notification prompt events. The nested Default case and the top-level Allow, Skip, Dismiss and
 * Later classes implement it.
 */
public interface EnableNotificationsEvent {

    public static final class EnableNotificationsDefault implements EnableNotificationsEvent {

        @NotNull
        public static final EnableNotificationsEvent.EnableNotificationsDefault INSTANCE = new EnableNotificationsEvent.EnableNotificationsDefault();

        private EnableNotificationsDefault() {
        }
    }
}
