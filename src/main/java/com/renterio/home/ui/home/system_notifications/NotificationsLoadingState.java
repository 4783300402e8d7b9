/*
 * Singleton NotificationsUiState for the loading phase; the private constructor leaves instance as
 * its only value.
 */
package com.renterio.home.ui.home.system_notifications;

import org.jetbrains.annotations.NotNull;

public final class NotificationsLoadingState implements NotificationsUiState {
    @NotNull
    public static final NotificationsLoadingState instance = new NotificationsLoadingState();

    private NotificationsLoadingState() {
    }
}
