/*
 * Contract for an AnalyticsEvents entry that names itself by a non-null string.
 */
package com.renterio.analytics.events;

import org.jetbrains.annotations.NotNull;

public interface TrackedEvent extends AnalyticsEvents {
   @NotNull
   String getEventValue();
}
