/*
 * Holds typed references to the views of the billing layout. inflate creates the layout and passes
 * its root to bind. bind looks up each required child by ID and returns a binding only when all
 * six are found; otherwise it throws, naming the missing ID. Callers then reach the views through
 * the final fields and use getRoot as the screen's content.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.list_item.PlumMenuRow;

import subscriptions.resources.LayoutIds;
import subscriptions.resources.ViewIds;

/**
 * A view binding class for the layout file R.layout.fragment_billing.
 */
public final class BillingFragmentBinding implements androidx.viewbinding.ViewBinding {

    /**
     * This is the layout root. bind casts the view it is given to LinearLayout, so a root of any
     * other type fails there with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llHistory;

    @NonNull
    public final LinearLayout llNoHistory;

    @NonNull
    public final PlumMenuRow pmrUpcoming;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final PlumToolbar toolbar;

    @NonNull
    public final TextView tvNoHistoryHint;

    /**
     * The constructor is private so that instances come only from bind, after every argument has
     * passed its null check.
     */
    private BillingFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull PlumMenuRow plumMenuRow, @NonNull RecyclerView recyclerView, @NonNull PlumToolbar plumToolbar, @NonNull TextView textView) {
        this.rootView = rootView;
        this.llHistory = linearLayout;
        this.llNoHistory = linearLayout2;
        this.pmrUpcoming = plumMenuRow;
        this.rvHistory = recyclerView;
        this.toolbar = plumToolbar;
        this.tvNoHistoryHint = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BillingFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false so that inflate returns the layout root rather than the
        // parent; attaching is done by hand below.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_billing, viewGroup, false);
        if (z) {
            // If z is true and viewGroup is null, this throws NullPointerException; with z false a
            // null parent is allowed.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static BillingFragmentBinding bind(@NonNull View rootView) {
        // Lookups run in this order and stop at the first null, leaving id set to that view's ID
        // for the message below.
        int id = ViewIds.ll_history;
        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (linearLayout != null) {
            id = ViewIds.ll_no_history;
            LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 != null) {
                id = ViewIds.pmr_upcoming;
                PlumMenuRow plumMenuRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (plumMenuRow != null) {
                    id = ViewIds.rv_history;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = ViewIds.toolbar;
                        PlumToolbar plumToolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (plumToolbar != null) {
                            id = ViewIds.tv_no_history_hint;
                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (textView != null) {
                                // The root itself is not looked up; it is cast and stored as
                                // rootView.
                                return new BillingFragmentBinding((LinearLayout) rootView, linearLayout, linearLayout2, plumMenuRow, recyclerView, plumToolbar, textView);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; getResourceName turns the numeric ID
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
