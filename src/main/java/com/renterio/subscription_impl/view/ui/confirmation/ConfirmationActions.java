/*
 * Callback interface through which the confirmation sheet reports a dismissal.
 */
package com.renterio.subscription_impl.view.ui.confirmation;

public interface ConfirmationActions {
    void onDismiss();
}
