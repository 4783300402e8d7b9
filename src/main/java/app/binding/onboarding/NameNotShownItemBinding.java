/*
 * Wraps the name-not-shown row, whose layout root is a PlumMaterialButton, as a view binding.
 * inflate builds the layout without attaching it, adds it to the parent only on request, then
 * calls bind.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.res.LayoutIds;

import com.renterio.ui.button.PlumMaterialButton;

public final class NameNotShownItemBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final PlumMaterialButton root;

    private NameNotShownItemBinding(@NonNull PlumMaterialButton plumMaterialButton) {
        this.root = plumMaterialButton;
    }

    @NonNull
    public static NameNotShownItemBinding bind(@NonNull View view) {
        // Null input throws NullPointerException with the message rootView, and the cast requires
        // the root to be a PlumMaterialButton or ClassCastException follows.
        if (view != null) {
            return new NameNotShownItemBinding((PlumMaterialButton) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static NameNotShownItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(LayoutIds.row_sipp_on_boarding_name_not_shown_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
