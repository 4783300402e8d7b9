package com.renterio.compliance.ui.overview.legalName;

import androidx.lifecycle.ViewModel;

import kw.b_2;
import kw.i_2;

import lw.c_2;
import lw.h_2;

import org.jetbrains.annotations.NotNull;

public final class LegalNameViewModel extends ViewModel {
    @NotNull
    public final b_2 events = i_2.a(0, 7, null);
    @NotNull
    public final c_2 scope = h_2.u(events);
}
