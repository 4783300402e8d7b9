package com.renterio.nationalities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renterio.ui.view.appbar.PlumToolbar;

import nationalities.resources.NationalitiesViewIds;

/**
 * Binds fragment_country_selection: the search toolbar, the country list, the empty-result group and
 * the loading indicator (CountrySelectionFragment).
 */
public final class FragmentCountrySelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircularProgressIndicator cpiLoading;

    @NonNull
    public final Group gEmpty;

    @NonNull
    public final RecyclerView rvCountries;

    @NonNull
    public final PlumToolbar toolbar;

    private FragmentCountrySelectionBinding(@NonNull ConstraintLayout rootView, @NonNull CircularProgressIndicator cpiLoading,
            @NonNull Group gEmpty, @NonNull RecyclerView rvCountries, @NonNull PlumToolbar toolbar) {
        this.rootView = rootView;
        this.cpiLoading = cpiLoading;
        this.gEmpty = gEmpty;
        this.rvCountries = rvCountries;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCountrySelectionBinding bind(@NonNull View rootView) {
        int id = NationalitiesViewIds.cpi_loading;
        CircularProgressIndicator cpiLoading = ViewBindings.findChildViewById(rootView, id);
        if (cpiLoading != null) {
            id = NationalitiesViewIds.g_empty;
            Group gEmpty = ViewBindings.findChildViewById(rootView, id);
            if (gEmpty != null) {
                id = NationalitiesViewIds.rv_countries;
                RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
                if (rvCountries != null) {
                    id = NationalitiesViewIds.toolbar;
                    PlumToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        return new FragmentCountrySelectionBinding((ConstraintLayout) rootView, cpiLoading, gEmpty, rvCountries, toolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
