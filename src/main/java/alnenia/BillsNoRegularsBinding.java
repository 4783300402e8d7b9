/*
 * Binds the include_bills_tracker_no_regulars layout: its LinearLayout root, reachable as both
 * rootView and contentLayout, and the add-regular button found under
 * pmb_bills_tracker_add_regular. bind requires that button and throws a NullPointerException
 * naming the id when it is absent; inflate creates the layout and then delegates to bind.
 */
package alnenia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renterio.ui.button.PlumMaterialButton;

import alnenia.resources.Ids;
import alnenia.resources.Layouts;

public final class BillsNoRegularsBinding implements ViewBinding {
    @NonNull
    public final PlumMaterialButton alneNiaAddRegular;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout rootView;

    private BillsNoRegularsBinding(@NonNull LinearLayout linearLayout,
            @NonNull LinearLayout contentLinearLayout,
            @NonNull PlumMaterialButton plumMaterialButton) {
        this.rootView = linearLayout;
        this.contentLayout = contentLinearLayout;
        this.alneNiaAddRegular = plumMaterialButton;
    }

    @NonNull
    public static BillsNoRegularsBinding bind(@NonNull View view) {
        // The cast runs before the lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when the button exists.
        LinearLayout linearLayout = (LinearLayout) view;
        int id = Ids.pmb_bills_tracker_add_regular;
        PlumMaterialButton plumMaterialButton = (PlumMaterialButton) ViewBindings.findChildViewById(view, id);
        if (plumMaterialButton != null) {
            return new BillsNoRegularsBinding(linearLayout, linearLayout, plumMaterialButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static BillsNoRegularsBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false inflate returns the layout root itself; when attachToParent is
        // true, viewGroup must be non-null.
        View inflatedView = layoutInflater.inflate(Layouts.include_bills_tracker_no_regulars,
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
