/*
 * A FeedbackNavigation value with no state; because the constructor is private, it exists only as
 * the single instance field.
 */
package com.renterio.feedback_forms.ui;

import org.jetbrains.annotations.NotNull;

public final class DismissNavigation implements FeedbackNavigation {

    @NotNull
    public static final DismissNavigation instance = new DismissNavigation();

    private DismissNavigation() {
    }
}
