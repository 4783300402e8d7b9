/*
 * Renders the enable notifications screen as a composable lambda. On each full pass it fetches the
 * fragment's view model and hands its actions to EnableNotificationsScreen. When the flags masked
 * with 11 equal 2 and composer.i() is true, it calls composer.D() instead.
 */
package com.renterio.onboarding.ui.enablenotifications;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EnableNotificationsContent implements Function2 {
    public final EnableNotificationsFragment fragment;

    public EnableNotificationsContent(EnableNotificationsFragment enableNotificationsFragment) {
        this.fragment = enableNotificationsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Compose unless recomposition can be skipped
        if ((intValue & 11) != 2 || !composer.i()) {
            EnableNotificationsScreenKt.EnableNotificationsScreen(((EnableNotificationsViewModel) this.fragment.viewModel.getValue()).actions, composer, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
