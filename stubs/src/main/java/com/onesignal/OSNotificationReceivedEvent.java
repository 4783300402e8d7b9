// Stand-in for the OneSignal push SDK's foreground notification event (not served here): complete
// tells which notification to show, null for none.
package com.onesignal;

public class OSNotificationReceivedEvent {
    private final OSNotification notification;
    private boolean completed;
    private OSNotification shown;

    public OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    public synchronized void complete(OSNotification notificationToShow) {
        if (completed) return;
        completed = true;
        shown = notificationToShow;
    }
}
