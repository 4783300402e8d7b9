/*
 * Holds typed references to the subscription-options layout: a MotionLayout root holding three
 * RecyclerViews, a TabLayout, a toolbar, a PlumMaterialButton, a PlumMenuRow, an included shimmer
 * layout, and several TextViews and plain Views. inflate creates the layout and passes its root to
 * bind. bind looks up seventeen child IDs in order, binds the included view through
 * ShimmerPlaceholderBinding, and only then casts the root and constructs the binding. The first
 * missing view ends the chain with a NullPointerException naming its resource.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.list_item.PlumMenuRow;

import subscriptions.resources.LayoutIds;
import subscriptions.resources.ViewIds;

/**
 * A view binding class for the layout file R.layout.fragment_subscriptions_options.
 */
public final class SubscriptionOptionsBinding implements androidx.viewbinding.ViewBinding {

    /**
     * This is the layout root. bind casts it to MotionLayout only after every child lookup
     * succeeds, so a wrong root type fails last, with ClassCastException.
     */
    @NonNull
    public final MotionLayout rootView;

    /**
     * This is the binding for the included loading layout, created by
     * ShimmerPlaceholderBinding.bind from the view found under include_loading; its own rootView
     * is that included view.
     */
    @NonNull
    public final ShimmerPlaceholderBinding loadingBinding;

    @NonNull
    public final PlumMaterialButton continueButton;

    @NonNull
    public final PlumMenuRow promotedFeatureRow;

    /**
     * featureList, productList and whatElseList are all RecyclerViews, set from rv_features,
     * rv_products and rv_what_else. Only their constructor positions tie each one to its ID, so
     * reordering the arguments swaps the lists without any error.
     */
    @NonNull
    public final RecyclerView featureList;

    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final RecyclerView whatElseList;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final PlumToolbar toolbar;

    /**
     * featuresTitle, investingInfo and title take the first three TextView arguments, from
     * tv_features_title, tv_investing_info and tv_title.
     */
    @NonNull
    public final TextView featuresTitle;

    @NonNull
    public final TextView investingInfo;

    @NonNull
    public final TextView title;

    /**
     * This field is set from v_divider_cards, the first of the two plain View arguments;
     * v_divider_features is the second.
     */
    @NonNull
    public final View dividerCards;

    /**
     * The constructor is private. Its arguments follow bind's lookup order, with the root first
     * and the loading binding in place of the raw include_loading view.
     */
    private SubscriptionOptionsBinding(@NonNull MotionLayout motionLayout, @NonNull FrameLayout frameLayout, @NonNull ShimmerPlaceholderBinding shimmerPlaceholderBinding, @NonNull LinearLayout linearLayout, @NonNull PlumMaterialButton plumMaterialButton, @NonNull NestedScrollView nestedScrollView, @NonNull PlumMenuRow plumMenuRow, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3, @NonNull TabLayout tabLayout2, @NonNull PlumToolbar plumToolbar, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull View view, @NonNull View view2) {
        this.rootView = motionLayout;
        this.loadingBinding = shimmerPlaceholderBinding;
        this.continueButton = plumMaterialButton;
        this.promotedFeatureRow = plumMenuRow;
        this.featureList = recyclerView;
        this.productList = recyclerView2;
        this.whatElseList = recyclerView3;
        this.tabLayout = tabLayout2;
        this.toolbar = plumToolbar;
        this.featuresTitle = textView;
        this.investingInfo = textView2;
        this.title = textView3;
        this.dividerCards = view;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SubscriptionOptionsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot false keeps the returned view as the layout root that bind expects; when z
        // is true, viewGroup must be non-null for the addView below.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_subscriptions_options, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SubscriptionOptionsBinding bind(@NonNull View rootView) {
        // id is updated before each ViewBindings.findChildViewById call, so the exception names
        // the first view in this order that came back null.
        int id = ViewIds.frameLayout;
        // frameLayout is the first required view; if it is absent, no other lookup runs and the
        // message names ViewIds.frameLayout.
        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (frameLayout != null) {
            id = ViewIds.include_loading;
            // The view is fetched as a plain View because its type is checked by the nested
            // binding rather than here.
            View includeLoading = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (includeLoading != null) {
                // Binding the include before continuing means a loading root that is not a
                // ShimmerFrameLayout throws ClassCastException from
                // ShimmerPlaceholderBinding.bind, ahead of any later missing-view error.
                ShimmerPlaceholderBinding bind = ShimmerPlaceholderBinding.bind(includeLoading);
                id = ViewIds.ll_content;
                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (linearLayout != null) {
                    id = ViewIds.mb_continue;
                    PlumMaterialButton plumMaterialButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (plumMaterialButton != null) {
                        id = ViewIds.nsv_subscriptions;
                        NestedScrollView nestedScrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (nestedScrollView != null) {
                            id = ViewIds.pmr_promoted_feature;
                            PlumMenuRow plumMenuRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (plumMenuRow != null) {
                                id = ViewIds.rv_features;
                                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    id = ViewIds.rv_products;
                                    RecyclerView recyclerView2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (recyclerView2 != null) {
                                        id = ViewIds.rv_what_else;
                                        RecyclerView recyclerView3 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (recyclerView3 != null) {
                                            // tabs must be a TabLayout; the cast fails with
                                            // ClassCastException if the view under this ID is of
                                            // another type.
                                            id = ViewIds.tabs;
                                            TabLayout tabLayout2 = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (tabLayout2 != null) {
                                                // The toolbar ID name is also used by the other
                                                // bindings. findChildViewById searches only inside
                                                // rootView, so each layout resolves its own toolbar.
                                                id = ViewIds.toolbar;
                                                PlumToolbar plumToolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (plumToolbar != null) {
                                                    id = ViewIds.tv_features_title;
                                                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                    if (textView != null) {
                                                        id = ViewIds.tv_investing_info;
                                                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                        if (textView2 != null) {
                                                            id = ViewIds.tv_title;
                                                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                            if (textView3 != null) {
                                                                id = ViewIds.tv_what_else;
                                                                TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                if (textView4 != null) {
                                                                    id = ViewIds.v_divider_cards;
                                                                    // The two divider views have no specific type, so
                                                                    // any View with these IDs satisfies the lookup.
                                                                    View dividerCardsView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                    if (dividerCardsView != null) {
                                                                        id = ViewIds.v_divider_features;
                                                                        View dividerFeaturesView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                        if (dividerFeaturesView != null) {
                                                                            return new SubscriptionOptionsBinding((MotionLayout) rootView, frameLayout, bind, linearLayout, plumMaterialButton, nestedScrollView, plumMenuRow, recyclerView, recyclerView2, recyclerView3, tabLayout2, plumToolbar, textView, textView2, textView3, textView4, dividerCardsView, dividerFeaturesView);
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
                            }
                        }
                    }
                }
            }
        }
        // For example, if rv_products is absent, the chain stops after rv_features, id holds
        // ViewIds.rv_products, and the message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
