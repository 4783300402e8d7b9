/*
 * Binds the interest-account-info layout. inflate() builds it from
 * LayoutIds.fragment_interest_account_info and passes the root to bind(). bind() requires nine
 * descendants plus a ConstraintLayout root, and checks them in a fixed order. The first missing
 * view ends binding with a NullPointerException naming its resource. Otherwise the constructor
 * receives the root twice, as rootView and as rootLayout, along with every found view, and
 * getRoot() returns the root.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.pockets.nav.LayoutIds;
import app.pockets.nav.ViewIds;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

public final class InterestAccountInfoBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from ViewIds.mb_continue.
     */
    @NonNull
    public final PlumMaterialButton continueButton;

    /**
     * Bound from ViewIds.nsv_faq_container.
     */
    @NonNull
    public final NestedScrollView faqContainer;

    @NonNull
    public final PlumToolbar toolbar;

    @NonNull
    public final TextView tvInterestPartnerChip;

    @NonNull
    public final TextView tvInterestRate;

    @NonNull
    public final TextView tvMarkdownContent;

    /**
     * When called from bind(), rootView and rootLayout are the same object, a single cast of the
     * view bind() received.
     */
    private InterestAccountInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivInterestIllustration, @NonNull ConstraintLayout rootLayout,
            @NonNull PlumMaterialButton continueButton, @NonNull NestedScrollView faqContainer,
            @NonNull PlumToolbar toolbar, @NonNull TextView tvAer,
            @NonNull TextView tvInterestPartnerChip, @NonNull TextView tvInterestRate,
            @NonNull TextView tvMarkdownContent, @NonNull View vHeaderSeparator) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.faqContainer = faqContainer;
        this.toolbar = toolbar;
        this.tvInterestPartnerChip = tvInterestPartnerChip;
        this.tvInterestRate = tvInterestRate;
        this.tvMarkdownContent = tvMarkdownContent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static InterestAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters during inflation. Attaching happens through
        // addView, which requires a non-null parent when attachToParent is true.
        int fragment_interest_account_info = LayoutIds.fragment_interest_account_info;
        View root = inflater.inflate(fragment_interest_account_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InterestAccountInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup first stores its id, so after a break id names the first view missing in
        // this order. That view is reported even if later ones are also absent.
        missingId: {
            id = ViewIds.iv_interest_illustration;
            ImageView ivInterestIllustration = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivInterestIllustration == null) {
                break missingId;
            }

            // The root is cast after the first lookup. A root that is not a ConstraintLayout
            // therefore throws ClassCastException only once iv_interest_illustration has been
            // found; if that view is missing, the missing-view exception comes first.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = ViewIds.mb_continue;
            // A view that has this id but is not a PlumMaterialButton fails this cast with
            // ClassCastException.
            PlumMaterialButton continueButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = ViewIds.nsv_faq_container;
            NestedScrollView faqContainer = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (faqContainer == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.tv_aer;
            TextView tvAer = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvAer == null) {
                break missingId;
            }

            id = ViewIds.tv_interest_partner_chip;
            TextView tvInterestPartnerChip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvInterestPartnerChip == null) {
                break missingId;
            }

            id = ViewIds.tv_interest_rate;
            TextView tvInterestRate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvInterestRate == null) {
                break missingId;
            }

            id = ViewIds.tv_markdown_content;
            TextView tvMarkdownContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvMarkdownContent == null) {
                break missingId;
            }

            id = ViewIds.v_header_separator;
            View vHeaderSeparator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vHeaderSeparator == null) {
                break missingId;
            }

            // rootLayout fills both the rootView and rootLayout parameters, so getRoot() returns
            // the very view passed to bind().
            return new InterestAccountInfoBinding(rootLayout, ivInterestIllustration, rootLayout,
                    continueButton, faqContainer, toolbar, tvAer, tvInterestPartnerChip,
                    tvInterestRate, tvMarkdownContent, vHeaderSeparator);
        }
        // The id is turned into its resource name so the exception message identifies the missing
        // view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
