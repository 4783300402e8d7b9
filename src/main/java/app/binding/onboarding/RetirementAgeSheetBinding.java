/*
 * Binds the retirement age bottom sheet, a LinearLayout holding a RecyclerView of options. inflate
 * builds the sheet from bottom_sheet_retirement_age, and bind finds the single required child,
 * rv_retirement_age_options, exposing it alongside the root.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class RetirementAgeSheetBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout root;

    private RetirementAgeSheetBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView) {
        this.root = linearLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RetirementAgeSheetBinding bind(@NonNull View view) {
        int id = ViewIds.rv_retirement_age_options;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            // The cast requires the sheet root to be a LinearLayout, otherwise ClassCastException
            // is thrown.
            return new RetirementAgeSheetBinding((LinearLayout) view, recyclerView);
        }
        // Reached only when the RecyclerView is absent; the message names
        // rv_retirement_age_options through its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RetirementAgeSheetBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false the sheet root itself is returned; viewGroup must be non-null
        // when attachToParent is true.
        View inflate = layoutInflater.inflate(LayoutIds.bottom_sheet_retirement_age, viewGroup, false);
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
