/*
 * Binds the employment status row layout, whose root is itself a PlumMenuRow, so no child lookups
 * are needed: inflate creates the row from its layout and bind wraps it.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.res.LayoutIds;

import com.renterio.ui.view.list_item.PlumMenuRow;

public final class EmploymentStatusItemBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final PlumMenuRow root;

    @NonNull
    public final PlumMenuRow secondaryRow;

    private EmploymentStatusItemBinding(@NonNull PlumMenuRow root, @NonNull PlumMenuRow secondaryRow) {
        this.root = root;
        this.secondaryRow = secondaryRow;
    }

    @NonNull
    public static EmploymentStatusItemBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView; a root that is not a
        // PlumMenuRow fails the cast with ClassCastException.
        if (view != null) {
            PlumMenuRow plumMenuRow = (PlumMenuRow) view;
            // The same row object fills both root and secondaryRow, so the two fields always refer
            // to one view.
            return new EmploymentStatusItemBinding(plumMenuRow, plumMenuRow);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static EmploymentStatusItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(LayoutIds.row_sipp_on_boarding_employment_status_item, viewGroup, false);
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
