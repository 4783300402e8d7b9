/*
 * Gives typed access to a portfolio overview screen whose root is a nested scroll view. It
 * contains a Compose watchlist host, an investments header, two RecyclerViews for investments and
 * stats, and text views for an empty state, a disclaimer and a stats label. inflate builds the
 * tree and passes it to bind. bind requires ten children to exist, checking them in a fixed order
 * and throwing with the first missing id's name. getRoot returns the scroll view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.renterio.ui.view.component.PlumBigHeaderView;
import com.renterio.ui.view.component.PlumNestedScrollView;

import app.resources4.Ids;

public final class FragmentPortfolioOverviewBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The view handed to bind, cast to the scroll view type rather than found by id.
     */
    @NonNull
    public final PlumNestedScrollView root;
    /**
     * A Compose host. It shows nothing until a caller sets its content.
     */
    @NonNull
    public final ComposeView cvWatchlist;
    @NonNull
    public final PlumBigHeaderView pbhvInvestmentsListHeader;
    @NonNull
    public final RecyclerView rvInvestment;
    @NonNull
    public final RecyclerView rvStats;
    /**
     * Shown or hidden by callers against rvInvestment; this holder only exposes it.
     */
    @NonNull
    public final TextView tvEmptyInvestments;
    @NonNull
    public final TextView tvLearnMoreDisclaimer;
    @NonNull
    public final TextView tvStats;

    /**
     * Private and called only from bind, so each argument has already passed its null check.
     */
    private FragmentPortfolioOverviewBinding(@NonNull final PlumNestedScrollView root, @NonNull final ComposeView cvWatchlist,
                                             @NonNull final LinearLayout llInvestmentPortfolio,
                                             @NonNull final PlumBigHeaderView pbhvInvestmentsListHeader,
                                             @NonNull final RecyclerView rvInvestment, @NonNull final RecyclerView rvStats,
                                             @NonNull final TextView tvEmptyInvestments,
                                             @NonNull final TextView tvLearnMoreDisclaimer,
                                             @NonNull final TextView tvStats,
                                             @NonNull final View vBottomDivider) {
        this.root = root;
        this.cvWatchlist = cvWatchlist;
        this.pbhvInvestmentsListHeader = pbhvInvestmentsListHeader;
        this.rvInvestment = rvInvestment;
        this.rvStats = rvStats;
        this.tvEmptyInvestments = tvEmptyInvestments;
        this.tvLearnMoreDisclaimer = tvLearnMoreDisclaimer;
        this.tvStats = tvStats;
    }

    @NonNull
    public static FragmentPortfolioOverviewBinding bind(@NonNull final View rootView) {
        // id always holds the id of the latest lookup, so when one fails, the shared failure path
        // names that exact view.
        int id = Ids.cv_watchlist;
        final ComposeView cvWatchlist = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (cvWatchlist != null) {
            // The investment portfolio container and the bottom divider are required just like the
            // stored views: without them bind throws.
            id = Ids.ll_investment_portfolio;
            final LinearLayout llInvestmentPortfolio = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llInvestmentPortfolio != null) {
                id = Ids.pbhv_investments_list_header;
                final PlumBigHeaderView pbhvInvestmentsListHeader = (PlumBigHeaderView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (pbhvInvestmentsListHeader != null) {
                    id = Ids.rv_investment;
                    final RecyclerView rvInvestment = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (rvInvestment != null) {
                        id = Ids.rv_stats;
                        final RecyclerView rvStats = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (rvStats != null) {
                            id = Ids.tv_empty_investments;
                            final TextView tvEmptyInvestments = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (tvEmptyInvestments != null) {
                                id = Ids.tv_learnMoreDisclaimer;
                                final TextView tvLearnMoreDisclaimer = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (tvLearnMoreDisclaimer != null) {
                                    id = Ids.tv_stats;
                                    final TextView tvStats = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (tvStats != null) {
                                        id = Ids.v_bottom_divider;
                                        // Looked up as a plain View, so any view type with this id
                                        // satisfies the check.
                                        final View vBottomDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (vBottomDivider != null) {
                                            // Reached only after all ten lookups succeed. A root
                                            // that is not of the scroll view type fails here with
                                            // ClassCastException.
                                            return new FragmentPortfolioOverviewBinding((PlumNestedScrollView) rootView, cvWatchlist, llInvestmentPortfolio,
                                                    pbhvInvestmentsListHeader, rvInvestment, rvStats, tvEmptyInvestments, tvLearnMoreDisclaimer, tvStats,
                                                    vBottomDivider);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if cv_watchlist is found but ll_investment_portfolio is not, id holds
        // Ids.ll_investment_portfolio. The thrown message is the fixed prefix plus that id's full
        // resource name.
        final String missingId_name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_name));
    }

    @NonNull
    public static FragmentPortfolioOverviewBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent,
                                                           final boolean attachToParent) {
        // Inflated detached, with parent only giving layout params. A null parent is fine unless
        // attachToParent is true.
        final View view = inflater.inflate(com.renterio.app.R.layout.fragment_portfolio_overview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return FragmentPortfolioOverviewBinding.bind(view);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
