/*
 * Binds the stock overview layout, whose root is a nested scroll view, to typed fields. inflate
 * builds fragment_stock_instrument_overview and passes the root to bind. bind finds the news list,
 * three details sections, the repeat-investment list and its header text and button, then hands
 * them to the constructor. The chain throws at the first missing id, and getRoot returns the
 * scroll view root.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renterio.news.ui.NewsListView;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.component.PlumDetailsSectionView;
import com.renterio.ui.view.component.PlumNestedScrollView;
import com.renterio.app.R;

public final class StockOverviewBinding implements ViewBinding {
    @NonNull
    public final PlumDetailsSectionView pdsvAbout;
    @NonNull
    public final PlumDetailsSectionView pdsvYourInvestment;
    @NonNull
    public final NewsListView nlvNews;
    @NonNull
    public final PlumMaterialButton tvRepeatInvestmentSectionHeaderButton;
    @NonNull
    public final TextView tvRepeatInvestmentSectionHeader;
    @NonNull
    public final RecyclerView rvRepeatInvestment;
    /**
     * The root passed to bind, cast to the scroll view type; getRoot returns it.
     */
    @NonNull
    public final PlumNestedScrollView rootScrollView;
    @NonNull
    public final PlumDetailsSectionView pdsvStats;

    /**
     * bind passes the same cast root for both rootScrollView and scrollView. The three section
     * parameters share one type, so their order must match the about, stats and your-investment
     * lookups in bind.
     */
    private StockOverviewBinding(@NonNull PlumNestedScrollView rootScrollView, @NonNull NewsListView newsList, @NonNull PlumDetailsSectionView aboutSection, @NonNull PlumDetailsSectionView statsSection, @NonNull PlumDetailsSectionView investmentSection, @NonNull PlumNestedScrollView scrollView, @NonNull RecyclerView repeatInvestmentList, @NonNull TextView repeatInvestmentHeaderText, @NonNull PlumMaterialButton repeatInvestmentHeaderButton) {
        this.rootScrollView = rootScrollView;
        this.nlvNews = newsList;
        this.pdsvAbout = aboutSection;
        this.pdsvStats = statsSection;
        this.pdsvYourInvestment = investmentSection;
        this.rvRepeatInvestment = repeatInvestmentList;
        this.tvRepeatInvestmentSectionHeader = repeatInvestmentHeaderText;
        this.tvRepeatInvestmentSectionHeaderButton = repeatInvestmentHeaderButton;
    }

    @NonNull
    public static StockOverviewBinding bind(@NonNull View root) {
        // Each step sets id before searching so the final throw names the first view found
        // missing. Later ids are not checked.
        int id = R.id.nlv_news;
        NewsListView newsListView = (NewsListView) ViewBindings.findChildViewById(root, id);
        if (newsListView != null) {
            id = R.id.pdsv_about;
            PlumDetailsSectionView plumDetailsSectionView = (PlumDetailsSectionView) ViewBindings.findChildViewById(root, id);
            if (plumDetailsSectionView != null) {
                id = R.id.pdsv_stats;
                PlumDetailsSectionView plumDetailsSectionView2 = (PlumDetailsSectionView) ViewBindings.findChildViewById(root, id);
                if (plumDetailsSectionView2 != null) {
                    id = R.id.pdsv_your_investment;
                    PlumDetailsSectionView plumDetailsSectionView3 = (PlumDetailsSectionView) ViewBindings.findChildViewById(root, id);
                    if (plumDetailsSectionView3 != null) {
                        // The root cast sits after the first four lookups. If nlv_news or one of
                        // the three sections is missing, the missing-view error comes first;
                        // otherwise a root of the wrong type throws ClassCastException here.
                        PlumNestedScrollView plumNestedScrollView = (PlumNestedScrollView) root;
                        id = R.id.rv_repeat_investment;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                        if (recyclerView != null) {
                            id = R.id.tv_repeat_investment_section_header;
                            TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
                            if (textView != null) {
                                id = R.id.tv_repeat_investment_section_header_button;
                                PlumMaterialButton plumMaterialButton = (PlumMaterialButton) ViewBindings.findChildViewById(root, id);
                                if (plumMaterialButton != null) {
                                    // The cast root appears twice, filling both the root and
                                    // scrollView parameters.
                                    return new StockOverviewBinding(plumNestedScrollView, newsListView, plumDetailsSectionView, plumDetailsSectionView2, plumDetailsSectionView3, plumNestedScrollView, recyclerView, textView, plumMaterialButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. For example, a missing pdsv_stats gives a message
        // ending in id/pdsv_stats.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    public static StockOverviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and attached by addView when asked. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_stock_instrument_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // C4.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the scroll view that bind received as root.
        return this.rootScrollView;
    }
}
