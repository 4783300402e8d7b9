/*
 * Gives typed access to a portfolio screen whose root is a SwipeRefreshLayout. Inside it sit an
 * app bar with a toolbar and a Compose toolbar host, a balance area with amount labels and a spark
 * line, a timeline chip row, two call-to-action buttons, a performance block with a placeholder
 * variant, tabs, a ViewPager2 and a Compose explore section. inflate builds the tree and passes it
 * to bind. bind looks up twenty children by id in a fixed order and throws naming the first one
 * missing. The root is not looked up: it is cast and stored twice, as root and as
 * swipeRefreshLayout, so both fields and getRoot refer to one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renterio.ui.view.appbar.AlwaysDraggableAppBarLayout;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.badge.PlumChipLineView;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.graph.spark.PlumSparkLine;

import app.resources4.Ids;
import app.resources4.Layouts;

public final class FragmentPortfolioBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Same object as swipeRefreshLayout: bind passes the root view for both. Either field can be
     * used to drive the pull-to-refresh indicator.
     */
    @NonNull
    public final SwipeRefreshLayout root;
    @NonNull
    public final AlwaysDraggableAppBarLayout appBarLayout;
    /**
     * Found by id among the root's descendants, so the coordinator sits inside the swipe root
     * rather than being the root.
     */
    @NonNull
    public final CoordinatorLayout clContainer;
    /**
     * A Compose host. It renders nothing until a caller sets its content.
     */
    @NonNull
    public final ComposeView cvExplore;
    /**
     * A ConstraintLayout Group: visibility set on it is applied to every view it references. With
     * groupPerformancePlaceholder, this lets callers switch between the performance block and its
     * placeholder as whole units.
     */
    @NonNull
    public final Group groupPerformance;
    @NonNull
    public final Group groupPerformancePlaceholder;
    /**
     * A second Compose host, separate from the toolbar view field below. Both must exist for bind
     * to succeed.
     */
    @NonNull
    public final ComposeView homeToolbar;
    @NonNull
    public final ImageView ivPerformancePlaceholder;
    @NonNull
    public final PlumChipLineView pclvTimeline;
    @NonNull
    public final PlumMaterialButton pmbLeftCta;
    @NonNull
    public final PlumMaterialButton pmbPerformancePlaceholder;
    @NonNull
    public final PlumMaterialButton pmbRightCta;
    @NonNull
    public final PlumSparkLine pslTimeline;
    /**
     * Not looked up by id: bind casts rootView to this type and also stores it as root.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * This holder does not connect tabs to vpPortfolio. Any syncing between the tab row and the
     * pager has to be set up by its user.
     */
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final PlumToolbar toolbar;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvAmountSubtitle;
    @NonNull
    public final TextView tvPerformancePlaceholderSubtitle;
    @NonNull
    public final TextView tvPerformancePlaceholderTitle;
    @NonNull
    public final ViewPager2 vpPortfolio;

    /**
     * Private and called only from bind, with the root view passed twice, as root and as
     * swipeRefreshLayout. Every other argument is a child that bind has already found non-null.
     */
    private FragmentPortfolioBinding(@NonNull final SwipeRefreshLayout root, @NonNull final AlwaysDraggableAppBarLayout appBarLayout,
                                     @NonNull final CoordinatorLayout clContainer, @NonNull final ComposeView cvExplore,
                                     @NonNull final Group groupPerformance, @NonNull final Group groupPerformancePlaceholder,
                                     @NonNull final ComposeView homeToolbar, @NonNull final ImageView ivPerformancePlaceholder,
                                     @NonNull final PlumChipLineView pclvTimeline, @NonNull final PlumMaterialButton pmbLeftCta,
                                     @NonNull final PlumMaterialButton pmbPerformancePlaceholder,
                                     @NonNull final PlumMaterialButton pmbRightCta, @NonNull final PlumSparkLine pslTimeline,
                                     @NonNull final SwipeRefreshLayout swipeRefreshLayout, @NonNull final TabLayout tabs,
                                     @NonNull final PlumToolbar toolbar, @NonNull final TextView tvAmount,
                                     @NonNull final TextView tvAmountSubtitle,
                                     @NonNull final TextView tvPerformancePlaceholderSubtitle,
                                     @NonNull final TextView tvPerformancePlaceholderTitle, @NonNull final TextView tvTotalBalance,
                                     @NonNull final ViewPager2 vpPortfolio) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.clContainer = clContainer;
        this.cvExplore = cvExplore;
        this.groupPerformance = groupPerformance;
        this.groupPerformancePlaceholder = groupPerformancePlaceholder;
        this.homeToolbar = homeToolbar;
        this.ivPerformancePlaceholder = ivPerformancePlaceholder;
        this.pclvTimeline = pclvTimeline;
        this.pmbLeftCta = pmbLeftCta;
        this.pmbPerformancePlaceholder = pmbPerformancePlaceholder;
        this.pmbRightCta = pmbRightCta;
        this.pslTimeline = pslTimeline;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.tvAmount = tvAmount;
        this.tvAmountSubtitle = tvAmountSubtitle;
        this.tvPerformancePlaceholderSubtitle = tvPerformancePlaceholderSubtitle;
        this.tvPerformancePlaceholderTitle = tvPerformancePlaceholderTitle;
        this.vpPortfolio = vpPortfolio;
    }

    @NonNull
    public static FragmentPortfolioBinding bind(@NonNull final View rootView) {
        // id is reused across all lookups and always holds the id most recently searched. The
        // lookups follow the id names in alphabetical order, from app_bar_layout through
        // vp_portfolio, and stop at the first null. The failure path at the end reports whichever
        // id was current at that point.
        int id = Ids.app_bar_layout;
        final AlwaysDraggableAppBarLayout appBarLayout = (AlwaysDraggableAppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = Ids.cl_container;
            final CoordinatorLayout clContainer = (CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (clContainer != null) {
                id = Ids.cv_explore;
                final ComposeView cvExplore = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (cvExplore != null) {
                    id = Ids.group_performance;
                    // Groups are views in the hierarchy too, so they are found like any other
                    // child and are equally required.
                    final Group groupPerformance = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (groupPerformance != null) {
                        id = Ids.group_performance_placeholder;
                        final Group groupPerformancePlaceholder = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (groupPerformancePlaceholder != null) {
                            id = Ids.home_toolbar;
                            final ComposeView homeToolbar = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (homeToolbar != null) {
                                id = Ids.iv_performance_placeholder;
                                final ImageView ivPerformancePlaceholder = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (ivPerformancePlaceholder != null) {
                                    id = Ids.pclv_timeline;
                                    final PlumChipLineView pclvTimeline = (PlumChipLineView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (pclvTimeline != null) {
                                        id = Ids.pmb_leftCta;
                                        final PlumMaterialButton pmbLeftCta = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (pmbLeftCta != null) {
                                            id = Ids.pmb_performance_placeholder;
                                            final PlumMaterialButton pmbPerformancePlaceholder = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (pmbPerformancePlaceholder != null) {
                                                id = Ids.pmb_rightCta;
                                                final PlumMaterialButton pmbRightCta = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (pmbRightCta != null) {
                                                    id = Ids.psl_timeline;
                                                    final PlumSparkLine pslTimeline = (PlumSparkLine) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                    if (pslTimeline != null) {
                                                        // The root is taken here, between psl_timeline and
                                                        // tabs, without a lookup and without changing id. If
                                                        // rootView is not a SwipeRefreshLayout, this cast
                                                        // throws ClassCastException rather than the
                                                        // missing-view message.
                                                        final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
                                                        id = Ids.tabs;
                                                        final TabLayout tabs = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                        if (tabs != null) {
                                                            id = Ids.toolbar;
                                                            final PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                            if (toolbar != null) {
                                                                id = Ids.tv_amount;
                                                                final TextView tvAmount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                if (tvAmount != null) {
                                                                    id = Ids.tv_amount_subtitle;
                                                                    final TextView tvAmountSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvAmountSubtitle != null) {
                                                                        id = Ids.tv_performance_placeholder_subtitle;
                                                                        final TextView tvPerformancePlaceholderSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvPerformancePlaceholderSubtitle != null) {
                                                                            id = Ids.tv_performance_placeholder_title;
                                                                            final TextView tvPerformancePlaceholderTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvPerformancePlaceholderTitle != null) {
                                                                                // tv_total_balance must be present for bind to
                                                                                // return, like every other id checked here.
                                                                                id = Ids.tv_total_balance;
                                                                                final TextView tvTotalBalance = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvTotalBalance != null) {
                                                                                    id = Ids.vp_portfolio;
                                                                                    // Last lookup in the chain. Only when it also
                                                                                    // succeeds is a holder built.
                                                                                    final ViewPager2 vpPortfolio = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                    if (vpPortfolio != null) {
                                                                                        // Reached only after all twenty id lookups succeed.
                                                                                        // swipeRefreshLayout fills both the root parameter
                                                                                        // and the swipe parameter.
                                                                                        return new FragmentPortfolioBinding(swipeRefreshLayout, appBarLayout,
                                                                                                clContainer, cvExplore, groupPerformance, groupPerformancePlaceholder,
                                                                                                homeToolbar, ivPerformancePlaceholder, pclvTimeline, pmbLeftCta,
                                                                                                pmbPerformancePlaceholder, pmbRightCta, pslTimeline, swipeRefreshLayout,
                                                                                                tabs, toolbar, tvAmount, tvAmountSubtitle,
                                                                                                tvPerformancePlaceholderSubtitle, tvPerformancePlaceholderTitle,
                                                                                                tvTotalBalance, vpPortfolio);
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
                }
            }
        }
        // Every failed nested check falls through to here. Example: if every view up to tabs is
        // found but toolbar is missing, id holds Ids.toolbar. The message is the fixed prefix
        // followed by the full resource name getResourceName returns for it. If the very first
        // lookup fails, id still holds Ids.app_bar_layout from its initialisation.
        final String missingId_name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_name));
    }

    @NonNull
    public static FragmentPortfolioBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent,
                                                   final boolean attachToParent) {
        // Inflated detached, with parent used only for layout params. When attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        final View view = inflater.inflate(Layouts.fragment_portfolio, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Even freshly inflated views go through bind, so a layout that lacks any of the twenty
        // ids fails right here.
        return FragmentPortfolioBinding.bind(view);
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the SwipeRefreshLayout, the same object held in swipeRefreshLayout.
        return root;
    }
}
