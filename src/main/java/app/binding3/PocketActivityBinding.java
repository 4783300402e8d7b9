/*
 * Binds the pocket-activity layout, a ConstraintLayout root, to typed references for its banner,
 * placeholder, empty-state and transaction-list views. inflate builds the tree unattached, adds it
 * to parent only on request, and delegates to bind. bind checks eight child ids in a fixed order
 * and stops at the first absent one, turning its numeric id into a resource name for a
 * NullPointerException message. Only when all eight exist does it cast the root and build the
 * binding.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.pockets.nav.LayoutIds;
import app.pockets.nav.ViewIds;
import com.renterio.ui.views.PlumAlertView;
import com.renterio.ui.views.PlumShimmerPlaceholderLayout;

/**
 * Holds the root plus five child views. The banners frame and both no-transactions texts are
 * required by bind but not kept as fields.
 */
public final class PocketActivityBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ComposeView promoBanner;
    @NonNull
    public final PlumShimmerPlaceholderLayout placeholders;
    @NonNull
    public final NestedScrollView emptyViews;
    @NonNull
    public final PlumAlertView banner;
    @NonNull
    public final RecyclerView transactions;

    /**
     * Receives nine views in the order bind found them. The argument names differ from the field
     * names: pavBanner becomes banner, rvTransactions becomes transactions, and composeView
     * becomes promoBanner.
     */
    private PocketActivityBinding(@NonNull ConstraintLayout root, @NonNull ComposeView composeView, @NonNull FrameLayout flBanners, @NonNull PlumShimmerPlaceholderLayout plumShimmerPlaceholderLayout, @NonNull NestedScrollView nestedScrollView, @NonNull PlumAlertView pavBanner, @NonNull RecyclerView rvTransactions, @NonNull TextView tvNoTransactions, @NonNull TextView tvNoTransactionsSubtitle) {
        this.root = root;
        this.promoBanner = composeView;
        this.placeholders = plumShimmerPlaceholderLayout;
        this.emptyViews = nestedScrollView;
        this.banner = pavBanner;
        this.transactions = rvTransactions;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static PocketActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only provides layout params. When
        // attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(LayoutIds.fragment_pocket_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PocketActivityBinding bind(@NonNull View rootView) {
        // On a missing child view, break out with its id for the error below.
        int id;
        missingId: {
            // Lookup order decides which id is reported when several are missing. If both
            // fl_banners and rv_transactions are absent, the checks stop at fl_banners and only
            // that id is named.
            id = ViewIds.cv_promoBanner;
            ComposeView promoBanner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (promoBanner == null) {
                break missingId;
            }

            id = ViewIds.fl_banners;
            FrameLayout flBanners = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (flBanners == null) {
                break missingId;
            }

            id = ViewIds.ll_placeholders;
            PlumShimmerPlaceholderLayout placeholders = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (placeholders == null) {
                break missingId;
            }

            id = ViewIds.nsv_empty_views;
            NestedScrollView emptyViews = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emptyViews == null) {
                break missingId;
            }

            id = ViewIds.pav_banner;
            PlumAlertView banner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = ViewIds.rv_transactions;
            RecyclerView transactions = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (transactions == null) {
                break missingId;
            }

            id = ViewIds.tv_no_transactions;
            TextView noTransactions = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (noTransactions == null) {
                break missingId;
            }

            id = ViewIds.tv_no_transactions_subtitle;
            TextView noTransactionsSubtitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (noTransactionsSubtitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all eight lookups succeed. A root of the
            // wrong type therefore surfaces here as ClassCastException rather than as the
            // missing-view error.
            return new PocketActivityBinding((ConstraintLayout) rootView, promoBanner, flBanners, placeholders,
                    emptyViews, banner, transactions, noTransactions, noTransactionsSubtitle);
        }
        // getResourceName turns the int id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
