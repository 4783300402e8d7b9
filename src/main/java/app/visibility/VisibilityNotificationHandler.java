package app.visibility;

import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

public final class VisibilityNotificationHandler implements OneSignal.OSNotificationWillShowInForegroundHandler {
    // Hands null to the event as soon as one registered visibility is visible
    @Override
    public void notificationWillShowInForeground(OSNotificationReceivedEvent notification) {
        // If no entry is visible, the loop ends and the event is completed with its own notification.
        for (Visibility2 visibility : Visibility2.VisibilityRegistry.visibilities) {
            if (visibility.isVisible()) {
                notification.complete(null);
                return;
            }
        }
        notification.complete(notification.getNotification());
    }
}
