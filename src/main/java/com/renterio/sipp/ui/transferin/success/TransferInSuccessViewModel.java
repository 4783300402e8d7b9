/*
 * View model holding an events object made by p0_2.b and an eventFlow derived from it by h_2.b.
 */
package com.renterio.sipp.ui.transferin.success;

import androidx.lifecycle.ViewModel;

import lw.h_2;
import lw.j0_2;
import lw.n0_2;
import lw.p0_2;

import org.jetbrains.annotations.NotNull;

public final class TransferInSuccessViewModel extends ViewModel {
    @NotNull
    public final j0_2 eventFlow;
    @NotNull
    public final n0_2 events = p0_2.b(0, 0,
        null, 7);

    public TransferInSuccessViewModel() {
        // Field initializers run before this body, so events is already set when h_2.b reads it.
        this.eventFlow = h_2.b(this.events);
    }
}
