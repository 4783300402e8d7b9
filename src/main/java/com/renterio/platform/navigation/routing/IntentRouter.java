/*
 * Declares routing contracts that turn an Intent, or a path string, into a non-null Destination.
 */
package com.renterio.platform.navigation.routing;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface IntentRouter {

    @NotNull
    Destination route(@NotNull Intent intent);

    public interface PathRouter {

        @NotNull
        Destination route(@NotNull String path);
    }
}
