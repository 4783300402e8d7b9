/*
 * Builds the same account data as MonzoRowPreview, but through the nine-argument AccountView
 * constructor and a four-argument Amount constructor that receives no CurrencyConfig.currency. It
 * then renders the view with AccountPickerItemKt.AccountPickerItem instead of
 * AccountPickerItemKtKt. FooterPreview reaches it through monzoSectionPreview.
 */
package com.renterio.investments.order.accountpicker;

import B0.j_2;

import com.renterio.investments.order.common.domain.models.AccountType;
import com.renterio.investments.order.common.domain.models.Logo;
import com.renterio.utilities.Amount;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MonzoSectionPreview implements Function2 {
    public static final MonzoSectionPreview INSTANCE = new MonzoSectionPreview();

    private void invoke(j_2 composer, int i) {
        // Both the view and the Amount are skipped when i & 11 equals 2 and composer.i() is true;
        // only composer.D() runs.
        if ((i & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            String primaryImageUrl = "";
            Logo.Emoji logo = new Logo.Emoji("🏦", "#132136");
            AccountType type = AccountType.POCKET;
            AccountView account = new AccountView(primaryImageUrl, logo, "Monzo", new Amount(75.0d, null, 2, null), type, false, false, 32, null);
            // Here the third argument is editButtonPreview rather than null, so EditButtonPreview
            // runs with this row. The trailing ints are 392 and 10, not the 8 and 14 used by the
            // row previews.
            AccountPickerItemKt.AccountPickerItem(account, null, AccountPickerComposables.editButtonPreview, null, composer, 392, 10);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((j_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
