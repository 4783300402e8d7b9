/*
 * Outer layer of the account-type selection screen. Each invoke calls L3_2.a with default
 * arguments and a content block that J0.b_2.b builds under key 2025077151 around a new
 * SelectAccountTypeContent for the stored fragment and view. When the flags masked with 11 equal 2
 * and composer.i() is true, it calls composer.D() instead.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class SelectAccountTypeScaffoldContent implements Function2 {
    public final SelectIsaAccountTypeFragment $fragment;
    public final ComposeView $view;

    public SelectAccountTypeScaffoldContent(SelectIsaAccountTypeFragment selectIsaAccountTypeFragment, ComposeView composeView) {
        this.$fragment = selectIsaAccountTypeFragment;
        this.$view = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedFlags) {
        B0.j_2 composer = (B0.j_2) composerObject;
        int snapshotId = ((Number) changedFlags).intValue();
        if ((snapshotId & 11) != 2 || !composer.i()) {

            L3_2.a(null, null, 0L, 0L,
                    null,
                    0.0f,
                    J0.b_2.b(composer, 2025077151,
                    new SelectAccountTypeContent(this.$fragment, this.$view)),
                    composer, 1572864, 63);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
