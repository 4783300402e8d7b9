/*
 * Binds a search bar row: a LinearLayout root holding one PlumSearchView. inflate creates the row
 * from row_search_bar and delegates to bind. bind returns a binding only when the search view is
 * found under the root, and throws otherwise.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.view.textfield.PlumSearchView;

import app.feature.NavigationIds;
import app.feature.FeatureLayouts;

import viewbinding.ViewFinder;

public final class SearchBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PlumSearchView searchView;

    private SearchBarBinding(@NonNull LinearLayout rootView, @NonNull PlumSearchView plumSearchView) {
        this.rootView = rootView;
        this.searchView = plumSearchView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View rootView) {
        int id = NavigationIds.psv_search;
        // ViewFinder takes the ID before the root.
        PlumSearchView plumSearchView = (PlumSearchView) ViewFinder.findChildViewById(id, rootView);
        if (plumSearchView != null) {
            return new SearchBarBinding((LinearLayout) rootView, plumSearchView);
        }
        // With only one lookup, id still equals NavigationIds.psv_search here, so this message
        // always names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * bind runs whether or not the row is added to viewGroup.
     */
    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(FeatureLayouts.row_search_bar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
