package com.renterio.investments.order.accountpicker;

import B0.j_2;

import com.renterio.investments.order.common.domain.models.AccountType;
import com.renterio.investments.order.common.domain.models.Logo;
import com.renterio.utilities.Amount;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The selected Monzo row.
 */
public final class SelectedMonzoRowPreview implements Function2 {
    public static final SelectedMonzoRowPreview INSTANCE = new SelectedMonzoRowPreview();

    private void invoke(j_2 composer, int i) {
        if ((i & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            String primaryImageUrl = "";
            // It differs from MonzoRowPreview only in the sixth argument (true) and in using the
            // seven-argument constructor without 32 and null.
            AccountPickerItemKt.AccountPickerItem(new AccountView(primaryImageUrl, new Logo.Emoji("🏦", "#132136"), "Monzo", new Amount(75.0d, null, 2, null), AccountType.POCKET, true, false), null, null, null, composer, 8, 14);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((j_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
