/*
 * Wraps an inflated account-info screen whose root is a NestedScrollView and exposes three
 * required children as typed fields. inflate creates the view tree without attaching it, adds it
 * to the parent only on request, then hands it to bind. bind looks up each child id in turn and
 * either builds the binding or throws for the first id it cannot find.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.pockets.nav.LayoutIds;
import app.pockets.nav.ViewIds;
import com.renterio.ui.view.list_item.PlumMenuRow;

public final class MoreAccountInfoBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final NestedScrollView root;
    @NonNull
    public final PlumMenuRow mmfScheduleTransfer;
    @NonNull
    public final PlumMenuRow statements;
    @NonNull
    public final RecyclerView infoItems;

    /**
     * Called only from bind, which passes the same root view as both root and nestedScrollView;
     * only root is kept.
     */
    private MoreAccountInfoBinding(@NonNull NestedScrollView root, @NonNull NestedScrollView nestedScrollView, @NonNull PlumMenuRow mmfScheduleTransfer, @NonNull PlumMenuRow pmrStatements, @NonNull RecyclerView infoItems) {
        this.root = root;
        this.mmfScheduleTransfer = mmfScheduleTransfer;
        this.statements = pmrStatements;
        this.infoItems = infoItems;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static MoreAccountInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets the parent supply layout params without adding
        // the view. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(LayoutIds.fragment_more_account_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreAccountInfoBinding bind(@NonNull View rootView) {
        // On a missing child view, break out with its id for the error below.
        int id;
        missingId: {
            // A root that is not a NestedScrollView fails this cast with ClassCastException before
            // any child lookup runs.
            NestedScrollView nestedScrollView = (NestedScrollView) rootView;

            // id is set before each lookup so that after a break it names the failing view. For
            // example, a missing pmr_statements leaves id at that value for the message below.
            id = ViewIds.pmr_mmfScheduleTransfer;
            PlumMenuRow mmfScheduleTransfer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mmfScheduleTransfer == null) {
                break missingId;
            }

            id = ViewIds.pmr_statements;
            PlumMenuRow pmrStatements = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pmrStatements == null) {
                break missingId;
            }

            id = ViewIds.rv_info_items;
            RecyclerView infoItems = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (infoItems == null) {
                break missingId;
            }

            return new MoreAccountInfoBinding((NestedScrollView) rootView, nestedScrollView, mmfScheduleTransfer, pmrStatements, infoItems);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
