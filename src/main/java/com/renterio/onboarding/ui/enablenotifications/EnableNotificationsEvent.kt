package com.renterio.onboarding.ui.enablenotifications

/**
 * Notification prompt events: the Default, Allow, Skip, Dismiss and Later cases. Each is
 * data-less, so its single instance is the only value.
 */
sealed interface EnableNotificationsEvent {
    data object EnableNotificationsDefault : EnableNotificationsEvent

    data object EnableNotificationsAllow : EnableNotificationsEvent

    data object EnableNotificationsLater : EnableNotificationsEvent

    data object EnableNotificationsDismiss : EnableNotificationsEvent

    data object EnableNotificationsSkip : EnableNotificationsEvent
}
