/*
 * Renders the address confirmation body: it passes the fragment's view model state through
 * B0.c_2.p, casts the value to AddressState and hands it to
 * RetrieveAddressComposables.RetrieveAddressScreen, together with a ComposeViewBlock for the view
 * and three callbacks built from the same view model.
 */
package com.renterio.compliance.ui.poAddress;

import androidx.compose.ui.platform.ComposeView;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddressConfirmationContent implements Function2 {

    public final AddressConfirmationFragment fragment;

    public final ComposeView view;


    public AddressConfirmationContent(AddressConfirmationFragment fragment, ComposeView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        j_2 composer = (j_2) p1;
        if ((((Number) p2).intValue() & 0xb) != 2 || !composer.i()) {

            final AddressConfirmationFragment fragment = this.fragment;
            // The state is read on every run, so RetrieveAddressScreen receives the value current
            // at that moment, not one captured at construction.
            final AddressState state = (AddressState) B0.c_2.p(fragment.getViewModel().state, composer).getValue();

            // ComposeViewBlock is given index 0, though its invoke does the same for any index.
            RetrieveAddressComposables.RetrieveAddressScreen(
                    state,
                    new ComposeViewBlock(view, 0),
                    new AddressConfirmationFragment$onCreateView$2$1$1$1$2(fragment.getViewModel()),
                    new AddressConfirmationFragment$onCreateView$2$1$1$1$1(fragment.getViewModel()),
                    new AddressConfirmationFragment$onCreateView$2$1$1$1$3(fragment.getViewModel()),
                    composer,
                    0
            );

        } else {
            composer.D();
        }
        return Unit.a;
    }
}
