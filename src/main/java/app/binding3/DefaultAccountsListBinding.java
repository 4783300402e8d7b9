/*
 * Binds the default-accounts-list layout to typed view references. inflate() builds the view tree
 * from LayoutIds.fragment_default_accounts_list and hands its root to bind(). bind() looks up nine
 * required descendants by their ViewIds and passes them, with the root cast to LinearLayout, to
 * the private constructor. The resulting object only holds those references, and getRoot() returns
 * the root so the caller can show it. A missing view stops binding with a NullPointerException
 * that names that view's resource.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.pockets.nav.LayoutIds;
import app.pockets.nav.ViewIds;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.card.PlumStandardPromoCardView;

public final class DefaultAccountsListBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The root that bind() received, cast to LinearLayout; getRoot() returns this same object.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PlumStandardPromoCardView cardSuggested;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final PlumStandardPromoCardView pspcScratch;

    @NonNull
    public final RecyclerView rvDefaultPockets;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final PlumToolbar toolbar;

    @NonNull
    public final TextView tvPopularTitle;

    @NonNull
    public final View vFirstSeparator;

    /**
     * Only bind() calls this, after every lookup has returned non-null, so each field refers to a
     * view inside the tree under rootView.
     */
    private DefaultAccountsListBinding(@NonNull LinearLayout rootView,
            @NonNull PlumStandardPromoCardView cardSuggested, @NonNull LinearLayout linearLayout,
            @NonNull LinearProgressIndicator progressBar,
            @NonNull PlumStandardPromoCardView pspcScratch,
            @NonNull RecyclerView rvDefaultPockets, @NonNull NestedScrollView scrollView,
            @NonNull PlumToolbar toolbar, @NonNull TextView tvPopularTitle,
            @NonNull View vFirstSeparator) {
        this.rootView = rootView;
        this.cardSuggested = cardSuggested;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.pspcScratch = pspcScratch;
        this.rvDefaultPockets = rvDefaultPockets;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvPopularTitle = tvPopularTitle;
        this.vFirstSeparator = vFirstSeparator;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DefaultAccountsListBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater with attachToRoot false, so it is used only to
        // build layout parameters for the root. Attaching is done separately by addView below.
        int fragment_default_accounts_list = LayoutIds.fragment_default_accounts_list;
        View root = inflater.inflate(fragment_default_accounts_list, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly. When it is false, a null parent simply goes through to the inflater.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind() checks that every required view exists, so a layout that lacks one fails here
        // rather than on first use of a field.
        return bind(root);
    }

    @NonNull
    public static DefaultAccountsListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores the id before its lookup, so breaking out of the labelled block leaves
        // id holding the view that was not found. The checks run in a fixed order, so when several
        // views are missing only the first in that order is reported; if both toolbar and
        // tv_popular_title are absent, the message names toolbar.
        missingId: {
            id = ViewIds.card_suggested;
            // findChildViewById searches the descendants of rootView. A view that has this id but
            // a different type fails the cast with a ClassCastException instead of the
            // missing-view error.
            PlumStandardPromoCardView cardSuggested = (PlumStandardPromoCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardSuggested == null) {
                break missingId;
            }

            id = ViewIds.linear_layout;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = ViewIds.progress_bar;
            LinearProgressIndicator progressBar = (LinearProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.pspc_scratch;
            PlumStandardPromoCardView pspcScratch = (PlumStandardPromoCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pspcScratch == null) {
                break missingId;
            }

            id = ViewIds.rv_default_pockets;
            RecyclerView rvDefaultPockets = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvDefaultPockets == null) {
                break missingId;
            }

            id = ViewIds.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.tv_popular_title;
            TextView tvPopularTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvPopularTitle == null) {
                break missingId;
            }

            id = ViewIds.v_first_separator;
            // The separator is kept as a plain View, so no cast is done and a view of any type
            // with this id is accepted.
            View vFirstSeparator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vFirstSeparator == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all lookups have succeeded. A root
            // of another type therefore throws ClassCastException even when every child is
            // present.
            return new DefaultAccountsListBinding((LinearLayout) rootView, cardSuggested,
                    linearLayout, progressBar, pspcScratch, rvDefaultPockets, scrollView, toolbar,
                    tvPopularTitle, vFirstSeparator);
        }
        // getResourceName turns the numeric id into its full resource name, of the form
        // package:type/entry, so the exception message identifies the view by name rather than by
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
