/*
 * Binds the views of the fragment_loan_quote_details layout to typed public fields, so callers can
 * fill in the screen without their own lookups. Both inflate overloads build the tree from that
 * layout and pass its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * resolves thirty-two views by ID in alphabetical order of their ID names and throws on the first
 * one absent. It then hands them with the root to a private constructor, giving an object whose
 * references never change after construction.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

/**
 * View binding for the {@code fragment_loan_quote_details} layout.
 */
public final class FragmentLoanQuoteDetailsBinding implements ViewBinding {

    /**
     * The top element of the layout. bind casts the view it is given to ConstraintLayout, so
     * binding any other root type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
     * views tied to it can be shown or hidden together through this one field.
     */
    @NonNull
    public final Group groupWillBeRepaid;

    /**
     * A Guideline is a layout helper that is not drawn. Holding it lets a caller move it at run
     * time, which moves whatever is constrained to it.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * bind checks that each of these two image views exists and is an ImageView, but sets no
     * image, so their content is left to the caller.
     */
    @NonNull
    public final ImageView ivFeefoRating;

    @NonNull
    public final ImageView ivQuoteSupplier;

    /**
     * Looked up by R.id.mb_continue, an ID also used by other layouts. Because bind searches only
     * beneath the root it is given, the same ID in another screen's tree cannot be picked up here.
     */
    @NonNull
    public final PlumMaterialButton mbContinue;

    /**
     * Kept so callers can read or set this container's scroll position.
     */
    @NonNull
    public final NestedScrollView nsvLoanQuote;

    /**
     * Holds only the RecyclerView itself. No adapter or layout manager is set in this class, so
     * whoever uses the binding must supply them before any items can appear.
     */
    @NonNull
    public final RecyclerView rvHighlights;

    @NonNull
    public final PlumToolbar toolbar;

    @NonNull
    public final TextView tvAboutLenderDescription;

    @NonNull
    public final TextView tvAboutLenderTitle;

    /**
     * Title and value views are separate fields looked up by separate IDs, so each label and its
     * figure can be styled or hidden independently; nothing here links a title to its value.
     */
    @NonNull
    public final TextView tvAprTitle;

    @NonNull
    public final TextView tvAprValue;

    @NonNull
    public final TextView tvLoanAmountTitle;

    @NonNull
    public final TextView tvLoanAmountValue;

    @NonNull
    public final TextView tvLoanTermTitle;

    @NonNull
    public final TextView tvLoanTermValue;

    @NonNull
    public final TextView tvMonthlyRepaymentTitle;

    @NonNull
    public final TextView tvMonthlyRepaymentValue;

    @NonNull
    public final TextView tvQuoteSupplier;

    @NonNull
    public final TextView tvRepaidByTitle;

    @NonNull
    public final TextView tvRepaidByValue;

    @NonNull
    public final TextView tvTermsAndConditionsDescription;

    @NonNull
    public final TextView tvTermsAndConditionsTitle;

    @NonNull
    public final TextView tvTotalRepaymentTitle;

    @NonNull
    public final TextView tvTotalRepaymentValue;

    @NonNull
    public final TextView tvWhatElseTitle;

    /**
     * Six separators typed only as View, because bind needs nothing more than their presence.
     * Their order in bind follows the numeric suffix of the IDs.
     */
    @NonNull
    public final View vSeparator1;

    @NonNull
    public final View vSeparator2;

    @NonNull
    public final View vSeparator3;

    @NonNull
    public final View vSeparator4;

    @NonNull
    public final View vSeparator5;

    @NonNull
    public final View vSeparator6;

