/*
 * Gives typed access to a fund transaction details screen: a content container, a loading
 * indicator, a Compose timeline host, logo and status images, a list of transaction items, a
 * toolbar and three text labels. inflate builds the view tree from its layout and passes it
 * straight to bind. bind looks up each required child by id and throws at the first one it cannot
 * find, so a holder that is returned has every field set. getRoot returns the outermost
 * ConstraintLayout for the caller to display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.emoji.PlumEmojiImageView;

import app.resources4.Ids;
import app.resources4.Layouts;

public final class FragmentFundTransactionDetailsBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The view handed to bind, not a child found by id.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final CircularProgressIndicator cpiLoading;
    /**
     * A Compose host. It shows nothing until a caller sets its content.
     */
    @NonNull
    public final ComposeView cvOrderProgressTimeline;
    @NonNull
    public final PlumEmojiImageView ivLogo;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final RecyclerView rvTransactionItems;
    @NonNull
    public final PlumToolbar toolbar;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final TextView tvOrderType;

    /**
     * Private and called only from bind, after every argument has been found. No holder can
     * therefore be built with a required view missing.
     */
    private FragmentFundTransactionDetailsBinding(@NonNull final ConstraintLayout root, @NonNull final ConstraintLayout clContent,
                                                  @NonNull final CircularProgressIndicator cpiLoading,
                                                  @NonNull final ComposeView cvOrderProgressTimeline,
                                                  @NonNull final ImageView ivDotDivider, @NonNull final PlumEmojiImageView ivLogo,
                                                  @NonNull final ImageView ivStatus, @NonNull final RecyclerView rvTransactionItems,
                                                  @NonNull final PlumToolbar toolbar, @NonNull final TextView tvAmount,
                                                  @NonNull final TextView tvOrderStatus, @NonNull final TextView tvOrderType,
                                                  @NonNull final View viewTopDivider) {
        this.root = root;
        this.clContent = clContent;
        this.cpiLoading = cpiLoading;
        this.cvOrderProgressTimeline = cvOrderProgressTimeline;
        this.ivLogo = ivLogo;
        this.ivStatus = ivStatus;
        this.rvTransactionItems = rvTransactionItems;
        this.toolbar = toolbar;
        this.tvAmount = tvAmount;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderType = tvOrderType;
    }

    @NonNull
    public static FragmentFundTransactionDetailsBinding bind(@NonNull final View rootView) {
        // id is reused for every lookup and always holds the id of the latest search. When a
        // lookup returns null, the shared failure path at the end names that view. The lookups run
        // in a fixed order and stop at the first miss.
        int id = Ids.cl_content;
        final ConstraintLayout clContent = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (clContent != null) {
            id = Ids.cpi_loading;
            final CircularProgressIndicator cpiLoading = (CircularProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cpiLoading != null) {
                id = Ids.cv_order_progress_timeline;
                final ComposeView cvOrderProgressTimeline = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (cvOrderProgressTimeline != null) {
                    // The dot divider is required too: if the layout lacks it, bind throws just as
                    // it does for any other view.
                    id = Ids.iv_dot_divider;
                    final ImageView ivDotDivider = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (ivDotDivider != null) {
                        id = Ids.iv_logo;
                        final PlumEmojiImageView ivLogo = (PlumEmojiImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (ivLogo != null) {
                            id = Ids.iv_status;
                            final ImageView ivStatus = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (ivStatus != null) {
                                id = Ids.rv_transaction_items;
                                final RecyclerView rvTransactionItems = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (rvTransactionItems != null) {
                                    id = Ids.toolbar;
                                    final PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        id = Ids.tv_amount;
                                        final TextView tvAmount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (tvAmount != null) {
                                            id = Ids.tv_order_status;
                                            final TextView tvOrderStatus = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (tvOrderStatus != null) {
                                                id = Ids.tv_order_type;
                                                final TextView tvOrderType = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (tvOrderType != null) {
                                                    id = Ids.view_topDivider;
                                                    // Looked up as a plain View, so a view of any type
                                                    // carrying this id passes the check.
                                                    final View viewTopDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                    if (viewTopDivider != null) {
                                                        // Reached only when all twelve lookups succeed. A
                                                        // root that is not a ConstraintLayout throws
                                                        // ClassCastException here instead of the
                                                        // missing-view error.
                                                        return new FragmentFundTransactionDetailsBinding((ConstraintLayout) rootView, clContent, cpiLoading,
                                                                cvOrderProgressTimeline, ivDotDivider, ivLogo, ivStatus, rvTransactionItems, toolbar, tvAmount,
                                                                tvOrderStatus, tvOrderType, viewTopDivider);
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
        // Every failed nested check falls through to here. Example: if cl_content and cpi_loading
        // exist but cv_order_progress_timeline does not, id still holds
        // Ids.cv_order_progress_timeline. The message is then the fixed prefix followed by that
        // id's full resource name from getResourceName.
        final String missingId_name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_name));
    }

    @NonNull
    public static FragmentFundTransactionDetailsBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent,
                                                                final boolean attachToParent) {
        // The layout is inflated detached, with parent only supplying layout params, and is added
        // by hand when attachToParent is set. A null parent works only with attachToParent false;
        // otherwise addView throws NullPointerException.
        final View view = inflater.inflate(Layouts.fragment_fund_transaction_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Every inflate result still goes through bind, so a layout missing a required view fails
        // on inflate as well.
        return FragmentFundTransactionDetailsBinding.bind(view);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
