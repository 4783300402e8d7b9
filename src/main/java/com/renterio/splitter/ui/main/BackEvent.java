/*
 * A MainEvent with no data; the private constructor leaves INSTANCE as its single instance, so an
 * identity check matches it.
 */
package com.renterio.splitter.ui.main;

import org.jetbrains.annotations.NotNull;

public final class BackEvent implements MainEvent {
    @NotNull
    public static final BackEvent INSTANCE = new BackEvent();

    private BackEvent() {
    }
}
