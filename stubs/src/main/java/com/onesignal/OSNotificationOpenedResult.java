// Stand-in for the OneSignal push SDK's opened-notification result (not served here).
package com.onesignal;

public class OSNotificationOpenedResult {
    private final OSNotification notification;

    public OSNotificationOpenedResult(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }
}
