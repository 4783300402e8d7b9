/*
 * Holds the address screen's stream: values sent into events come out of state.
 */
package com.renterio.compliance.ui.overview.address;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

public final class AddressViewModel extends ViewModel {

    /**
     * Capacity 0 with SUSPEND gives a rendezvous channel, so each send suspends until a state
     * collector takes the value.
     */
    @NotNull
    public final Channel<AddressUiState> events = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    /**
     * receiveAsFlow hands each value to only one collector, even when several collect at once.
     */
    @NotNull
    public final Flow<AddressUiState> state = FlowKt.receiveAsFlow(events);
}
