/*
 * Outer Function2 for RequirementsFragment. When the mask test or composer.i() fails, it calls
 * L3_2.a with what J0.b_2.b returns for a new DateOfBirthContent, passing its fragment and view
 * down unchanged.
 */
package com.renterio.compliance.ui.overview.dateOfBirth;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class DateOfBirthScaffold implements Function2 {
    public final RequirementsFragment fragment;
    public final ComposeView view;

    public DateOfBirthScaffold(RequirementsFragment requirementsFragment, ComposeView composeView) {
        this.fragment = requirementsFragment;
        this.view = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // Apart from the key number and the wrapped class, this call matches the ones in
            // AddressScaffold and DateOfBirthScreen.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, -235523507, new DateOfBirthContent(this.fragment, this.view)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
