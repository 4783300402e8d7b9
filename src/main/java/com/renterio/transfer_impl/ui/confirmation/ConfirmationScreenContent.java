/*
 * Composable body of the transfer confirmation fragment. Each time it runs, it reads the view
 * model's uiState through c_2.p and passes the current ConfirmationView.State to ConfirmationBody.
 * It also wires in a TransferConfirmationLambda over the ComposeView and an action handler bound
 * to the same view model.
 */
package com.renterio.transfer_impl.ui.confirmation;

import androidx.compose.ui.platform.ComposeView;

import B0.c_2;
import B0.j_2;

import com.renterio.transfer_impl.ui.confirmation.models.ConfirmationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfirmationScreenContent implements Function2 {
    public final ComposeView composeView;
    public final TransferConfirmationFragment fragment;

    public ConfirmationScreenContent(TransferConfirmationFragment transferConfirmationFragment, ComposeView composeView) {
        this.fragment = transferConfirmationFragment;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // The body is skipped only when the flags masked by 11 equal 2 and composer.i() is true.
        // For example, flags 2 can skip, while flags 3 always render.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            TransferConfirmationFragment fragment = this.fragment;
            // fragment.viewModel.getValue() is called twice, once for the state and once for the
            // action handler. Both calls must give the same view model, so that actions reach the
            // model whose state is shown.
            ConfirmationScreenKt.ConfirmationBody(8, composer, (ConfirmationView.State) c_2.p(((TransferConfirmationViewModel) fragment.viewModel.getValue()).uiState, composer).getValue(), new TransferConfirmationLambda(this.composeView, 2), new TransferConfirmationFragment$onCreateView$2$1$1$1$2((TransferConfirmationViewModel) fragment.viewModel.getValue()));
        }
        return Unit.a;
    }
}
