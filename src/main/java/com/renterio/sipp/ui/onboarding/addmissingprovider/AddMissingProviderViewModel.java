package com.renterio.sipp.ui.onboarding.addmissingprovider;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;
import lw.p0_2;

import org.jetbrains.annotations.NotNull;

public final class AddMissingProviderViewModel extends ViewModel {
    @NotNull
    public final MutableSharedFlow events = p0_2.b(0, 0, null, 7);
}
