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
import resources.FeatureLayouts;
import resources.NavigationIds;

/**
 * Binding for the instrument overview. The root view is itself a PlumNestedScrollView and is also
 * what getRoot returns.
 */
public final class StockOverviewBinding implements ViewBinding {
    @NonNull
    public final PlumDetailsSectionView aboutSection;
    @NonNull
    public final PlumDetailsSectionView investmentSection;
    @NonNull
    public final NewsListView newsList;
    @NonNull
    public final PlumMaterialButton repeatInvestmentHeaderButton;
    @NonNull
    public final TextView repeatInvestmentHeaderText;
    @NonNull
    public final RecyclerView repeatInvestmentList;
    @NonNull
    public final PlumNestedScrollView rootScrollView;
    @NonNull
    public final PlumDetailsSectionView statsSection;

    /**
     * The root scroll view arrives twice, as rootScrollView and as scrollView. Only the first is
     * stored.
     */
    private StockOverviewBinding(@NonNull PlumNestedScrollView rootScrollView, @NonNull NewsListView newsList, @NonNull PlumDetailsSectionView aboutSection, @NonNull PlumDetailsSectionView statsSection, @NonNull PlumDetailsSectionView investmentSection, @NonNull PlumNestedScrollView scrollView, @NonNull RecyclerView repeatInvestmentList, @NonNull TextView repeatInvestmentHeaderText, @NonNull PlumMaterialButton repeatInvestmentHeaderButton) {
        this.rootScrollView = rootScrollView;
        this.newsList = newsList;
        this.aboutSection = aboutSection;
        this.statsSection = statsSection;
        this.investmentSection = investmentSection;
        this.repeatInvestmentList = repeatInvestmentList;
        this.repeatInvestmentHeaderText = repeatInvestmentHeaderText;
        this.repeatInvestmentHeaderButton = repeatInvestmentHeaderButton;
    }

    @NonNull
    public static StockOverviewBinding bind(@NonNull View root) {
        int id = NavigationIds.nlv_news;
        NewsListView newsListView = (NewsListView) ViewBindings.a(id, root);
        if (newsListView != null) {
            id = NavigationIds.pdsv_about;
            // The three section views share a type. Their about, stats, your-investment order must
            // match the constructor parameters, or sections bind to the wrong fields without any
            // error.
            PlumDetailsSectionView plumDetailsSectionView = (PlumDetailsSectionView) ViewBindings.a(id, root);
            if (plumDetailsSectionView != null) {
                id = NavigationIds.pdsv_stats;
                PlumDetailsSectionView plumDetailsSectionView2 = (PlumDetailsSectionView) ViewBindings.a(id, root);
                if (plumDetailsSectionView2 != null) {
                    id = NavigationIds.pdsv_your_investment;
                    PlumDetailsSectionView plumDetailsSectionView3 = (PlumDetailsSectionView) ViewBindings.a(id, root);
                    if (plumDetailsSectionView3 != null) {
                        // This cast sits mid-chain. A root of another type throws
                        // ClassCastException only after the three sections are found, and before
                        // the repeat-investment views are checked.
                        PlumNestedScrollView plumNestedScrollView = (PlumNestedScrollView) root;
                        id = NavigationIds.rv_repeat_investment;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.a(id, root);
                        if (recyclerView != null) {
                            id = NavigationIds.tv_repeat_investment_section_header;
                            TextView textView = (TextView) ViewBindings.a(id, root);
                            if (textView != null) {
                                id = NavigationIds.tv_repeat_investment_section_header_button;
                                PlumMaterialButton plumMaterialButton = (PlumMaterialButton) ViewBindings.a(id, root);
                                if (plumMaterialButton != null) {
                                    // The same root object is passed in both scroll-view
                                    // positions.
                                    return new StockOverviewBinding(plumNestedScrollView, newsListView, plumDetailsSectionView, plumDetailsSectionView2, plumDetailsSectionView3, plumNestedScrollView, recyclerView, textView, plumMaterialButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. `id` then names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    public static StockOverviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the scroll view root. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(FeatureLayouts.fragment_stock_instrument_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // C4.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootScrollView;
    }
}
