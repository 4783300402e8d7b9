/*
 * A view model that exposes two observable holders for category selection and resolves
 * dependencies through Koin; it has no logic of its own, so callers post to and observe the fields
 * directly.
 */
package com.renterio.regulars_impl.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renterio.regulars_impl.ui.models.CategoryView;
import com.renterio.regulars_impl.ui.models.SelectCategoryActions;

import livedata.UnicastLiveData;

import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * actions uses UnicastLiveData while category is ordinary MutableLiveData; getKoin() keeps no state of
 * its own.
 */
public final class CategoryViewModel extends ViewModel implements KoinComponent {
    /**
     * Both fields are created once with the view model and are final, so observers can hold them
     * for its whole lifetime.
     */
    @NotNull
    public final UnicastLiveData<SelectCategoryActions> actions = new UnicastLiveData<>();
    @NotNull
    public final MutableLiveData<CategoryView> category = new MutableLiveData<>();

    @Override
    @NotNull
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