    /**
     * Private: instances are made only by bind, after all thirty-two lookups have succeeded, so no
     * field here can hold null.
     */
    private FragmentLoanQuoteDetailsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Group groupWillBeRepaid,
            @NonNull Guideline guideline,
            @NonNull ImageView ivFeefoRating,
            @NonNull ImageView ivQuoteSupplier,
            @NonNull PlumMaterialButton mbContinue,
            @NonNull NestedScrollView nsvLoanQuote,
            @NonNull RecyclerView rvHighlights,
            @NonNull PlumToolbar toolbar,
            @NonNull TextView tvAboutLenderDescription,
            @NonNull TextView tvAboutLenderTitle,
            @NonNull TextView tvAprTitle,
            @NonNull TextView tvAprValue,
            @NonNull TextView tvLoanAmountTitle,
            @NonNull TextView tvLoanAmountValue,
            @NonNull TextView tvLoanTermTitle,
            @NonNull TextView tvLoanTermValue,
            @NonNull TextView tvMonthlyRepaymentTitle,
            @NonNull TextView tvMonthlyRepaymentValue,
            @NonNull TextView tvQuoteSupplier,
            @NonNull TextView tvRepaidByTitle,
            @NonNull TextView tvRepaidByValue,
            @NonNull TextView tvTermsAndConditionsDescription,
            @NonNull TextView tvTermsAndConditionsTitle,
            @NonNull TextView tvTotalRepaymentTitle,
            @NonNull TextView tvTotalRepaymentValue,
            @NonNull TextView tvWhatElseTitle,
            @NonNull View vSeparator1,
            @NonNull View vSeparator2,
            @NonNull View vSeparator3,
            @NonNull View vSeparator4,
            @NonNull View vSeparator5,
            @NonNull View vSeparator6
    ) {
        // Fields are final and assigned only here, so a binding keeps pointing at these exact
        // views for its whole life. Through them it holds the whole tree in memory for as long as
        // the binding is referenced.
        this.rootView = rootView;
        this.groupWillBeRepaid = groupWillBeRepaid;
        this.guideline = guideline;
        this.ivFeefoRating = ivFeefoRating;
        this.ivQuoteSupplier = ivQuoteSupplier;
        this.mbContinue = mbContinue;
        this.nsvLoanQuote = nsvLoanQuote;
        this.rvHighlights = rvHighlights;
        this.toolbar = toolbar;
        this.tvAboutLenderDescription = tvAboutLenderDescription;
        this.tvAboutLenderTitle = tvAboutLenderTitle;
        this.tvAprTitle = tvAprTitle;
        this.tvAprValue = tvAprValue;
        this.tvLoanAmountTitle = tvLoanAmountTitle;
        this.tvLoanAmountValue = tvLoanAmountValue;
        this.tvLoanTermTitle = tvLoanTermTitle;
        this.tvLoanTermValue = tvLoanTermValue;
        this.tvMonthlyRepaymentTitle = tvMonthlyRepaymentTitle;
        this.tvMonthlyRepaymentValue = tvMonthlyRepaymentValue;
        this.tvQuoteSupplier = tvQuoteSupplier;
        this.tvRepaidByTitle = tvRepaidByTitle;
        this.tvRepaidByValue = tvRepaidByValue;
        this.tvTermsAndConditionsDescription = tvTermsAndConditionsDescription;
        this.tvTermsAndConditionsTitle = tvTermsAndConditionsTitle;
        this.tvTotalRepaymentTitle = tvTotalRepaymentTitle;
        this.tvTotalRepaymentValue = tvTotalRepaymentValue;
        this.tvWhatElseTitle = tvWhatElseTitle;
        this.vSeparator1 = vSeparator1;
        this.vSeparator2 = vSeparator2;
        this.vSeparator3 = vSeparator3;
        this.vSeparator4 = vSeparator4;
        this.vSeparator5 = vSeparator5;
        this.vSeparator6 = vSeparator6;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, which Java
        // allows, so callers get layout-specific methods without casting.
        return rootView;
    }

    @NonNull
    public static FragmentLoanQuoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout_ attributes in the XML
        // are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoanQuoteDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passes parent but always false for attachToRoot. The parent only supplies LayoutParams
        // for the root, and attachment is done below so that the root, not the parent, is what
        // gets bound.
        View root = inflater.inflate(R.layout.fragment_loan_quote_details, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, otherwise this call throws
            // NullPointerException. The root is then added as the parent's last child.
            parent.addView(root);
        }
        // Both inflate paths end here, so an inflated tree passes the same presence checks as one
        // bound directly.
        return bind(root);
    }

    @NonNull
    public static FragmentLoanQuoteDetailsBinding bind(@NonNull View rootView) {
        // One variable is reused for every lookup so that, when a check fails, the message is
        // built from the ID just tried. For example, a missing rv_highlights stops bind after six
        // successful lookups and throws with the full resource name in the form
        // package:id/rv_highlights.
        int viewId;
        viewId = R.id.group_will_be_repaid;
        // findViewById searches the root and its descendants and returns the first match. The
        // result is cast to the declared local type, so a view with this ID but another class
        // throws ClassCastException here instead of returning null.
        Group groupWillBeRepaid = rootView.findViewById(viewId);
        // A missing view is reported as NullPointerException and no later ID is checked, so only
        // the first absent view in alphabetical ID order is named.
        if (groupWillBeRepaid == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        // The Guideline is fetched like any other view and counts as required even though it draws
        // nothing.
        viewId = R.id.guideline;
        Guideline guideline = rootView.findViewById(viewId);
        if (guideline == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.iv_feefo_rating;
        ImageView ivFeefoRating = rootView.findViewById(viewId);
        if (ivFeefoRating == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.iv_quote_supplier;
        ImageView ivQuoteSupplier = rootView.findViewById(viewId);
        if (ivQuoteSupplier == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.mb_continue;
        PlumMaterialButton mbContinue = rootView.findViewById(viewId);
        if (mbContinue == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.nsv_loan_quote;
        NestedScrollView nsvLoanQuote = rootView.findViewById(viewId);
        if (nsvLoanQuote == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.rv_highlights;
        RecyclerView rvHighlights = rootView.findViewById(viewId);
        if (rvHighlights == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        // R.id.toolbar is the same constant the other bindings use. The search is confined to this
        // root, so whichever toolbar sits in this tree is returned.
        viewId = R.id.toolbar;
        PlumToolbar toolbar = rootView.findViewById(viewId);
        if (toolbar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        // From here the TextView lookups keep alphabetical ID order, and each pair's members are
        // in that order too, so description precedes title and title precedes value.
        viewId = R.id.tv_about_lender_description;
        TextView tvAboutLenderDescription = rootView.findViewById(viewId);
        if (tvAboutLenderDescription == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.tv_about_lender_title;
        TextView tvAboutLenderTitle = rootView.findViewById(viewId);
        if (tvAboutLenderTitle == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.tv_apr_title;
        TextView tvAprTitle = rootView.findViewById(viewId);
        if (tvAprTitle == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.tv_apr_value;
        TextView tvAprValue = rootView.findViewById(viewId);
        if (tvAprValue == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.tv_loan_amount_title;
        TextView tvLoanAmountTitle = rootView.findViewById(viewId);
        if (tvLoanAmountTitle == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.tv_loan_amount_value;
        TextView tvLoanAmountValue = rootView.findViewById(viewId);
        if (tvLoanAmountValue == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.tv_loan_term_title;
        TextView tvLoanTermTitle = rootView.findViewById(viewId);
        if (tvLoanTermTitle == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.tv_loan_term_value;
        TextView tvLoanTermValue = rootView.findViewById(viewId);
        if (tvLoanTermValue == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.tv_monthly_repayment_title;
        TextView tvMonthlyRepaymentTitle = rootView.findViewById(viewId);
        if (tvMonthlyRepaymentTitle == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.tv_monthly_repayment_value;
        TextView tvMonthlyRepaymentValue = rootView.findViewById(viewId);
        if (tvMonthlyRepaymentValue == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.tv_quote_supplier;
        TextView tvQuoteSupplier = rootView.findViewById(viewId);
        if (tvQuoteSupplier == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.tv_repaid_by_title;
        TextView tvRepaidByTitle = rootView.findViewById(viewId);
        if (tvRepaidByTitle == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.tv_repaid_by_value;
        TextView tvRepaidByValue = rootView.findViewById(viewId);
        if (tvRepaidByValue == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.tv_terms_and_conditions_description;
        TextView tvTermsAndConditionsDescription = rootView.findViewById(viewId);
        if (tvTermsAndConditionsDescription == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.tv_terms_and_conditions_title;
        TextView tvTermsAndConditionsTitle = rootView.findViewById(viewId);
        if (tvTermsAndConditionsTitle == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.tv_total_repayment_title;
        TextView tvTotalRepaymentTitle = rootView.findViewById(viewId);
        if (tvTotalRepaymentTitle == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.tv_total_repayment_value;
        TextView tvTotalRepaymentValue = rootView.findViewById(viewId);
        if (tvTotalRepaymentValue == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.tv_what_else_title;
        TextView tvWhatElseTitle = rootView.findViewById(viewId);
        if (tvWhatElseTitle == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        // The separators are required too: removing one from the layout makes bind throw, not just
        // changes the look of the screen.
        viewId = R.id.v_separator_1;
        View vSeparator1 = rootView.findViewById(viewId);
        if (vSeparator1 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.v_separator_2;
        View vSeparator2 = rootView.findViewById(viewId);
        if (vSeparator2 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.v_separator_3;
        View vSeparator3 = rootView.findViewById(viewId);
        if (vSeparator3 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.v_separator_4;
        View vSeparator4 = rootView.findViewById(viewId);
        if (vSeparator4 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.v_separator_5;
        View vSeparator5 = rootView.findViewById(viewId);
        if (vSeparator5 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        // This is the last check; reaching the constructor below means all thirty-two views were
        // found with the expected types.
        viewId = R.id.v_separator_6;
        View vSeparator6 = rootView.findViewById(viewId);
        if (vSeparator6 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        // The cast throws ClassCastException if the root is not a ConstraintLayout. Arguments go
        // in the constructor's parameter order, and twenty-four of them are TextView or plain
        // View, so a swapped pair would still compile; keep this list and the parameter list in
        // step.
        return new FragmentLoanQuoteDetailsBinding(
                (ConstraintLayout) rootView,
                groupWillBeRepaid,
                guideline,
                ivFeefoRating,
                ivQuoteSupplier,
                mbContinue,
                nsvLoanQuote,
                rvHighlights,
                toolbar,
                tvAboutLenderDescription,
                tvAboutLenderTitle,
                tvAprTitle,
                tvAprValue,
                tvLoanAmountTitle,
                tvLoanAmountValue,
                tvLoanTermTitle,
                tvLoanTermValue,
                tvMonthlyRepaymentTitle,
                tvMonthlyRepaymentValue,
                tvQuoteSupplier,
                tvRepaidByTitle,
                tvRepaidByValue,
                tvTermsAndConditionsDescription,
                tvTermsAndConditionsTitle,
                tvTotalRepaymentTitle,
                tvTotalRepaymentValue,
                tvWhatElseTitle,
                vSeparator1,
                vSeparator2,
                vSeparator3,
                vSeparator4,
                vSeparator5,
                vSeparator6
        );
    }
}
