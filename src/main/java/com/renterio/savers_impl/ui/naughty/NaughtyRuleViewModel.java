package com.renterio.savers_impl.ui.naughty;

import androidx.lifecycle.ViewModel;

import com.renterio.platform.lifecycle.SharedFlowExtKt;

import java.util.Iterator;

import lw.j0_2;
import kotlinx.coroutines.flow.StateFlow;
import lw.n0_2;
import lw.p0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.flow.FlowKt;

public final class NaughtyRuleViewModel extends ViewModel {
    @NotNull
    public final MutableStateFlow amountsState = StateFlowKt.MutableStateFlow(new MoodState("McDonalds", null, 2, null));
    @NotNull
    public final StateFlow amounts = FlowKt.asStateFlow(amountsState);
    @NotNull
    public final n0_2 selectionChannel = p0_2.b(0, 0, null, 7);
    @NotNull
    public final j0_2 selectionEvents = lw.h_2.b(selectionChannel);

    // Emits a back navigation event carrying the selected amount, or null when none is selected
    public final void publishSelectedAmount() {
        Object next;
        // Only the first option with isSelected true is used, and later selected ones are ignored.
        // An empty list gives null.
        Iterator it = ((MoodState) this.amountsState.getValue()).moods.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (((MoodOption) next).isSelected) {
                    break;
                }
            }
        }
        MoodOption moodOption = (MoodOption) next;
        // The Back event is still emitted when nothing is selected, with a null amount.
        SharedFlowExtKt.emitInScope(this.selectionChannel, androidx.lifecycle.i0_2.a(this), new MoodEvent.MoodNavigation.Back(moodOption != null ? moodOption.amount : null));
    }
}
