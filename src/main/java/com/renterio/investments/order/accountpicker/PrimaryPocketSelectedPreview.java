/*
 * Builds the same "Primary Pocket" data as PrimaryPocketRowPreview, through the nine-argument
 * AccountView constructor and the four-argument Amount constructor without
 * CurrencyConfig.currency. It renders the view with AccountPickerItemKt.AccountPickerItem and
 * editFieldPreview as the third argument. PrimaryPocketSectionPreview reaches it through
 * AccountPickerComposables.primaryPocketSelectedPreview.
 */
package com.renterio.investments.order.accountpicker;

import B0.j_2;

import com.renterio.investments.order.common.domain.models.AccountType;
import com.renterio.investments.order.common.domain.models.Logo;
import com.renterio.utilities.Amount;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrimaryPocketSelectedPreview implements Function2 {
    public static final PrimaryPocketSelectedPreview INSTANCE = new PrimaryPocketSelectedPreview();

    private void invoke(j_2 composer, int i) {
        // Nothing is built when i & 11 equals 2 and composer.i() is true; only composer.D() is
        // called.
        if ((i & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            String primaryImageUrl = "";
            AccountView account = new AccountView(primaryImageUrl, new Logo.Emoji("🧽", "#FF00FF00"), "Primary Pocket", new Amount(75.0d, null, 2, null), AccountType.POCKET, false, true, 32, null);
            // Passing editFieldPreview makes EditFieldPreview, with its EditClickAction, run
            // alongside this row. The trailing ints 392 and 10 match MonzoSectionPreview.
            AccountPickerItemKt.AccountPickerItem(account, null, AccountPickerComposables.editFieldPreview, null, composer, 392, 10);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((j_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
