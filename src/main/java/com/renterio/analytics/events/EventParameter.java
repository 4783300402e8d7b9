package com.renterio.analytics.events;

import org.jetbrains.annotations.NotNull;

/**
 * Key and value are both declared non-null.
 */
public interface EventParameter {
   @NotNull
   String getKey();

   @NotNull
   String getValue();
}
