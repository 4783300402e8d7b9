/*
 * Function2 that draws the date-of-birth top bar. When the mask test or composer.i() fails, it
 * turns the kyc_toolbarText resource id into a String through the composer. It passes that String,
 * DateOfBirthPreviewComposables.backIcon and the stored back-click callback to
 * AppBarKt.showTitleToolbar, with the same fixed arguments as AddressToolbar.
 */
package com.renterio.compliance.ui.overview.dateOfBirth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.resources2.StringResourceIds2;
import com.renterio.ui.compose.appbar.AppBarKt;

public final class DateOfBirthToolbar implements Function2 {
    /**
     * Handed on unchanged; this class never invokes it.
     */
    public final Function0<Unit> $onBackClick;

    public DateOfBirthToolbar(Function0<Unit> function0) {
        this.$onBackClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            String string = n1.e_2.e(composer, StringResourceIds2.kyc_toolbarText);
            DateOfBirthPreviewComposables.INSTANCE.getClass();
            AppBarKt.showTitleToolbar(null, 0.0f, string, null, 0L, 0L, false, null, DateOfBirthPreviewComposables.backIcon, this.$onBackClick, composer, 100663296, 251);
        }
        return Unit.INSTANCE;
    }
}
