/*
 * Receives messaging callbacks that carry an event name and a parameter bundle, logs each one, and
 * forwards the event to one of two receivers chosen by the parameters' "_o" value.
 */
package app.analytics;

import app.analytics.events.EventReceiver;
import app.messaging.Messaging;

import crashreporting.CrashlyticsLogger;

import android.os.Bundle;

import java.util.Locale;

public final class MessageListener implements Messaging.MessageCallback {
    public EventReceiver fallback;
    public EventReceiver primary;

    @Override
    public final void onMessage(int messageId, Bundle data) {
        CrashlyticsLogger logger = CrashlyticsLogger.logger;
        Locale locale = Locale.US;
        logger.verbose("Analytics listener received message. ID: " + messageId + ", Extras: " + data);
        String eventName = data.getString("name");
        // A message without a name is logged and then dropped.
        if (eventName != null) {
            Bundle parameters = data.getBundle("params");
            // A missing params bundle becomes an empty one, so the "_o" lookup returns null and
            // the event goes to fallback.
            if (parameters == null) {
                parameters = new Bundle();
            }
            EventReceiver receiver;
            // Only an "_o" equal to "clx" selects primary; a null receiver means the event is
            // silently ignored.
            if ("clx".equals(parameters.getString("_o"))) {
                receiver = this.primary;
            } else {
                receiver = this.fallback;
            }
            if (receiver != null) {
                receiver.handle(parameters, eventName);
            }
        }
    }
}
