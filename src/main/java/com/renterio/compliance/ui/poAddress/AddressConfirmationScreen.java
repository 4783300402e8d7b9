/*
 * Outer layer of the address confirmation UI: when not skipped it calls L3_2.a, supplying through
 * b_2.b with a fixed integer an AddressConfirmationContent that carries the same fragment and
 * ComposeView.
 */
package com.renterio.compliance.ui.poAddress;

import androidx.compose.ui.platform.ComposeView;

import B0.j_2;
import J0.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class AddressConfirmationScreen implements Function2 {

    public final AddressConfirmationFragment fragment;

    public final ComposeView view;

    public AddressConfirmationScreen( AddressConfirmationFragment fragment, ComposeView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        j_2 composer = (j_2) p1;
        // As in the other Function2 classes here, the body runs unless p2 & 0xb equals 2 and
        // composer.i() returns true, in which case composer.D() is called instead.
        if ((((Number) p2).intValue() & 0xb) != 2 || !composer.i()) {

            L3_2.a(
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    0.0f,
                    b_2.b(
                            composer,
                            1042304439,
                            new AddressConfirmationContent(fragment, view)
                    ),
                    composer,
                    1572864, 63);

        } else {
            composer.D();
        }

        return Unit.a;
    }
}
