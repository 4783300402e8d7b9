/*
 * Content function that places a ComposeView inside its parent container. Unless the skip check
 * holds, it passes the container, the ComposeView and the caller's content to
 * FragmentExtKt.BottomSheetWrapper on every call.
 */
package com.renterio.platform.extensions;

import B0.j_2;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeViewHost implements Function2 {
    public final ViewGroup container;
    public final ComposeView composeView;
    /**
     * Caller-supplied content that takes a Function0 and a composer plus an int of flags.
     */
    public final Function3<Function0<Unit>, j_2, Integer, Unit> content;

    public ComposeViewHost(ViewGroup viewGroup, ComposeView composeView,
            Function3<? super Function0<Unit>, ? super j_2, ? super Integer, Unit> function3) {
        this.container = viewGroup;
        this.composeView = composeView;
        // The double cast narrows the wildcard type, so the field can be passed straight to
        // BottomSheetWrapper.
        this.content = (Function3<Function0<Unit>, j_2, Integer, Unit>) (Function3) function3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // Flags 2 or 6 mask with 11 to 2, and with composer.i() true only composer.D() runs.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            int composeViewStable = ComposeView.c;
            // 72 is passed as BottomSheetWrapper's flag argument.
            FragmentExtKt.BottomSheetWrapper(this.container, this.composeView, this.content, composer, 72);
        }
        return Unit.a;
    }
}
