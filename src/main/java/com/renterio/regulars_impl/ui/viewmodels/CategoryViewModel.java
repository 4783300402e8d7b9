package com.renterio.regulars_impl.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renterio.regulars_impl.ui.models.CategoryView;
import com.renterio.regulars_impl.ui.models.SelectCategoryActions;

import livedata.UnicastLiveData;

import org.jetbrains.annotations.NotNull;

/**
 * actions uses UnicastLiveData while category is ordinary MutableLiveData; y() keeps no state of
 * its own.
 */
public final class CategoryViewModel extends ViewModel implements qx.a_2 {
    @NotNull
    public final UnicastLiveData<SelectCategoryActions> actions = new UnicastLiveData<>();
    @NotNull
    public final MutableLiveData<CategoryView> category = new MutableLiveData<>();

    @Override
    @NotNull
    public final px.a_2 y() {
        return qx.a_2.a_3.a();
    }
}
