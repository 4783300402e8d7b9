/*
 * Binds the include_bills_and_offers_generic_error layout, which needs no child lookups: bind only
 * casts the given root to LinearLayout and stores it, and inflate creates the layout and delegates
 * to bind.
 */
package alnenia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import alnenia.resources.Layouts;

public final class BillsGenericErrorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout rootView;

    private BillsGenericErrorBinding(@NonNull LinearLayout linearLayout,
            @NonNull LinearLayout contentLinearLayout) {
        this.rootView = linearLayout;
        this.contentLayout = contentLinearLayout;
    }

    @NonNull
    public static BillsGenericErrorBinding bind(@NonNull View view) {
        // A null view fails here with the message rootView; a view that is not a LinearLayout
        // fails the cast with ClassCastException.
        if (view != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            // Both fields receive the same object, so contentLayout and rootView always refer to
            // the layout root.
            return new BillsGenericErrorBinding(linearLayout, linearLayout);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static BillsGenericErrorBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        View inflatedView = layoutInflater.inflate(Layouts.include_bills_and_offers_generic_error,
                viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
