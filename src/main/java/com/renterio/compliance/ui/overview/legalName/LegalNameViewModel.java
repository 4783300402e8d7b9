/*
 * View model exposing a channel of LegalNameMarker events and a Flow that receives from that
 * channel.
 */
package com.renterio.compliance.ui.overview.legalName;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;

public final class LegalNameViewModel extends ViewModel {
    @NotNull
    public final Channel<LegalNameMarker> events = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    @NotNull
    public final Flow<LegalNameMarker> scope = FlowKt.receiveAsFlow(events);
}
