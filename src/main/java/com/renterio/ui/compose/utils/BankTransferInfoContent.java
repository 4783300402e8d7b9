/*
 * Adapts a three-argument content lambda to the two-argument Function2 form. When invoked, it
 * passes a new TransferInfoMapper built with 9, the composer and the fixed value 6 to that lambda.
 * The exception is a masked change value of 2 with composer.i() true, where composer.D() is called
 * instead.
 */
package com.renterio.ui.compose.utils;

import B0.j_2;

import com.renterio.transfer_impl.ui.manual_bank_transfer.info.TransferInfoMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import q1.E_2;

public final class BankTransferInfoContent implements Function2 {
    public final Function3<Function1<? super E_2, Unit>, j_2, Integer, Unit> content;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            TransferInfoMapper mapper = new TransferInfoMapper(9);
            Integer changed = 6;
            content.invoke(mapper, composer, changed);
        }
        return Unit.INSTANCE;
    }

    public BankTransferInfoContent(
            Function3<? super Function1<? super E_2, Unit>, ? super j_2, ? super Integer, Unit> content) {
        this.content = (Function3<Function1<? super E_2, Unit>, j_2, Integer, Unit>) (Function3) content;
    }
}
