/*
 * Shows or hides a dismissable block with enter and exit transitions, driven by the visible flag
 * and the dismiss callback given at construction. The dismiss callback reaches the inner content
 * only through AnimatedVisibilityContent. That content is wrapped by J0.b_2.b and handed, together
 * with the flag, to androidx.compose.animation.a_2.f.
 */
package com.renterio.watchlist_impl.ui.details.components;

import Z.O_2;
import Z.o0_2;
import Z.q0_2;

import com.renterio.crypto_impl.data.remote.SwitchFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnimatedContentHost implements Function2 {

    public final boolean $visible;

    public final Function0<Unit> $onDismiss;

    public AnimatedContentHost(boolean z, Function0<Unit> function0) {
        this.$visible = z;
        this.$onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        B0.j_2 composer2 = (B0.j_2) composer;
        Number n = (Number) num;
        if ((n.intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            // Enter and exit each get their own SwitchFunction built with 12, so every invoke
            // creates fresh objects for both transitions.
            o0_2 enterTransition = O_2.j(1, new SwitchFunction(12));
            q0_2 exitTransition = O_2.m(new SwitchFunction(12));
            final J0.a_2 content = J0.b_2.b(composer2, 1594902815, new AnimatedVisibilityContent(this.$onDismiss));
            androidx.compose.animation.a_2.f(this.$visible, null, enterTransition, exitTransition, null, content, composer2, 200064, 18);
        }
        return Unit.INSTANCE;
    }
}
