/*
 * Defines a single analytics event whose event value is the string "cash_isa_transfer_in".
 * Equality is by type alone, so any instance equals INSTANCE, and hashCode returns a fixed
 * constant to stay consistent with that.
 */
package app.analytics.events;

import com.renterio.analytics.events.AnalyticsEvents;

import org.jetbrains.annotations.NotNull;

public final class BriteRenTransferInEvent implements AnalyticsEvents {
    @NotNull
    public static final BriteRenTransferInEvent INSTANCE = new BriteRenTransferInEvent();

    /**
     * The private constructor keeps INSTANCE as the only way to get this event from outside the
     * class.
     */
    private BriteRenTransferInEvent() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof BriteRenTransferInEvent;
        }
    }

    @Override
    @NotNull
    public String getEventValue() {
        return "cash_isa_transfer_in";
    }

    @Override
    public int hashCode() {
        return 1576434171;
    }

    @Override
    @NotNull
    public String toString() {
        return "BriteRenTransferInEvent";
    }
}
