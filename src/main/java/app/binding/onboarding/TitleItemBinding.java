/*
 * Wraps the title row layout, whose root is a PlumMenuRow, as a view binding that exposes only the
 * root; inflate builds it from row_sipp_on_boarding_title_item and bind casts the root.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.res.LayoutIds;

import com.renterio.ui.view.list_item.PlumMenuRow;

public final class TitleItemBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final PlumMenuRow root;

    private TitleItemBinding(@NonNull PlumMenuRow root, @NonNull PlumMenuRow secondaryRow) {
        this.root = root;
    }

    @NonNull
    public static TitleItemBinding bind(@NonNull View view) {
        // Null input throws NullPointerException with the message rootView, and a root that is not
        // a PlumMenuRow fails the cast.
        if (view != null) {
            PlumMenuRow plumMenuRow = (PlumMenuRow) view;
            return new TitleItemBinding(plumMenuRow, plumMenuRow);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static TitleItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(LayoutIds.row_sipp_on_boarding_title_item, viewGroup, false);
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
