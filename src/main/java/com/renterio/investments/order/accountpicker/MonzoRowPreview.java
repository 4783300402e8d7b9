/*
 * Builds one fixed AccountView and passes it to AccountPickerItemKtKt.AccountPickerItem, leaving
 * that call's other three arguments null. The view has an empty first argument, a bank emoji logo
 * with colour string "#132136", an Amount of 75.0 in CurrencyConfig.currency and
 * AccountType.POCKET. SubtitlePreview shows it through AccountPickerComposables.monzoRowPreview,
 * and SelectedMonzoRowPreview builds the same view apart from one flag. The public invoke casts to
 * Composer and int.
 */
package com.renterio.investments.order.accountpicker;

import androidx.compose.runtime.Composer;

import app.core2.CurrencyConfig;

import com.renterio.investments.order.common.domain.models.AccountType;
import com.renterio.investments.order.common.domain.models.Logo;
import com.renterio.utilities.Amount;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MonzoRowPreview implements Function2 {
    public static final MonzoRowPreview INSTANCE = new MonzoRowPreview();

    private void invoke(Composer composer, int i) {
        // When i & 11 equals 2 and Compose reports it is skipping, skipToGroupEnd is called and no
        // AccountView is built.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String primaryImageUrl = "";
            // Both flags are false. The trailing 8 and 14 go with the three null arguments.
            AccountPickerItemKtKt.AccountPickerItem(new AccountView(primaryImageUrl, new Logo.Emoji("🏦", "#132136"), "Monzo", new Amount(75.0d, CurrencyConfig.currency), AccountType.POCKET, false, false), null, null, null, composer, 8, 14);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
