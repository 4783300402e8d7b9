/*
 * Binds the layout inflated from fragment_stock_instrument_activity to typed fields. bind requires
 * an empty-state placeholder and the transactions RecyclerView under a FrameLayout root.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.app.R;

public final class TransactionListBinding implements ViewBinding {
    @NonNull
    public final PlumScreenTitleView pstvEmptyPlaceholder;
    @NonNull
    public final RecyclerView rvTransactions;
    @NonNull
    public final FrameLayout rootView;

    private TransactionListBinding(@NonNull FrameLayout frameLayout, @NonNull PlumScreenTitleView plumScreenTitleView, @NonNull RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.pstvEmptyPlaceholder = plumScreenTitleView;
        this.rvTransactions = recyclerView;
    }

    @NonNull
    public static TransactionListBinding bind(@NonNull View root) {
        // id is set before each lookup so the throw reports which of the two views was missing
        // first.
        int id = R.id.pstv_empty_placeholder;
        PlumScreenTitleView plumScreenTitleView = (PlumScreenTitleView) ViewBindings.findChildViewById(root, id);
        if (plumScreenTitleView != null) {
            id = R.id.rv_transactions;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerView != null) {
                // The root is cast to FrameLayout only after both children are found, so a wrong
                // root type throws ClassCastException here.
                return new TransactionListBinding((FrameLayout) root, plumScreenTitleView, recyclerView);
            }
        }
        // For example, a missing rv_transactions gives a message ending in id/rv_transactions.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    public static TransactionListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added to parent when attachToParent is true; parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.fragment_stock_instrument_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // C4.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
