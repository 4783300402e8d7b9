/*
 * Emits a text button labelled "Edit", like EditButtonPreview, but with an EditClickAction built
 * with 0 as its click action. PrimaryPocketSelectedPreview places it through
 * AccountPickerComposables.editFieldPreview. The public invoke unpacks j_2 and int for the private
 * one.
 */
package com.renterio.investments.order.accountpicker;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.button.TextButtonKt;

public final class EditFieldPreview implements Function2 {
    public static final EditFieldPreview INSTANCE = new EditFieldPreview();

    private void invoke(j_2 composer, int i) {
        // No button is emitted when i & 11 equals 2 and composer.i() is true; composer.D() runs
        // instead.
        if ((i & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            TextButtonKt.TextButton("Edit", null, 0L, null, false, null, false, new EditClickAction(0), composer, 12582918, 126);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((j_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
