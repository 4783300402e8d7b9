/*
 * Binds bottom_sheet_yield_rate_description: a LinearLayout root with a description TextView and a
 * title TextView. bind looks up the description first and then the title, and throws naming
 * whichever is missing. inflate builds the tree and delegates to bind.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.investments.R;

import androidx.viewbinding.ViewBindings;

public final class YieldRateDescriptionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Takes both text views but keeps only the root, so no field exposes them; bind still requires
     * both to be present.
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
        int id = R.id.tv_description;
        TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (descriptionView != null) {
            id = R.id.tv_title;
            // Reached only when tv_description was found; if this lookup fails, id now names
            // tv_title in the exception.
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                // A root that is not a LinearLayout throws ClassCastException here.
                return new YieldRateDescriptionBinding((LinearLayout) rootView, descriptionView, titleView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static YieldRateDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_yield_rate_description, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
