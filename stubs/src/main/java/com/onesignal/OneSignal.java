// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal, not served here): no push service is
// reached. The device's tags and whether push is disabled are kept, so a later call can see them.
package com.onesignal;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Calls here only store their arguments: tags stay in a local map and are never sent, and the
 * stored handlers are never called, unlike OneSignal, which syncs tags with its servers.
 */
public class OneSignal {
    private static final Map<String, String> tags = new LinkedHashMap<>();
    private static boolean pushDisabled;
    private static boolean unsubscribeWhenNotificationsAreDisabled;
    private static Context appContext;
    private static String appId;
    private static OSNotificationOpenedHandler notificationOpenedHandler;
    private static OSNotificationWillShowInForegroundHandler foregroundHandler;

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public interface OSNotificationWillShowInForegroundHandler {
        void notificationWillShowInForeground(OSNotificationReceivedEvent event);
    }

    public static synchronized void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static synchronized void unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
        unsubscribeWhenNotificationsAreDisabled = unsubscribe;
    }

    public static synchronized void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        notificationOpenedHandler = handler;
    }

    public static synchronized void setNotificationWillShowInForegroundHandler(
            OSNotificationWillShowInForegroundHandler handler) {
        foregroundHandler = handler;
    }

    public static synchronized void setAppId(String id) {
        appId = id;
    }

    public static synchronized void sendTag(String key, String value) {
        tags.put(key, value);
    }

    public static synchronized void deleteTag(String key) {
        tags.remove(key);
    }

    public static synchronized void disablePush(boolean disable) {
        pushDisabled = disable;
    }
}
