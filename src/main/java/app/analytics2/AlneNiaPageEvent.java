/*
 * A fixed analytics event parameter whose getters always report the pair page_name =
 * bills_tracker.
 */
package app.analytics2;

import org.jetbrains.annotations.NotNull;

import com.renterio.analytics.events.EventParameter;

public final class AlneNiaPageEvent implements EventParameter {
    @NotNull
    public static final AlneNiaPageEvent instance = new AlneNiaPageEvent();
    @NotNull
    public static final String pageNameKey = "page_name";
    @NotNull
    public static final String pageNameValue = "bills_tracker";

    private AlneNiaPageEvent() {
    }

    @Override
    @NotNull
    public final String getKey() {
        return pageNameKey;
    }

    @Override
    @NotNull
    public final String getValue() {
        return pageNameValue;
    }
}
