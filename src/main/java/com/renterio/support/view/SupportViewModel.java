package com.renterio.support.view;

import androidx.lifecycle.ViewModel;

import lw.h_2;
import lw.k0_2;
import lw.z0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a single field built once per instance from the two constructor strings.
 */
public final class SupportViewModel extends ViewModel {
    @NotNull
    public final k0_2 scope;

    /**
     * Arguments reach State2 in reverse order: str2 first, then str.
     */
    public SupportViewModel(String str, String str2) {
        this.scope = h_2.c(z0_2.a(new State2(str2, str)));
    }
}
