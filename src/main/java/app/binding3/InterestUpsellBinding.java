/*
 * Binds the interest-upsell layout. inflate() builds it from a layout id in com.renterio.app.R and
 * passes the root to bind(), which looks up seventeen required descendants by ViewIds in a fixed
 * order. The root is cast to ConstraintLayout before any lookup and passed to the constructor both
 * as rootView and as clContent. The first missing view ends binding with a NullPointerException
 * naming its resource. Otherwise the constructor receives every found view, and getRoot() returns
 * the root.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.pockets.nav.LayoutIds;
import app.pockets.nav.ViewIds;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.list_item.PlumListElementView;

public final class InterestUpsellBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from ViewIds.mb_continue.
     */
    @NonNull
    public final PlumMaterialButton continueButton;

    /**
     * Bound from ViewIds.nsv_content.
     */
    @NonNull
    public final NestedScrollView contentScroll;

    /**
     * Bound from ViewIds.plev_partner.
     */
    @NonNull
    public final PlumListElementView partnerListElement;

    /**
     * Bound from ViewIds.plev_rate.
     */
    @NonNull
    public final PlumListElementView rateListElement;

    /**
     * Bound from ViewIds.tv_plum_rates.
     */
    @NonNull
    public final TextView plumRates;

    /**
     * Bound from ViewIds.tv_rate.
     */
    @NonNull
    public final TextView rate;

    @NonNull
    public final TextView title;

    @NonNull
    public final PlumToolbar toolbar;

    /**
     * Several parameters share a type: five are PlumListElementView and four are TextView.
     * Arguments must therefore follow this exact order, and swapping two of the same type still
     * compiles. When called from bind(), rootView and clContent are the same object.
     */
    private InterestUpsellBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull FrameLayout flButtonContainer,
            @NonNull ImageView ivFscs, @NonNull LinearLayout llBankRateIllustration,
            @NonNull LinearLayout llRateIllustration,
            @NonNull PlumMaterialButton continueButton, @NonNull NestedScrollView contentScroll,
            @NonNull PlumListElementView minDepositElement,
            @NonNull PlumListElementView partnerListElement,
            @NonNull PlumListElementView rateListElement,
            @NonNull PlumListElementView sameDayWithdrawalsElement,
            @NonNull PlumListElementView unlimitedWithdrawalsElement, @NonNull PlumToolbar toolbar,
            @NonNull TextView plumRates, @NonNull TextView rate, @NonNull TextView subtitle,
            @NonNull TextView title, @NonNull View vDivider) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.contentScroll = contentScroll;
        this.partnerListElement = partnerListElement;
        this.rateListElement = rateListElement;
        this.plumRates = plumRates;
        this.rate = rate;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static InterestUpsellBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout comes from com.renterio.app.R while bind() searches by ViewIds, so this
        // layout must contain views with those ids or bind() throws.
        int fragment_interest_upsell = com.renterio.app.R.layout.fragment_interest_upsell;
        View root = inflater.inflate(fragment_interest_upsell, parent, false);
        if (attachToParent) {
            // addView is called on parent directly, so a true attachToParent requires a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InterestUpsellBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each lookup, so a break leaves it naming the first view missing in this
        // order. For example, if both plev_rate and tv_title are absent, the message names
        // plev_rate.
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any missing-view check. clContent is this root itself, not
            // a separate child.
            ConstraintLayout clContent = (ConstraintLayout) rootView;

            id = ViewIds.fl_button_container;
            // A view that has this id but a different type fails the cast with ClassCastException
            // rather than the missing-view exception.
            FrameLayout flButtonContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (flButtonContainer == null) {
                break missingId;
            }

            id = ViewIds.iv_fscs;
            ImageView ivFscs = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivFscs == null) {
                break missingId;
            }

            id = ViewIds.ll_bank_rate_illustration;
            LinearLayout llBankRateIllustration = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llBankRateIllustration == null) {
                break missingId;
            }

            id = ViewIds.ll_rate_illustration;
            LinearLayout llRateIllustration = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llRateIllustration == null) {
                break missingId;
            }

            id = ViewIds.mb_continue;
            PlumMaterialButton continueButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = ViewIds.nsv_content;
            NestedScrollView contentScroll = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentScroll == null) {
                break missingId;
            }

            // The min-deposit, same-day-withdrawal and unlimited-withdrawal elements must all
            // exist for bind() to succeed, and each one missing is reported by its own id.
            id = ViewIds.plev_min_deposit;
            PlumListElementView minDepositElement = (PlumListElementView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (minDepositElement == null) {
                break missingId;
            }

            id = ViewIds.plev_partner;
            PlumListElementView partnerListElement = (PlumListElementView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (partnerListElement == null) {
                break missingId;
            }

            id = ViewIds.plev_rate;
            PlumListElementView rateListElement = (PlumListElementView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rateListElement == null) {
                break missingId;
            }

            id = ViewIds.plev_same_day_withdrawals;
            PlumListElementView sameDayWithdrawalsElement = (PlumListElementView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sameDayWithdrawalsElement == null) {
                break missingId;
            }

            id = ViewIds.plev_unlimited_withdrawals;
            PlumListElementView unlimitedWithdrawalsElement = (PlumListElementView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (unlimitedWithdrawalsElement == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.tv_plum_rates;
            TextView plumRates = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (plumRates == null) {
                break missingId;
            }

            // tv_rate and tv_plum_rates are separate ids, bound to the fields rate and plumRates
            // respectively.
            id = ViewIds.tv_rate;
            TextView rate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            id = ViewIds.tv_subtitle;
            TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.v_divider;
            // The divider is typed as a plain View, so no cast is made and a view of any type with
            // this id passes.
            View vDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // clContent is passed twice, filling both the rootView and clContent parameters.
            // getRoot() therefore returns the same view that bind() received.
            return new InterestUpsellBinding(clContent, clContent,
                    flButtonContainer, ivFscs, llBankRateIllustration, llRateIllustration,
                    continueButton, contentScroll, minDepositElement, partnerListElement,
                    rateListElement, sameDayWithdrawalsElement, unlimitedWithdrawalsElement, toolbar,
                    plumRates, rate, subtitle, title, vDivider);
        }
        // getResourceName converts the numeric id into a package:type/entry name, so the exception
        // identifies the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
