/*
 * Inner layer of the edit-limits content. It passes EditLimitsScreens.EditLimitsScreen the current
 * limits value, a ComposeViewApplyAction on the stored view, and a callback built from the
 * fragment's view model.
 */
package com.renterio.vrp_impl.ui.limits;

import B0.j_2;
import B0.m1_2;

import androidx.compose.ui.platform.ComposeView;

import com.renterio.compliance.ui.overview.address.ComposeViewApplyAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditLimitsScreenContent implements Function2 {
    public final EditLimitsFragment fragment;
    public final m1_2<LimitsState> limitsState;
    public final ComposeView composeView;

    public EditLimitsScreenContent(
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
        if ((($changed & 11) != 2) || !composer2.i()) {
            // Both getValue calls run again on every non-skipped run, so the screen always gets
            // the holder's latest limits. The view model value must be a LimitsViewModel, or the
            // cast throws.
            EditLimitsScreens.EditLimitsScreen(
                limitsState.getValue(),
                new ComposeViewApplyAction(composeView, 8),
                new EditLimitsFragment$onCreateView$2$1$1$1$2((LimitsViewModel) this.fragment.viewModel.getValue()),
                composer2,
                0,
                0
            );
        } else {
            composer2.D();
        }
        return Unit.INSTANCE;
    }
}
