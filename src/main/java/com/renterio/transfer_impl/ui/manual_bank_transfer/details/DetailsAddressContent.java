/*
 * Renders BankDetailsScreen with a fixed BankDetailsState of sample addresses and a bank name, and
 * with no callback. This gives a self-contained example of the details screen.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.details;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailsAddressContent implements Function2 {
    public static final DetailsAddressContent instance = new DetailsAddressContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The state strings are literal sample text. Multi-line addresses are split with
            // newline characters, so the screen receives each address as one string.
            BankTransferDetailsKt.BankDetailsScreen(new BankDetailsState("123 Main Street\nLondon\nW1A 1AA\nUnited Kingdom", "Bank Name", "45 Sample Avenue\nSampleton\n1000 AB\nExampleland"), null, composer, 0, 2);
        }
        return Unit.a;
    }
}
