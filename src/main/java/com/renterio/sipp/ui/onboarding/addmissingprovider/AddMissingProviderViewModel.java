/*
 * View model exposing one event stream, events, for the add-missing-provider screen.
 */
package com.renterio.sipp.ui.onboarding.addmissingprovider;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.jetbrains.annotations.NotNull;

public final class AddMissingProviderViewModel extends ViewModel {
    @NotNull
    public final MutableSharedFlow<AddMissingProviderEvent> events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
}
