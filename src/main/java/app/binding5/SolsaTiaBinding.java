/*
 * Binds row_recurring_order, whose root is itself a PlumMenuRow, so the binding holds only that
 * root and makes no child lookups.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.view.list_item.PlumMenuRow;

import com.renterio.app.R;

public final class SolsaTiaBinding implements ViewBinding {
    @NonNull
    public final PlumMenuRow rootView;

    private SolsaTiaBinding(@NonNull PlumMenuRow rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public PlumMenuRow getRoot() {
        return rootView;
    }

    @NonNull
    public static SolsaTiaBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message "rootView". A root of another
        // type throws ClassCastException.
        if (rootView != null) {
            return new SolsaTiaBinding((PlumMenuRow) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static SolsaTiaBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.row_recurring_order, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
