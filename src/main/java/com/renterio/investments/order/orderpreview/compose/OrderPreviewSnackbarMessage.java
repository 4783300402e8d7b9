/*
 * Supplies snackbar content for the order preview: a message, an action label and an action
 * callback. The duration is always indefinite.
 */
package com.renterio.investments.order.orderpreview.compose;

import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarDuration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderPreviewSnackbarMessage implements SnackbarData {
    public final String actionLabel;
    public final SnackbarDuration duration;
    public final String message;
    public final Function0<Unit> onAction;

    public OrderPreviewSnackbarMessage(String actionLabel, String message, Function0<Unit> onAction) {
        this.onAction = onAction;
        this.actionLabel = actionLabel;
        // The duration does not come from the constructor; every message built here stays until it
        // is acted on or removed elsewhere.
        this.duration = SnackbarDuration.Indefinite;
        this.message = message;
    }

    @Override
    public final String getActionLabel() {
        return this.actionLabel;
    }

    @Override
    public final SnackbarDuration getDuration() {
        return this.duration;
    }

    /**
     * Dismissing through this object has no effect.
     */
    @Override
    public final void dismiss() {
    }

    @Override
    public final void performAction() {
        // Runs the callback supplied at construction each time the action is performed.
        this.onAction.invoke();
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
