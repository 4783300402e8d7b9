/*
 * Turns a one-argument String callback into a no-argument Function0. Each invoke reads the id of
 * the stored AccountView at that moment, passes it to onSelect and returns Unit, so the caller
 * gets no result from onSelect.
 */
package com.renterio.investments.order.accountpicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountSelectAction implements Function0 {
    public final Function1<String, Unit> onSelect;
    public final AccountView account;

    public AccountSelectAction(Function1<? super String, Unit> function1, AccountView accountView) {
        this.onSelect = (Function1<String, Unit>) function1;
        this.account = accountView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String id = this.account.getId();
        this.onSelect.invoke(id);
        return Unit.INSTANCE;
    }
}
