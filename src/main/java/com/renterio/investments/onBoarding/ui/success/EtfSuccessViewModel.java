/*
 * Carries one-shot EtfSuccessEvent values through a rendezvous channel, where a sender suspends
 * until a receiver takes the event. uiState exposes it via receiveAsFlow, so each event reaches
 * only one collector.
 */
package com.renterio.investments.onBoarding.ui.success;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;

public final class EtfSuccessViewModel extends ViewModel {

    @NotNull
    public final Channel<EtfSuccessEvent> eventFlow = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    /**
     * Must stay below eventFlow: field initialisers run top to bottom, so moving it up would hand
     * null to receiveAsFlow.
     */
    @NotNull
    public final Flow<EtfSuccessEvent> uiState = FlowKt.receiveAsFlow(eventFlow);

}
