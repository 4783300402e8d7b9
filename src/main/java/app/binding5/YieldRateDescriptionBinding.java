package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.feature.NavigationIds;
import app.feature.FeatureLayouts;

import viewbinding.ViewFinder;

/**
 * Binds bottom_sheet_yield_rate_description and exposes only its LinearLayout root.
 */
public final class YieldRateDescriptionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * descriptionView and titleView are passed in but not kept, so callers reach them only through
     * rootView.
     */
    private YieldRateDescriptionBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionView, @NonNull TextView titleView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static YieldRateDescriptionBinding bind(@NonNull View rootView) {
        // Both children must still exist. Otherwise bind throws NullPointerException naming the
        // first missing id, checking description before title.
        int id = NavigationIds.tv_description;
        TextView descriptionView = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (descriptionView != null) {
            id = NavigationIds.tv_title;
            TextView titleView = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (titleView != null) {
                return new YieldRateDescriptionBinding((LinearLayout) rootView, descriptionView, titleView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static YieldRateDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(FeatureLayouts.bottom_sheet_yield_rate_description, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
