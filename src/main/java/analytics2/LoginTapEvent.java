/*
 * Reports the login tap as one shared analytics event: the private constructor leaves INSTANCE as
 * the only object, and getEventValue returns eventName.
 */
package analytics2;

import com.renterio.analytics.events.AnalyticsEvents;

import org.jetbrains.annotations.NotNull;

public final class LoginTapEvent implements AnalyticsEvents {
    @NotNull
    public static final LoginTapEvent INSTANCE = new LoginTapEvent();

    @NotNull
    public static final String eventName = "login_tap";

    private LoginTapEvent() {
    }

    @Override
    @NotNull
    public String getEventValue() { return eventName; }
}
