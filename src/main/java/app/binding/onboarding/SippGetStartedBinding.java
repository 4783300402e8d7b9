/*
 * Binds the get-started onboarding layout, whose root is a LinearLayout holding two menu rows and
 * a toolbar. inflate builds the tree and hands its root to bind. bind locates the
 * combine-last-pension row, the start-new-pension row and the toolbar by ID, and throws a
 * NullPointerException naming the first ID not found.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.list_item.PlumMenuRow;

public final class SippGetStartedBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root view to that class; a different root type
     * fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final PlumMenuRow combineLastPensionRow;

    @NonNull
    public final PlumMenuRow startNewPensionRow;

    @NonNull
    public final PlumToolbar toolbar;


    private SippGetStartedBinding(
        @NonNull LinearLayout root,
        @NonNull PlumMenuRow combineLastPensionRow,
        @NonNull PlumMenuRow startNewPensionRow,
        @NonNull PlumToolbar toolbar
    ) {
        this.root = root;
        this.combineLastPensionRow = combineLastPensionRow;
        this.startNewPensionRow = startNewPensionRow;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SippGetStartedBinding bind(@NonNull View view) {
        // id holds the ID of the lookup in progress. If both rows exist but the toolbar does not,
        // the message names ViewIds.toolbar, which is the ID used for the toolbar here rather than
        // ViewIds.ptb_toolbar.
        int id;
        id = ViewIds.pmr_combine_last_pension;
        PlumMenuRow combineLastPensionRow = (PlumMenuRow)ViewBindings.findChildViewById(view, id);
        if (combineLastPensionRow != null) {
            id = ViewIds.pmr_start_new_pension;
            PlumMenuRow startNewPensionRow = (PlumMenuRow)ViewBindings.findChildViewById(view, id);
            if (startNewPensionRow != null) {
                id = ViewIds.toolbar;
                PlumToolbar toolbar = (PlumToolbar)ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    return new SippGetStartedBinding(
                        (LinearLayout)view,
                        combineLastPensionRow,
                        startNewPensionRow,
                        toolbar
                    );
                }
            }
        }
        // getResourceName maps the failing ID to its resource name and throws
        // Resources.NotFoundException itself if the ID is unknown.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static SippGetStartedBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        View root;
        // Inflating with attachToRoot false keeps the return value as the layout root for bind. A
        // requested attach is done afterwards with addView on parent, which must then be non-null.
        root = inflater.inflate(LayoutIds.fragment_sipp_on_boarding_get_started, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

}
