package com.renterio.investments.onBoarding.ui.success;

import androidx.lifecycle.ViewModel;

import kw.i_2;

import lw.h_2;

import org.jetbrains.annotations.NotNull;

public final class EtfSuccessViewModel extends ViewModel {

    @NotNull
    public final kw.b_2 eventFlow = i_2.a(0, 7, null);

    /**
     * Declared after eventFlow because field initializers run top to bottom.
     */
    @NotNull
    public final lw.c_2 uiState = h_2.u(eventFlow);

}
