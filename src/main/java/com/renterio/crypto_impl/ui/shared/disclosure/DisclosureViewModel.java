/*
 * Shares DisclosureEvent values from a ViewModel. With zero replay and zero buffer, emit waits for
 * the current collectors, and an event sent while nothing collects is lost.
 */
package com.renterio.crypto_impl.ui.shared.disclosure;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.jetbrains.annotations.NotNull;

public final class DisclosureViewModel extends ViewModel {
    @NotNull
    public final MutableSharedFlow<DisclosureEvent> events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
}
