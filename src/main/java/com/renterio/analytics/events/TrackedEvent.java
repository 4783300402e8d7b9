package com.renterio.analytics.events;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations must return a non-null event value.
 */
public interface TrackedEvent {
   @NotNull
   String getEventValue();
}
