/*
 * Declares the events of the mandate preview screen as a subtype of mandate management events;
 * Dismissed carries no data and is one shared instance.
 */
package com.renterio.vrp_impl.ui.manage.preview;

import com.renterio.vrp_impl.ui.manage.MandateManagementEvent;

import org.jetbrains.annotations.NotNull;

public interface PreviewMandateEvent
extends MandateManagementEvent {
    public static final class Dismissed
    implements PreviewMandateEvent {
        @NotNull
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
        }
    }
}
