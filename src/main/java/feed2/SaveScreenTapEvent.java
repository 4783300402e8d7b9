/*
 * Reports the save screen tap as one shared analytics event: the private constructor leaves
 * INSTANCE as the only object, and getEventValue returns eventName.
 */
package feed2;

import com.renterio.analytics.events.AnalyticsEvents;

import org.jetbrains.annotations.NotNull;

public final class SaveScreenTapEvent implements AnalyticsEvents {
    @NotNull
    public static final SaveScreenTapEvent INSTANCE = new SaveScreenTapEvent();

    @NotNull
    public static final String eventName = "save_screen_tap";

    private SaveScreenTapEvent() {
    }

    @Override
    @NotNull
    public String getEventValue() { return eventName; }
}
