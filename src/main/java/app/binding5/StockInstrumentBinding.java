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
import resources.FeatureLayouts;
import resources.NavigationIds;

/**
 * Binding for the stock instrument screen. The root must be a FrameLayout, and all eighteen views
 * checked in bind must exist under it.
 */
public final class StockInstrumentBinding implements ViewBinding {
    @NonNull
    public final TextView amountSubtitleText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView disclaimerText;
    @NonNull
    public final ViewPager2 instrumentPager;
    @NonNull
    public final PlumMaterialButton investAllButton;
    @NonNull
    public final PlumMaterialButton investButton;
    @NonNull
    public final PlumEmojiImageView logoView;
    @NonNull
    public final PlumMotionLayout motionLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final PlumPerformanceChartView performanceChart;
    @NonNull
    public final PlumMenuRow repeatInvestmentRow;
    @NonNull
    public final ComposeView screenContainer;
    @NonNull
    public final PlumMaterialButton sellButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView marketOpenTimeText;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final PlumToolbar toolbar;

    /**
     * Parameter order must match the argument order in bind. Three buttons and five text views
     * share types, so a swap compiles and silently binds the wrong view.
     */
    private StockInstrumentBinding(@NonNull FrameLayout rootView, @NonNull ImageView badgeImage, @NonNull PlumMotionLayout motionLayout, @NonNull PlumEmojiImageView logoView, @NonNull PlumMaterialButton investButton, @NonNull PlumMaterialButton investAllButton, @NonNull PlumMaterialButton sellButton, @NonNull PlumMenuRow repeatInvestmentRow, @NonNull PlumPerformanceChartView performanceChart, @NonNull ComposeView screenContainer, @NonNull TabLayout tabLayout, @NonNull PlumToolbar toolbar, @NonNull TextView amountText, @NonNull TextView amountSubtitleText, @NonNull TextView disclaimerText, @NonNull TextView marketOpenTimeText, @NonNull TextView nameText, @NonNull View repeatInvestmentDivider, @NonNull ViewPager2 instrumentPager) {
        // repeatInvestmentDivider is not stored. It is only required to exist.
        this.rootView = rootView;
        this.badgeImage = badgeImage;
        this.motionLayout = motionLayout;
        this.logoView = logoView;
        this.investButton = investButton;
        this.investAllButton = investAllButton;
        this.sellButton = sellButton;
        this.repeatInvestmentRow = repeatInvestmentRow;
        this.performanceChart = performanceChart;
        this.screenContainer = screenContainer;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.amountText = amountText;
        this.amountSubtitleText = amountSubtitleText;
        this.disclaimerText = disclaimerText;
        this.marketOpenTimeText = marketOpenTimeText;
        this.nameText = nameText;
        this.instrumentPager = instrumentPager;
    }

    @NonNull
    public static StockInstrumentBinding bind(@NonNull View root) {
        int id = NavigationIds.iv_badge;
        ImageView imageView = (ImageView) ViewBindings.a(id, root);
        if (imageView != null) {
            id = NavigationIds.ml_stock_instrument;
            PlumMotionLayout plumMotionLayout = (PlumMotionLayout) ViewBindings.a(id, root);
            if (plumMotionLayout != null) {
                id = NavigationIds.peiv_logo;
                PlumEmojiImageView plumEmojiImageView = (PlumEmojiImageView) ViewBindings.a(id, root);
                if (plumEmojiImageView != null) {
                    // The three buttons are found in invest, invest-all, sell order. Their
                    // position in the constructor call decides which field each one lands in.
                    id = NavigationIds.pmb_invest;
                    PlumMaterialButton plumMaterialButton = (PlumMaterialButton) ViewBindings.a(id, root);
                    if (plumMaterialButton != null) {
                        id = NavigationIds.pmb_invest_all_screen;
                        PlumMaterialButton plumMaterialButton2 = (PlumMaterialButton) ViewBindings.a(id, root);
                        if (plumMaterialButton2 != null) {
                            id = NavigationIds.pmb_sell;
                            PlumMaterialButton plumMaterialButton3 = (PlumMaterialButton) ViewBindings.a(id, root);
                            if (plumMaterialButton3 != null) {
                                id = NavigationIds.pmr_setup_repeat_investment;
                                PlumMenuRow plumMenuRow = (PlumMenuRow) ViewBindings.a(id, root);
                                if (plumMenuRow != null) {
                                    id = NavigationIds.ppcv_stock_performance;
                                    PlumPerformanceChartView plumPerformanceChartView = (PlumPerformanceChartView) ViewBindings.a(id, root);
                                    if (plumPerformanceChartView != null) {
                                        id = NavigationIds.screen_container;
                                        // The cast requires the screen_container view to be a
                                        // ComposeView. Any other type throws ClassCastException
                                        // rather than the missing-view exception.
                                        ComposeView composeView = (ComposeView) ViewBindings.a(id, root);
                                        if (composeView != null) {
                                            id = NavigationIds.tabs;
                                            TabLayout tabLayout = (TabLayout) ViewBindings.a(id, root);
                                            if (tabLayout != null) {
                                                id = NavigationIds.toolbar;
                                                PlumToolbar plumToolbar = (PlumToolbar) ViewBindings.a(id, root);
                                                if (plumToolbar != null) {
                                                    id = NavigationIds.tv_amount;
                                                    TextView textView = (TextView) ViewBindings.a(id, root);
                                                    if (textView != null) {
                                                        id = NavigationIds.tv_amount_subtitle;
                                                        TextView textView2 = (TextView) ViewBindings.a(id, root);
                                                        if (textView2 != null) {
                                                            id = NavigationIds.tv_disclaimer;
                                                            TextView textView3 = (TextView) ViewBindings.a(id, root);
                                                            if (textView3 != null) {
                                                                id = NavigationIds.tv_market_open_time;
                                                                TextView textView4 = (TextView) ViewBindings.a(id, root);
                                                                if (textView4 != null) {
                                                                    id = NavigationIds.tv_name;
                                                                    TextView textView5 = (TextView) ViewBindings.a(id, root);
                                                                    if (textView5 != null) {
                                                                        id = NavigationIds.view_setup_repeat_investment_divider;
                                                                        // This lookup has no cast, so any view type
                                                                        // satisfies it. Only presence is required.
                                                                        View view = ViewBindings.a(id, root);
                                                                        if (view != null) {
                                                                            id = NavigationIds.vp_instrument;
                                                                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.a(id, root);
                                                                            if (viewPager2 != null) {
                                                                                // Argument order mirrors the constructor: textView
                                                                                // through textView5 are amount, amount subtitle,
                                                                                // disclaimer, market open time and name.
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
        // Only reachable after a null lookup. The message carries the resource name of `id` at
        // that point.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    public static StockInstrumentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the layout root itself, which bind casts to
        // FrameLayout. If attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(FeatureLayouts.fragment_stock_instrument, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // C4.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
