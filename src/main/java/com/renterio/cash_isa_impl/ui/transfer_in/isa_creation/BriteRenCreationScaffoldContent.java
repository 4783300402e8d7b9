/*
 * Passes the fragment and Compose view from its fields down into the creation screen content. That
 * content goes inside a J0.b_2.b block under the fixed key 602504721, which is handed to L3_2.a
 * with default arguments.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.isa_creation;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

/**
 * Wraps BriteRenCreationScreenContent inside L3_2.a. A new inner content object for the same
 * fragment and view is built on each run.
 */
public final class BriteRenCreationScaffoldContent implements Function2 {
    public final BriteRenCreationFragment $fragment;
    public final ComposeView $view;

    public BriteRenCreationScaffoldContent(BriteRenCreationFragment briteRenCreationFragment, ComposeView composeView) {
        this.$fragment = briteRenCreationFragment;
        this.$view = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedFlags) {
        B0.j_2 composer = (B0.j_2) composerObject;
        int snapshotId = ((Number) changedFlags).intValue();
        // Flags 3 give 3 & 11 = 3, so the body runs. Flags 2 give 2 & 11 = 2, so the body is
        // skipped through composer.D() whenever composer.i() is true.
        if ((snapshotId & 11) != 2 || !composer.i()) {

            L3_2.a(null, null, 0L, 0L,
                    null,
                    0.0f,
                    J0.b_2.b(composer, 602504721,
                    new BriteRenCreationScreenContent(this.$fragment, this.$view)),
                    composer, 1572864, 63);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
