/*
 * Binds a row layout that holds a title, a subtitle and a RecyclerView inside a LinearLayout root.
 * inflate creates the tree from row_vertical_collection and passes it to bind. bind resolves the
 * three children through ViewFinder in the order list, subtitle, title, and builds the binding
 * only when all three are found; otherwise it throws and names the first missing ID.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.feature.NavigationIds;
import app.feature.FeatureLayouts;

import viewbinding.ViewFinder;

public final class CollectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private CollectionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView subtitleView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.itemList = recyclerView;
        this.subtitle = subtitleView;
        this.title = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CollectionBinding bind(@NonNull View rootView) {
        // These IDs come from NavigationIds rather than from an R class. ViewFinder takes the ID
        // first and the root second, the opposite order to ViewBindings.
        int id = NavigationIds.rv_items;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
        if (recyclerView != null) {
            id = NavigationIds.tv_subtitle;
            TextView subtitleView = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (subtitleView != null) {
                id = NavigationIds.tv_title;
                TextView titleView = (TextView) ViewFinder.findChildViewById(id, rootView);
                if (titleView != null) {
                    // A root that is not a LinearLayout fails here with ClassCastException.
                    return new CollectionBinding((LinearLayout) rootView, recyclerView, subtitleView, titleView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CollectionBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is always inflated detached. attachToParent only decides whether it is added to
        // viewGroup afterwards, and bind runs in both cases.
        View inflate = layoutInflater.inflate(FeatureLayouts.row_vertical_collection, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
