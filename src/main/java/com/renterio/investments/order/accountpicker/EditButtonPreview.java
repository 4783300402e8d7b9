/*
 * Emits a text button labelled "Edit" whose click action is an EditButtonAction built with 29.
 * MonzoSectionPreview places it through AccountPickerComposables.editButtonPreview. The public
 * invoke casts its arguments to j_2 and int and forwards them to the private invoke.
 */
package com.renterio.investments.order.accountpicker;

import B0.j_2;

import com.renterio.feedback_forms.ui.EditButtonAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.button.TextButtonKt;

public final class EditButtonPreview implements Function2 {
    public static final EditButtonPreview INSTANCE = new EditButtonPreview();

    private void invoke(j_2 composer, int i) {
        // When i & 11 equals 2 and composer.i() returns true, only composer.D() is called and no
        // button is emitted.
        if ((i & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            TextButtonKt.TextButton("Edit", null, 0L, null, false, null, false, new EditButtonAction(29), composer, 12582918, 126);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((j_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
