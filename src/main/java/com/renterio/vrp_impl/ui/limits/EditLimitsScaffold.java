/*
 * Outer layer of the edit-limits content. When run with a j_2 composer and an Integer changed
 * mask, it gives L3_2.a a lambda that J0.b_2.b builds around a new EditLimitsScreenContent. The
 * fragment, limits holder and view it stores are only passed on to that inner object.
 */
package com.renterio.vrp_impl.ui.limits;

import B0.j_2;
import B0.m1_2;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class EditLimitsScaffold implements Function2 {
    public final EditLimitsFragment fragment;
    public final m1_2<LimitsState> limitsState;
    public final ComposeView composeView;

    public EditLimitsScaffold(
        EditLimitsFragment fragment,
        m1_2<LimitsState> limitsState,
        ComposeView composeView
    ) {
        this.fragment = fragment;
        this.limitsState = limitsState;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer2 = (j_2) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // The mask keeps bits 0, 1 and 3. A value of 2 or 6 masks to 2, so the content is skipped
        // through composer.D() only if composer.i() also returns true. A value of 3 masks to 3, so
        // the content is always emitted.
        if ((($changed & 11) != 2) || !composer2.i()) {
            L3_2.a(
                null,
                null,
                0L,
                0L,
                null,
                0.0F,
                J0.b_2.b(
                    composer2,
                    -452138138,
                    new EditLimitsScreenContent(
                        fragment,
                        limitsState,
                        composeView
                    )
                ),
                composer2,
                1572864,
                63
            );
        } else {
            composer2.D();
        }
        return Unit.INSTANCE;
    }
}
