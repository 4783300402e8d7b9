/*
 * Builds the top bar of the account-type selection screen on each invoke. It reads the width and
 * fetches or creates a cached ClickAction that wraps $onSelect. It then passes $onBack, that
 * action, the title id and the width to HelpTopBar. Only $onSelect is tested for change, so a
 * different width or back handler never rebuilds the cached action.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type;

import B0.m1_2;

import app.alnenia.ui.ClickAction;

import app.dalnevex.HelpTopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.resources2.StringResourceIds2;

/**
 * Help top bar for account-type selection. The title comes from briteRen_fillProviderDetails and
 * the width is read from $widthState on each run.
 */
public final class SelectAccountTypeAppBar implements Function2 {
    public final Function0<Unit> $onBack;
    public final Function1<AccountTypeAction, Unit> $onSelect;
    public final m1_2<I1.g_2> $widthState;

    public SelectAccountTypeAppBar(Function0<Unit> function0, Function1<? super AccountTypeAction, Unit> function1, m1_2<I1.g_2> widthState) {
        this.$onBack = function0;
        this.$onSelect = (Function1<AccountTypeAction, Unit>) function1;
        this.$widthState = widthState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedFlags) {
        B0.j_2 composer = (B0.j_2) composerObject;
        int snapshotId = ((Number) changedFlags).intValue();
        if ((snapshotId & 11) != 2 || !composer.i()) {

            // The width is read from $widthState at every invoke rather than kept, so a changed
            // value reaches HelpTopBar on the next run.
            float toFloat = this.$widthState.getValue().a;
            int title = StringResourceIds2.briteRen_fillProviderDetails;
            composer.v(-1965024591);
            Function1<AccountTypeAction, Unit> onSelect = this.$onSelect;
            boolean changed = composer.J(onSelect);
            Object v = composer.w();
            // Reuse the remembered callback unless the listener changed or nothing is stored yet.
            cached: {
                if (!changed) {
                    B0.j_2.a.getClass();
                    if (v != B0.j_2.a_2.b) {
                        break cached;
                    }
                }
                // The cached ClickAction is used as a Function0, so HelpTopBar gets a no-argument
                // action. SelectAccountTypeList wraps the same kind of listener with 18 instead of
                // 17.
                v = new ClickAction(onSelect, 17);
                composer.p(v);
            }
            Function0 callback = (Function0) v;
            composer.I();
            HelpTopBarKt.HelpTopBar(this.$onBack, callback, title, toFloat, composer, 0, 0);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
