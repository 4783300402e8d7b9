/*
 * Gives typed access to a sort-options sheet whose root is a ConstraintLayout holding one
 * RecyclerView. inflate builds the view tree and hands it to bind. bind checks that the list
 * exists and wraps both views in a holder, and getRoot returns the root view to the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources4.Ids;

public final class BottomSheetSortInvestmentsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView rvSortingOptions;

    private BottomSheetSortInvestmentsBinding(@NonNull final ConstraintLayout root, @NonNull final RecyclerView rvSortingOptions) {
        this.root = root;
        this.rvSortingOptions = rvSortingOptions;
    }

    @NonNull
    public static BottomSheetSortInvestmentsBinding bind(@NonNull final View rootView) {
        // The id is kept in a local so the failure branch can name the exact view it did not find.
        // findChildViewById searches the descendants of rootView, never rootView itself.
        int id = Ids.rv_sorting_options;
        final RecyclerView rvSortingOptions = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (rvSortingOptions == null) {
            final String missingId_name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId_name));
        } else {
            // rootView itself becomes the root, so a root that is not a ConstraintLayout fails
            // here with ClassCastException.
            return new BottomSheetSortInvestmentsBinding((ConstraintLayout) rootView, rvSortingOptions);
        }
    }

    @NonNull
    public static BottomSheetSortInvestmentsBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent,
                                                            final boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params, and attaching is
        // done by hand below. A null parent is therefore allowed unless attachToParent is true.
        final View view = inflater.inflate(com.renterio.app.R.layout.bottom_sheet_sort_investments, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return BottomSheetSortInvestmentsBinding.bind(view);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
