/*
 * Binds the billing layout's root LinearLayout and six required child views, so callers reach them
 * through public final fields instead of repeated lookups. Each inflate overload inflates the
 * layout and passes the root to bind. bind searches the tree, checks that every view is present
 * and only then calls the private constructor. bind can also be called directly on a view inflated
 * elsewhere.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentBillingBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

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
     * Private, so every instance comes from bind and holds only non-null views found under the
     * same root.
     */
    private FragmentBillingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHistory,
            @NonNull LinearLayout llNoHistory, @NonNull PlumMenuRow pmrUpcoming,
            @NonNull RecyclerView rvHistory, @NonNull PlumToolbar toolbar,
            @NonNull TextView tvNoHistoryHint) {
        this.rootView = rootView;
        this.llHistory = llHistory;
        this.llNoHistory = llNoHistory;
        this.pmrUpcoming = pmrUpcoming;
        this.rvHistory = rvHistory;
        this.toolbar = toolbar;
        this.tvNoHistoryHint = tvNoHistoryHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout parameters for, so the
        // layout_ attributes on the layout's root element are not applied until the view is added
        // somewhere later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout's own root rather than
        // parent; parent is still passed so its LayoutParams type is used for the root. When
        // attaching is asked for, addView below does it, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_billing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBillingBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by resource name.
        int id;
        missingId: {
            id = R.id.ll_history;
            LinearLayout llHistory = (LinearLayout) rootView.findViewById(R.id.ll_history);
            if (llHistory == null) {
                break missingId;
            }

            id = R.id.ll_no_history;
            LinearLayout llNoHistory = (LinearLayout) rootView.findViewById(R.id.ll_no_history);
            if (llNoHistory == null) {
                break missingId;
            }

            id = R.id.pmr_upcoming;
            PlumMenuRow pmrUpcoming = (PlumMenuRow) rootView.findViewById(R.id.pmr_upcoming);
            if (pmrUpcoming == null) {
                break missingId;
            }

            id = R.id.rv_history;
            RecyclerView rvHistory = (RecyclerView) rootView.findViewById(R.id.rv_history);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.toolbar;
            PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_no_history_hint;
            TextView tvNoHistoryHint = (TextView) rootView.findViewById(R.id.tv_no_history_hint);
            if (tvNoHistoryHint == null) {
                break missingId;
            }

            // Casting rootView assumes the layout root is a LinearLayout; any other root type
            // throws ClassCastException here.
            return new FragmentBillingBinding((LinearLayout) rootView, llHistory, llNoHistory,
                    pmrUpcoming, rvHistory, toolbar, tvNoHistoryHint);
        }
        // Reached only via break, with id holding the lookup that failed. getResourceName gives a
        // package:type/entry name, for example one ending in id/rv_history when only the
        // RecyclerView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
