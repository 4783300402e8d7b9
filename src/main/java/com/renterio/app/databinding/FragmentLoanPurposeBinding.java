/*
 * Binds the views of the fragment_loan_purpose layout to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up the button, list and toolbar by
 * ID, throws if any is absent, and wraps them with the root in an object whose references never
 * change. Callers can inflate a fresh tree or bind one inflated elsewhere; both paths end in bind,
 * so the same ID checks apply.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

/**
 * View binding for the {@code fragment_loan_purpose} layout.
 */
public final class FragmentLoanPurposeBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout's top
     * element must be that type or binding fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PlumMaterialButton mbChoose;

    @NonNull
    public final RecyclerView rvLoanPurpose;

    @NonNull
    public final PlumToolbar toolbar;

    /**
     * Private so that instances come only from bind, which has already checked that each argument
     * is present.
     */
    private FragmentLoanPurposeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull PlumMaterialButton mbChoose,
            @NonNull RecyclerView rvLoanPurpose,
            @NonNull PlumToolbar toolbar
    ) {
        this.rootView = rootView;
        this.mbChoose = mbChoose;
        this.rvLoanPurpose = rvLoanPurpose;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoanPurposeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are ignored, because there is
        // no container to turn them into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoanPurposeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only so the root's layout attributes become LayoutParams.
        // Attachment is done by hand below, so that the inflated root, not the parent, is what
        // gets bound. With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_loan_purpose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoanPurposeBinding bind(@NonNull View rootView) {
        int viewId;
        // viewId is reassigned before each lookup so the exception message names the ID being
        // sought. Lookups stop at the first miss, and later IDs go unchecked.
        viewId = R.id.mb_choose;
        PlumMaterialButton mbChoose = rootView.findViewById(viewId);
        if (mbChoose == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.rv_loan_purpose;
        RecyclerView rvLoanPurpose = rootView.findViewById(viewId);
        if (rvLoanPurpose == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.toolbar;
        PlumToolbar toolbar = rootView.findViewById(viewId);
        if (toolbar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        return new FragmentLoanPurposeBinding(
                (ConstraintLayout) rootView,
                mbChoose,
                rvLoanPurpose,
                toolbar
        );
    }
}
