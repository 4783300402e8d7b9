/*
 * Gives typed access to a tracker screen whose root is a FrameLayout. It holds a RecyclerView for
 * tracked items and a scroll container for a not-found state. inflate builds the tree and passes
 * it to bind, which requires three children, and getRoot returns the frame.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renterio.ui.view.component.PlumNestedScrollView;
import com.renterio.ui.menu.PlumScreenTitleView;

import app.resources4.Ids;
import app.resources4.Layouts;

public final class FragmentPortfolioTrackerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final RecyclerView rvTracker;
    @NonNull
    public final PlumNestedScrollView svNotFoundContainer;

    /**
     * Private and called only from bind, after all three children have been found non-null.
     */
    private FragmentPortfolioTrackerBinding(@NonNull final FrameLayout root, @NonNull final PlumScreenTitleView pstvNotFound,
                                            @NonNull final RecyclerView rvTracker, @NonNull final PlumNestedScrollView svNotFoundContainer) {
        this.root = root;
        this.rvTracker = rvTracker;
        this.svNotFoundContainer = svNotFoundContainer;
    }

    @NonNull
    public static FragmentPortfolioTrackerBinding bind(@NonNull final View rootView) {
        // The not-found title view is required: if it is absent, bind throws before looking at
        // anything else.
        int id = Ids.pstv_not_found;
        final PlumScreenTitleView pstvNotFound = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (pstvNotFound != null) {
            id = Ids.rv_tracker;
            final RecyclerView rvTracker = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvTracker != null) {
                id = Ids.sv_not_found_container;
                final PlumNestedScrollView svNotFoundContainer = (PlumNestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (svNotFoundContainer != null) {
                    // A root that is not a FrameLayout throws ClassCastException here rather than
                    // the missing-view error.
                    return new FragmentPortfolioTrackerBinding((FrameLayout) rootView, pstvNotFound, rvTracker, svNotFoundContainer);
                }
            }
        }
        // Example: if pstv_not_found and rv_tracker exist but sv_not_found_container does not, id
        // holds Ids.sv_not_found_container. The message names that id's full resource name.
        final String missingId_name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_name));
    }

    @NonNull
    public static FragmentPortfolioTrackerBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent,
                                                          final boolean attachToParent) {
        // Inflated detached; parent only supplies layout params unless attachToParent asks for it
        // to be added.
        final View view = inflater.inflate(Layouts.fragment_portfolio_tracker, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return FragmentPortfolioTrackerBinding.bind(view);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
