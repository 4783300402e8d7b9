package com.renterio.crypto_impl.ui.shared.disclosure;

import androidx.lifecycle.ViewModel;

import lw.n0_2;
import lw.p0_2;

import org.jetbrains.annotations.NotNull;

/**
 * The field is final, so every reader of events gets the same instance for this view model's
 * lifetime.
 */
public final class DisclosureViewModel extends ViewModel {
    @NotNull
    public final n0_2 events = p0_2.b(0, 0, null, 7);
}
