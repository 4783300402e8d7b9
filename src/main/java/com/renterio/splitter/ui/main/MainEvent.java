/*
 * A marker interface with no members that types the events in this package. Since it declares
 * nothing, the kind of event is carried by its class alone, and CloseEvent is the one kind here
 * that also holds data.
 */
package com.renterio.splitter.ui.main;

import org.jetbrains.annotations.NotNull;

public interface MainEvent {

    /**
     * The nested events have the same singleton shape as the top-level ones, a private constructor
     * and a public INSTANCE, so == is enough to recognise each.
     */
    public static final class CancelEvent implements MainEvent {
        @NotNull
        public static final CancelEvent INSTANCE = new CancelEvent();

        private CancelEvent() {
        }
    }

    public static final class RefreshEvent implements MainEvent {
        @NotNull
        public static final RefreshEvent INSTANCE = new RefreshEvent();

        private RefreshEvent() {
        }
    }

    public static final class SkipEvent implements MainEvent {
        @NotNull
        public static final SkipEvent INSTANCE = new SkipEvent();

        private SkipEvent() {
        }
    }

    public static final class SubmitEvent implements MainEvent {
        @NotNull
        public static final SubmitEvent INSTANCE = new SubmitEvent();

        private SubmitEvent() {
        }
    }

    public static final class UndoEvent implements MainEvent {
        @NotNull
        public static final UndoEvent INSTANCE = new UndoEvent();

        private UndoEvent() {
        }
    }
}
