/*
 * Marker interface for feedback navigation results; it declares no methods, and ExitNavigation and
 * DismissNavigation implement it.
 */
package com.renterio.feedback_forms.ui;

import org.jetbrains.annotations.NotNull;

public interface FeedbackNavigation {

    /**
     * Stateless, with the private constructor leaving only the instance field, so identity
     * comparison tells it apart.
     */
    final class ExitNavigation implements FeedbackNavigation {

        @NotNull
        public static final ExitNavigation instance = new ExitNavigation();

        private ExitNavigation() {
        }
    }
}
