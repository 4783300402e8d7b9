/*
 * Holds the close icon as a composable wrapper created once, in the static initializer, around
 * CloseIconContent's shared instance.
 */
package com.renterio.subscription_impl.view.ui.confirmation;

import org.jetbrains.annotations.NotNull;

public final class ConfirmationComposables {
    @NotNull
    public static final ConfirmationComposables INSTANCE = new ConfirmationComposables();
    @NotNull
    public static final J0.a_2 closeIcon;

    static {
        CloseIconContent closeIconContent = CloseIconContent.INSTANCE;
        closeIcon = new J0.a_2(2066564333, false, closeIconContent);
    }
}
