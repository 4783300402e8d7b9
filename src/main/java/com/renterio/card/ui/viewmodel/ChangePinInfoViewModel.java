/*
 * Holds one stream of change-PIN info effects, created along with the view model and exposed as a
 * final field for the screen to use.
 */
package com.renterio.card.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import com.renterio.card.ui.models.ChangePinInfoViewEffect;

import livedata.UnicastLiveData;

import org.jetbrains.annotations.NotNull;

public final class ChangePinInfoViewModel extends ViewModel {
    @NotNull
    public final UnicastLiveData<ChangePinInfoViewEffect> changePinInfoEvents;

    public ChangePinInfoViewModel() {
        this.changePinInfoEvents = new UnicastLiveData<>();
    }
}
