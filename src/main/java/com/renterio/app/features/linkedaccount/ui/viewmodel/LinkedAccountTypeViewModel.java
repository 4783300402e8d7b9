/*
 * Holds the state for a linked-account-type screen: a fixed enabled flag, a loading flag held in
 * MutableLiveData and an actions stream of LinkedAccountTypeActions. It also exposes the Koin
 * container through KoinComponent.
 */
package com.renterio.app.features.linkedaccount.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renterio.app.features.linkedaccount.ui.model.LinkedAccountTypeActions;

import livedata.UnicastLiveData;
import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class LinkedAccountTypeViewModel extends ViewModel implements KoinComponent {

    /**
     * Set once in the constructor; nothing in this class changes it.
     */
    public final boolean enabled;
    @NotNull
    public final MutableLiveData<Boolean> isLoading;
    @NotNull
    public final UnicastLiveData<LinkedAccountTypeActions> actions;

    public LinkedAccountTypeViewModel(boolean enabled) {
        this.enabled = enabled;
        this.actions = new UnicastLiveData<>();
        // Created with no value, so observers receive nothing until a value is set.
        this.isLoading = new MutableLiveData<>();
    }

    @Override
    @NotNull
    public final Koin getKoin() {
        // Returns the container that KoinComponent's default implementation gives for this
        // instance.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
