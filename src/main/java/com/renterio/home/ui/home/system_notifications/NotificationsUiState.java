/*
 * Common type for notification UI states; it declares no members itself.
 */
package com.renterio.home.ui.home.system_notifications;

public interface NotificationsUiState {
}
