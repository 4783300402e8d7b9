/*
 * Renders the copy button for one bank detail row. It keeps a click handler in the composer's slot
 * and passes it to s1_2.a together with the shared copyIconLambda. The handler is a
 * CountryPickerCallback built from 11, the onAction callback and the item.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.info;

import com.renterio.onboarding.ui.common.components.countrypicker.CountryPickerCallback;

import q0.s1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CopyDetailButton implements Function2 {
    public final DetailsItemLocalised item;
    public final Function1<BankTransferInfoAction, Unit> onAction;

    public CopyDetailButton(Function1<? super BankTransferInfoAction, Unit> function1, DetailsItemLocalised detailsItemLocalised) {
        this.onAction = (Function1<BankTransferInfoAction, Unit>) function1;
        this.item = detailsItemLocalised;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 0xb) != 2 || !composer.i()) {
            // composer.v and composer.I bracket the handler lookup, so the two calls must stay
            // paired around it.
            composer.v(-1691873974);
            // The non-short-circuit | makes both composer.J calls run every time, even when the
            // first already returns true.
            boolean changed = composer.J(this.onAction) | composer.J(this.item);
            Function1<BankTransferInfoAction, Unit> function1 = this.onAction;
            DetailsItemLocalised detailsItemLocalised = this.item;
            Object w = composer.w();
            // Reuse the remembered click handler unless its inputs changed.
            if (changed || w == B0.j_2.a_2.b) {
                w = new CountryPickerCallback(11, function1, detailsItemLocalised);
                composer.p(w);
            }
            composer.I();
            s1_2.a((Function0) w, null, false, null, BankTransferInfoPreviewLambdas.copyIconLambda, composer, 24576, 14);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
