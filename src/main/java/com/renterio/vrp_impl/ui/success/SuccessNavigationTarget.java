/*
 * Provides the single, data-free navigation target for the success screen as a shared instance.
 */
package com.renterio.vrp_impl.ui.success;

import org.jetbrains.annotations.NotNull;

public final class SuccessNavigationTarget
implements SuccessNavigationKey {
    @NotNull
    public static final SuccessNavigationTarget INSTANCE = new SuccessNavigationTarget();

    private SuccessNavigationTarget() {
    }
}
