/*
 * Binds the allowances-edit layout, a ConstraintLayout root with eight required children: a scroll
 * view, a save button, a title view, a list, a toolbar and three text views. inflate builds the
 * tree, bind finds each child in a fixed order, and the private constructor stores them, so every
 * field is non-null once an instance exists.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentBudgetControlAllowancesEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NestedScrollView nsvSplitter;

    @NonNull
    public final PlumMaterialButton pmbSave;

    @NonNull
    public final PlumScreenTitleView pstvSplitter;

    @NonNull
    public final RecyclerView rvSplitter;

    @NonNull
    public final PlumToolbar toolbar;

    /**
     * tvRemainingAmount, tvRemainingPercentageTitle and tvReset are all TextView, so the
     * constructor and bind must keep them in matching positions; the compiler cannot catch a swap.
     */
    @NonNull
    public final TextView tvRemainingAmount;

    @NonNull
    public final TextView tvRemainingPercentageTitle;

    @NonNull
    public final TextView tvReset;

    private FragmentBudgetControlAllowancesEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull NestedScrollView nsvSplitter, @NonNull PlumMaterialButton pmbSave,
            @NonNull PlumScreenTitleView pstvSplitter, @NonNull RecyclerView rvSplitter,
            @NonNull PlumToolbar toolbar, @NonNull TextView tvRemainingAmount,
            @NonNull TextView tvRemainingPercentageTitle, @NonNull TextView tvReset) {
        this.rootView = rootView;
        this.nsvSplitter = nsvSplitter;
        this.pmbSave = pmbSave;
        this.pstvSplitter = pstvSplitter;
        this.rvSplitter = rvSplitter;
        this.toolbar = toolbar;
        this.tvRemainingAmount = tvRemainingAmount;
        this.tvRemainingPercentageTitle = tvRemainingPercentageTitle;
        this.tvReset = tvReset;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBudgetControlAllowancesEditBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds the returned root
        // wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBudgetControlAllowancesEditBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; attaching happens afterwards through
        // addView. So attachToParent true with a null parent fails there with
        // NullPointerException, before bind runs.
        View root = inflater.inflate(R.layout.fragment_budget_control_allowances_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBudgetControlAllowancesEditBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by resource name.
        int id;
        missingId: {
            id = R.id.nsv_splitter;
            // The null check only catches absence. If nsv_splitter names a view that is not a
            // NestedScrollView, the cast throws ClassCastException and the missing-view path is
            // never taken.
            NestedScrollView nsvSplitter = (NestedScrollView) rootView.findViewById(id);
            if (nsvSplitter == null) {
                break missingId;
            }

            id = R.id.pmb_save;
            PlumMaterialButton pmbSave = (PlumMaterialButton) rootView.findViewById(id);
            if (pmbSave == null) {
                break missingId;
            }

            id = R.id.pstv_splitter;
            PlumScreenTitleView pstvSplitter = (PlumScreenTitleView) rootView.findViewById(id);
            if (pstvSplitter == null) {
                break missingId;
            }

            id = R.id.rv_splitter;
            RecyclerView rvSplitter = (RecyclerView) rootView.findViewById(id);
            if (rvSplitter == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The shared R.id.toolbar constant is resolved only within this root, so other layouts
            // using the same id do not interfere.
            PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_remaining_amount;
            TextView tvRemainingAmount = (TextView) rootView.findViewById(id);
            if (tvRemainingAmount == null) {
                break missingId;
            }

            id = R.id.tv_remaining_percentage_title;
            TextView tvRemainingPercentageTitle = (TextView) rootView.findViewById(id);
            if (tvRemainingPercentageTitle == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = (TextView) rootView.findViewById(id);
            if (tvReset == null) {
                break missingId;
            }

            // All eight lookups succeeded; the root cast requires the layout's top view to be a
            // ConstraintLayout.
            return new FragmentBudgetControlAllowancesEditBinding((ConstraintLayout) rootView,
                    nsvSplitter, pmbSave, pstvSplitter, rvSplitter, toolbar, tvRemainingAmount,
                    tvRemainingPercentageTitle, tvReset);
        }
        // Example: with pmb_save absent but nsv_splitter present, the second check breaks out with
        // id set to R.id.pmb_save, so the message ends with id/pmb_save.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
