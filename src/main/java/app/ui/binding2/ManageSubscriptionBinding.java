/*
 * Holds typed references to the manage-subscription layout: a progress indicator, a scroll view, a
 * subscription ID card, a RecyclerView, a toolbar, two TextViews and three PlumMenuRow items.
 * inflate creates the layout and hands its root to bind. bind resolves each of the eleven child
 * IDs in turn and builds the binding only if none is missing; a missing view ends in a
 * NullPointerException naming its resource. Because the fields are final, a binding always
 * reflects the views found at bind time.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.card.PlumSubscriptionIdCardView;
import com.renterio.ui.view.list_item.PlumMenuRow;

import subscriptions.resources.LayoutIds;
import subscriptions.resources.ViewIds;

/**
 * A view binding class for the layout file R.layout.fragment_manage_subscription.
 */
public final class ManageSubscriptionBinding implements androidx.viewbinding.ViewBinding {

    /**
     * This is the layout root, cast from the view passed to bind; a root that is not a
     * ConstraintLayout fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircularProgressIndicator cpiLoading;

    @NonNull
    public final LinearLayout llManage;

    @NonNull
    public final NestedScrollView nsvSubscriptionDetails;

    /**
     * pmrBilling, pmrCancel and pmrChangePlans share one type, so only their IDs in bind and their
     * argument positions in the constructor keep them apart. Swapping either wires the wrong row
     * without any error.
     */
    @NonNull
    public final PlumMenuRow pmrBilling;

    @NonNull
    public final PlumMenuRow pmrCancel;

    @NonNull
    public final PlumMenuRow pmrChangePlans;

    @NonNull
    public final PlumSubscriptionIdCardView psidId;

    @NonNull
    public final RecyclerView rvProductFeatures;

    @NonNull
    public final PlumToolbar toolbar;

    /**
     * tvActionsTitle and tvNextActionsTitle are both TextViews and, like the menu rows, are
     * matched to fields purely by argument order.
     */
    @NonNull
    public final TextView tvActionsTitle;

    @NonNull
    public final TextView tvNextActionsTitle;

    /**
     * The constructor is private; bind is its only caller and supplies the arguments in field
     * order, each already checked for null.
     */
    private ManageSubscriptionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CircularProgressIndicator circularProgressIndicator, @NonNull LinearLayout linearLayout, @NonNull NestedScrollView nestedScrollView, @NonNull PlumMenuRow plumMenuRow, @NonNull PlumMenuRow plumMenuRow2, @NonNull PlumMenuRow plumMenuRow3, @NonNull PlumSubscriptionIdCardView plumSubscriptionIdCardView, @NonNull RecyclerView recyclerView, @NonNull PlumToolbar plumToolbar, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.cpiLoading = circularProgressIndicator;
        this.llManage = linearLayout;
        this.nsvSubscriptionDetails = nestedScrollView;
        this.pmrBilling = plumMenuRow;
        this.pmrCancel = plumMenuRow2;
        this.pmrChangePlans = plumMenuRow3;
        this.psidId = plumSubscriptionIdCardView;
        this.rvProductFeatures = recyclerView;
        this.toolbar = plumToolbar;
        this.tvActionsTitle = textView;
        this.tvNextActionsTitle = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ManageSubscriptionBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false makes the returned view the layout root that bind
        // expects; the parent is attached below only when z is true.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_manage_subscription, viewGroup, false);
        // When z is true, viewGroup must be non-null, otherwise addView throws
        // NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ManageSubscriptionBinding bind(@NonNull View rootView) {
        // Checks run from cpi_loading to tv_next_actions_title; the first null stops the chain
        // with id still holding that view's ID.
        int id = ViewIds.cpi_loading;
        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (circularProgressIndicator != null) {
            id = ViewIds.ll_manage;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (linearLayout != null) {
                id = ViewIds.nsv_subscription_details;
                NestedScrollView nestedScrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (nestedScrollView != null) {
                    id = ViewIds.pmr_billing;
                    PlumMenuRow plumMenuRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (plumMenuRow != null) {
                        id = ViewIds.pmr_cancel;
                        PlumMenuRow plumMenuRow2 = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (plumMenuRow2 != null) {
                            id = ViewIds.pmr_change_plans;
                            PlumMenuRow plumMenuRow3 = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (plumMenuRow3 != null) {
                                // findChildViewById searches only inside rootView, which lets
                                // psid_id and toolbar also be used by the other bindings' layouts
                                // without interfering.
                                id = ViewIds.psid_id;
                                PlumSubscriptionIdCardView plumSubscriptionIdCardView = (PlumSubscriptionIdCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (plumSubscriptionIdCardView != null) {
                                    id = ViewIds.rv_product_features;
                                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (recyclerView != null) {
                                        id = ViewIds.toolbar;
                                        PlumToolbar plumToolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (plumToolbar != null) {
                                            id = ViewIds.tv_actions_title;
                                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (textView != null) {
                                                id = ViewIds.tv_next_actions_title;
                                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (textView2 != null) {
                                                    // Every lookup has succeeded at this point; the root
                                                    // is cast here and the twelve views are passed in
                                                    // field order.
                                                    return new ManageSubscriptionBinding((ConstraintLayout) rootView, circularProgressIndicator, linearLayout, nestedScrollView, plumMenuRow, plumMenuRow2, plumMenuRow3, plumSubscriptionIdCardView, recyclerView, plumToolbar, textView, textView2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a null lookup. The message gives the resource name of id; for
        // example, if pmr_cancel was the first missing view, the message names ViewIds.pmr_cancel.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
