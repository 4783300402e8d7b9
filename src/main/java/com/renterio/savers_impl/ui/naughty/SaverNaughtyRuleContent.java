/*
 * Fills the saver rule screen. On each pass it reads the NaughtyState holder and calls
 * naughtyRuleScreen with that state. It also passes three actions built from the fragment's view
 * model and a RuleToggleListener made from the fragment with 0.
 */
package com.renterio.savers_impl.ui.naughty;

import B0.j_2;
import B0.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaverNaughtyRuleContent implements Function2 {
    public final SaverNaughtyRuleFragment fragment;
    public final m1_2<NaughtyState> state;

    public SaverNaughtyRuleContent(SaverNaughtyRuleFragment saverNaughtyRuleFragment, m1_2<NaughtyState> mutableState) {
        this.fragment = saverNaughtyRuleFragment;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            SaverNaughtyRuleFragment saverNaughtyRuleFragment = this.fragment;
            // getViewModel() is called once for each of the three actions, on every pass.
            SaverNaughtyRuleFragment$onCreateView$1$1$1$1$1 primaryAction = new SaverNaughtyRuleFragment$onCreateView$1$1$1$1$1(saverNaughtyRuleFragment.getViewModel());
            SaverNaughtyRuleFragment$onCreateView$1$1$1$1$2 secondaryAction = new SaverNaughtyRuleFragment$onCreateView$1$1$1$1$2(saverNaughtyRuleFragment.getViewModel());
            SaverNaughtyRuleFragment$onCreateView$1$1$1$1$3 tertiaryAction = new SaverNaughtyRuleFragment$onCreateView$1$1$1$1$3(saverNaughtyRuleFragment.getViewModel());
            m1_2<NaughtyState> mutableState = this.state;
            // Argument order differs from construction order: after primaryAction come the
            // RuleToggleListener, then tertiaryAction, then secondaryAction. Swapping any of them
            // changes which handler each control receives.
            NaughtyRuleScreenKt.naughtyRuleScreen(mutableState.getValue(), primaryAction, new RuleToggleListener(saverNaughtyRuleFragment, 0), tertiaryAction, secondaryAction, null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
