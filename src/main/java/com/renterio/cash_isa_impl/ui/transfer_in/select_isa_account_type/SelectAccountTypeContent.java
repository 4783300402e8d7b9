/*
 * Fills the account-type selection screen. Each invoke reads the current State2 from the
 * fragment's view model and builds a back callback from an object that b4.e_2.a derives from
 * $view. It also builds a second callback bound to the view model, then passes all three to
 * SelectAccountTypeScreen.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectAccountTypeContent implements Function2 {
    public final SelectIsaAccountTypeFragment $fragment;
    public final ComposeView $view;

    public SelectAccountTypeContent(SelectIsaAccountTypeFragment selectIsaAccountTypeFragment, ComposeView composeView) {
        this.$fragment = selectIsaAccountTypeFragment;
        this.$view = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedFlags) {
        B0.j_2 composer = (B0.j_2) composerObject;
        int snapshotId = ((Number) changedFlags).intValue();
        if ((snapshotId & 11) != 2 || !composer.i()) {

            // As in the creation screen, the state goes through lw.h_2.c and Q2.b_2.a and is
            // unwrapped with getValue() on every run.
            State2 uiState = (State2) Q2.b_2.a(lw.h_2.c(((SelectAccountTypeViewModel) this.$fragment.viewModel.getValue()).state), composer).getValue();
            SelectIsaAccountTypeFragment$onCreateView$1$1$1$1$1 navigateBack = new SelectIsaAccountTypeFragment$onCreateView$1$1$1$1$1(b4.e_2.a(this.$view));
            SelectAccountTypeScreenKt.SelectAccountTypeScreen(uiState, new SelectIsaAccountTypeFragment$onCreateView$1$1$1$1$2((SelectAccountTypeViewModel) this.$fragment.viewModel.getValue()), navigateBack, composer, 0);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
