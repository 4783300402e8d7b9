/*
 * Binds the stock instrument screen layout to typed fields. inflate builds
 * fragment_stock_instrument and hands the root to bind, which runs a fixed chain of eighteen id
 * lookups and aborts on the first miss. It then casts the root to FrameLayout and passes
 * everything to the private constructor. The constructor stores the toolbar, chart, tabs, pager,
 * invest/sell buttons, texts and the rest in final fields that callers use directly. getRoot
 * returns the FrameLayout, not the motion layout found inside it.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.component.PlumMotionLayout;
import com.renterio.ui.view.emoji.PlumEmojiImageView;
import com.renterio.ui.view.graph.performance.PlumPerformanceChartView;
import com.renterio.ui.view.list_item.PlumMenuRow;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renterio.app.R;

public final class StockInstrumentBinding implements ViewBinding {
    @NonNull
    public final TextView tvAmountSubtitle;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView tvDisclaimer;
    @NonNull
    public final ViewPager2 vpInstrument;
    /**
     * Bound from pmb_invest_all_screen. This is a different view from pmbInvest, which comes from
     * pmb_invest.
     */
    @NonNull
    public final PlumMaterialButton pmbInvestAllScreen;
    @NonNull
    public final PlumMaterialButton pmbInvest;
    @NonNull
    public final PlumEmojiImageView logoView;
    /**
     * A descendant of root found by id, not the root itself; getRoot returns rootView instead.
     */
    @NonNull
    public final PlumMotionLayout mlStockInstrument;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final PlumPerformanceChartView performanceChart;
    @NonNull
    public final PlumMenuRow repeatInvestmentRow;
    /**
     * The view bound from screen_container, typed as a ComposeView.
     */
    @NonNull
    public final ComposeView screenContainer;
    @NonNull
    public final PlumMaterialButton pmbSell;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView tvMarketOpenTime;
    /**
     * The FrameLayout that bind received and cast; getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final PlumToolbar toolbar;

    /**
     * Arguments are matched by position, and many share a type: three buttons and five TextViews.
     * A swap would compile but put the wrong view in a field, so each button and text parameter
     * must stay in the same order as the matching lookups in bind.
     */
    private StockInstrumentBinding(@NonNull FrameLayout rootView, @NonNull ImageView badgeImage, @NonNull PlumMotionLayout motionLayout, @NonNull PlumEmojiImageView logoView, @NonNull PlumMaterialButton investButton, @NonNull PlumMaterialButton investAllButton, @NonNull PlumMaterialButton sellButton, @NonNull PlumMenuRow repeatInvestmentRow, @NonNull PlumPerformanceChartView performanceChart, @NonNull ComposeView screenContainer, @NonNull TabLayout tabLayout, @NonNull PlumToolbar toolbar, @NonNull TextView amountText, @NonNull TextView amountSubtitleText, @NonNull TextView disclaimerText, @NonNull TextView marketOpenTimeText, @NonNull TextView nameText, @NonNull View repeatInvestmentDivider, @NonNull ViewPager2 instrumentPager) {
        this.rootView = rootView;
        this.badgeImage = badgeImage;
        this.mlStockInstrument = motionLayout;
        this.logoView = logoView;
        this.pmbInvest = investButton;
        this.pmbInvestAllScreen = investAllButton;
        this.pmbSell = sellButton;
        this.repeatInvestmentRow = repeatInvestmentRow;
        this.performanceChart = performanceChart;
        this.screenContainer = screenContainer;
        this.tabs = tabLayout;
        this.toolbar = toolbar;
        this.tvAmount = amountText;
        this.tvAmountSubtitle = amountSubtitleText;
        this.tvDisclaimer = disclaimerText;
        this.tvMarketOpenTime = marketOpenTimeText;
        this.tvName = nameText;
        this.vpInstrument = instrumentPager;
    }

    @NonNull
    public static StockInstrumentBinding bind(@NonNull View root) {
        // Each step sets id first so the final throw reports the id that failed. Later views are
        // never checked: if both tabs and tv_name are missing, the message names only tabs.
        int id = R.id.iv_badge;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
        if (imageView != null) {
            // Like every lookup here, this searches below root; a view nested inside this motion
            // layout is still found for later ids, because the search descends through all levels.
            id = R.id.ml_stock_instrument;
            PlumMotionLayout plumMotionLayout = (PlumMotionLayout) ViewBindings.findChildViewById(root, id);
            if (plumMotionLayout != null) {
                id = R.id.peiv_logo;
                PlumEmojiImageView plumEmojiImageView = (PlumEmojiImageView) ViewBindings.findChildViewById(root, id);
                if (plumEmojiImageView != null) {
                    // These three buttons share one type, and their results go to investButton,
                    // investAllButton and sellButton in this order.
                    id = R.id.pmb_invest;
                    PlumMaterialButton plumMaterialButton = (PlumMaterialButton) ViewBindings.findChildViewById(root, id);
                    if (plumMaterialButton != null) {
                        id = R.id.pmb_invest_all_screen;
                        PlumMaterialButton plumMaterialButton2 = (PlumMaterialButton) ViewBindings.findChildViewById(root, id);
                        if (plumMaterialButton2 != null) {
                            id = R.id.pmb_sell;
                            PlumMaterialButton plumMaterialButton3 = (PlumMaterialButton) ViewBindings.findChildViewById(root, id);
                            if (plumMaterialButton3 != null) {
                                id = R.id.pmr_setup_repeat_investment;
                                PlumMenuRow plumMenuRow = (PlumMenuRow) ViewBindings.findChildViewById(root, id);
                                if (plumMenuRow != null) {
                                    id = R.id.ppcv_stock_performance;
                                    PlumPerformanceChartView plumPerformanceChartView = (PlumPerformanceChartView) ViewBindings.findChildViewById(root, id);
                                    if (plumPerformanceChartView != null) {
                                        // The found view is cast to ComposeView. If the layout
                                        // declares another type under screen_container, bind
                                        // throws ClassCastException rather than the missing-view
                                        // error.
                                        id = R.id.screen_container;
                                        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(root, id);
                                        if (composeView != null) {
                                            id = R.id.tabs;
                                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, id);
                                            if (tabLayout != null) {
                                                id = R.id.toolbar;
                                                PlumToolbar plumToolbar = (PlumToolbar) ViewBindings.findChildViewById(root, id);
                                                if (plumToolbar != null) {
                                                    // The five TextView lookups from here on feed
                                                    // amountText, amountSubtitleText, disclaimerText,
                                                    // marketOpenTimeText and nameText, in that order.
                                                    id = R.id.tv_amount;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
                                                    if (textView != null) {
                                                        id = R.id.tv_amount_subtitle;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(root, id);
                                                        if (textView2 != null) {
                                                            id = R.id.tv_disclaimer;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(root, id);
                                                            if (textView3 != null) {
                                                                id = R.id.tv_market_open_time;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                if (textView4 != null) {
                                                                    id = R.id.tv_name;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                    if (textView5 != null) {
                                                                        // view_setup_repeat_investment_divider is required
                                                                        // like the others, so a layout without it makes bind
                                                                        // throw.
                                                                        id = R.id.view_setup_repeat_investment_divider;
                                                                        View view = ViewBindings.findChildViewById(root, id);
                                                                        if (view != null) {
                                                                            id = R.id.vp_instrument;
                                                                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(root, id);
                                                                            if (viewPager2 != null) {
                                                                                // The root is cast to FrameLayout only after all
                                                                                // eighteen lookups have succeeded.
                                                                                return new StockInstrumentBinding((FrameLayout) root, imageView, plumMotionLayout, plumEmojiImageView, plumMaterialButton, plumMaterialButton2, plumMaterialButton3, plumMenuRow, plumPerformanceChartView, composeView, tabLayout, plumToolbar, textView, textView2, textView3, textView4, textView5, view, viewPager2);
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
        // Reached only after a null lookup. For example, a missing pmb_sell gives a message ending
        // in id/pmb_sell.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    public static StockInstrumentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added manually when attachToParent is true. In that case
        // parent must be non-null, and bind runs after the attach.
        View root = inflater.inflate(R.layout.fragment_stock_instrument, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // C4.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the FrameLayout root passed to bind.
        return this.rootView;
    }
}
