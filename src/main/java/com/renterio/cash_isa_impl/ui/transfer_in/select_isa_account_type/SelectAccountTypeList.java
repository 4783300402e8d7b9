/*
 * Renders the choose button of the account-type screen. Each invoke fetches or creates a cached
 * ClickAction around $onSelect and passes it to ActionButton with the chooseKey label and the
 * enabled flag from $state. Only the listener is tested for change, so a different $state updates
 * the enabled flag without replacing the cached action.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type;

import app.alnenia.ui.ClickAction;

import app.dalnevex.ActionButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.resources2.StringResourceIds2;

public final class SelectAccountTypeList implements Function2 {
    public final Function1<AccountTypeAction, Unit> $onSelect;
    public final State2 $state;

    public SelectAccountTypeList(Function1<? super AccountTypeAction, Unit> function1, State2 state2) {
        this.$onSelect = (Function1<AccountTypeAction, Unit>) function1;
        this.$state = state2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedFlags) {
        B0.j_2 composer = (B0.j_2) composerObject;
        int snapshotId = ((Number) changedFlags).intValue();
        if ((snapshotId & 11) != 2 || !composer.i()) {

            composer.v(-1965016013);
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
                v = new ClickAction(onSelect, 18);
                composer.p(v);
            }
            Function0 callback = (Function0) v;
            composer.I();
            // isChooseEnabled is read at each run, so the button follows the State2 this object
            // holds. A disabled state still receives the same cached callback.
            ActionButtonKt.ActionButton(callback, this.$state.isChooseEnabled, StringResourceIds2.chooseKey, false, composer, 0, 8);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
