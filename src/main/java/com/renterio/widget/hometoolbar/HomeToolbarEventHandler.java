/*
 * Receives HomeToolbarEvent values through a single callback, onEvent.
 */
package com.renterio.widget.hometoolbar;

import org.jetbrains.annotations.NotNull;

public interface HomeToolbarEventHandler {
    void onEvent(@NotNull HomeToolbarEvent homeToolbarEvent);
}
