package com.renterio.compliance.ui.overview.address;

import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

public final class AddressViewModel extends ViewModel {

    @NotNull
    public final kw.b_2 events = kw.i_2.a(0, 7, null);

    /**
     * Built from events during construction, so events must stay declared above this field or it
     * would read null.
     */
    @NotNull
    public final lw.c_2 state = lw.h_2.u(events);
}
