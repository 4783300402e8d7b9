/*
 * Keeps the amount picker's MoodState in a MutableStateFlow, exposed read-only as amounts,
 * starting from a MoodState built with a fixed merchant string. One-off MoodEvents go out through
 * a MutableSharedFlow exposed as selectionEvents. onAmountSelected replaces the state with a copy
 * in which only the matching amount is marked. onBackPressed, through publishSelectedAmount, emits
 * a Back event carrying the marked amount.
 */
package com.renterio.savers_impl.ui.naughty;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.renterio.platform.lifecycle.SharedFlowExtKt;
import com.renterio.savers.domain.models.NaughtyAmount;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.flow.FlowKt;

public final class NaughtyRuleViewModel extends ViewModel {
    @NotNull
    public final MutableStateFlow<MoodState> amountsState = StateFlowKt.MutableStateFlow(new MoodState("McDonalds"));
    @NotNull
    public final StateFlow<MoodState> amounts = FlowKt.asStateFlow(amountsState);
    @NotNull
    public final MutableSharedFlow<MoodEvent> selectionChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    @NotNull
    public final SharedFlow<MoodEvent> selectionEvents = FlowKt.asSharedFlow(selectionChannel);

    // Emits a back navigation event carrying the selected amount, or null when none is selected
    public final void publishSelectedAmount() {
        Object next;
        // Linear scan that stops at the first selected mood. If several are selected the earliest
        // wins, and an empty list or no selection leaves next null.
        Iterator<NaughtyAmountMood> it = this.amountsState.getValue().getMoods().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (((NaughtyAmountMood) next).isSelected()) {
                    break;
                }
            }
        }
        NaughtyAmountMood moodOption = (NaughtyAmountMood) next;
        // A missing selection is still emitted, as Back(null), so collectors must handle a null
        // amount.
        SharedFlowExtKt.emitInScope(this.selectionChannel, ViewModelKt.getViewModelScope(this), new MoodEvent.MoodNavigation.Back(moodOption != null ? moodOption.getAmount() : null));
    }

    // Back (the toolbar's or the system's) returns the selected amount.
    public final void onBackPressed() {
        publishSelectedAmount();
    }

    // Selects the option of the given amount, and only it.
    public final void onAmountSelected(@NotNull NaughtyAmount amount) {
        MoodState state = this.amountsState.getValue();
        List<NaughtyAmountMood> moods = new ArrayList<>();
        for (NaughtyAmountMood mood : state.getMoods()) {
            // Each mood is rebuilt with isSelected set to whether its amount == the given one,
            // keeping order and count. For A_BIT_BAD and FAIRLY_FIENDISH with FAIRLY_FIENDISH
            // given, the marks become false, true; an amount not in the list clears every mark.
            moods.add(new NaughtyAmountMood(mood.getAmount(), mood.getAmount() == amount));
        }
        // The merchant is carried over from the old state and only the mood list is swapped.
        this.amountsState.setValue(new MoodState(state.getMerchant(), moods));
    }
}
