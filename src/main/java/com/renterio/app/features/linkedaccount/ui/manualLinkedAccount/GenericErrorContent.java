/*
 * Innermost content of the manual linked-account tree. Each time it runs, it takes the fragment's
 * view model, wraps it in a retry action and passes that action first to
 * ErrorScreenKt.ErrorScreen, along with a modifier built by o_2.m and the composer; the other
 * slots get null or 0.
 */
package com.renterio.app.features.linkedaccount.ui.manualLinkedAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.error.ErrorScreenKt;

// Generic error screen with a retry action; skipped when the composer allows it.
public final class GenericErrorContent
        implements Function2<Object, Object, Object> {

    public final ManualLinkedAccountFragment fragment;

    public GenericErrorContent(ManualLinkedAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override public Object invoke(Object p1, Object p2) {
        B0.j_2 $composer = (B0.j_2) p1;
        int $changed = ((Number) p2).intValue();
        // $changed 6 masks to 2, and XOR 2 gives 0, so the error screen is skipped only if
        // $composer.i() is true.
        if ((($changed & 0xB) ^ 2) != 0 || !$composer.i()) {
            ManualLinkedAccountViewModel manualLinkedAccountViewModel = fragment.getViewModel();
            // The retry action is built around the view model fetched on this same run, not a
            // cached one.
            ManualLinkedAccountFragment$renderGenericErrorScreen$1$1$1$1$1 onRetry =
                    new ManualLinkedAccountFragment$renderGenericErrorScreen$1$1$1$1$1(
                            manualLinkedAccountViewModel);
            N0.g_2.a_2 cc = N0.g_2.a_6;
            I1.g_2.a_2 cc2 = I1.g_2.b;
            ErrorScreenKt.ErrorScreen(onRetry,
                    androidx.compose.foundation.layout.o_2.m(cc, 0.0F, 110, 0.0F, 0.0F, 13),
                    0, null, null, 0, null, null, $composer, 48, 252);
            return Unit.INSTANCE;
        }
        $composer.D();
        return Unit.INSTANCE;
    }
}
