/*
 * Supplies one analytics parameter through the shared INSTANCE: getKey returns "page_name" and
 * getValue returns "legal_stuff_v2_screen", both static constants set once in the static block.
 */
package analytics.events;

import com.renterio.analytics.events.EventParameter;

import org.jetbrains.annotations.NotNull;

public final class LegalScreenEvent implements EventParameter {
    @NotNull
    public static final LegalScreenEvent INSTANCE = new LegalScreenEvent();
    @NotNull
    public static final String eventValue;
    @NotNull
    public static final String key;

    /**
     * Private, so INSTANCE is the only object of this type.
     */
    private LegalScreenEvent() {
    }

    static {
        eventValue = "legal_stuff_v2_screen";
        key = "page_name";
    }

    @Override
    @NotNull
    public final String getKey() {
        return key;
    }

    @Override
    @NotNull
    public final String getValue() {
        return eventValue;
    }
}
