package com.renterio.pockets.ui.list.save;

import org.jetbrains.annotations.NotNull;

/**
 * Actions are also SaveState values, so they fit wherever a state is expected. Each action is a
 * stateless singleton.
 */
public interface SaveAction extends SaveState {

    final class SaveActionFirst implements SaveAction {
        @NotNull
        public static final SaveActionFirst INSTANCE = new SaveActionFirst();

        private SaveActionFirst() {
        }
    }

    final class SaveActionSecond implements SaveAction {
        @NotNull
        public static final SaveActionSecond INSTANCE = new SaveActionSecond();

        private SaveActionSecond() {
        }
    }

    final class SaveActionThird implements SaveAction {
        @NotNull
        public static final SaveActionThird INSTANCE = new SaveActionThird();

        private SaveActionThird() {
        }
    }
}
