/*
 * Binds the views of the price alerts screen layout to typed fields in one pass. inflate builds
 * fragment_price_alerts and hands its root to bind, or a caller can call bind directly on a view
 * tree it already holds. bind looks up six child views by id in a fixed order and stops at the
 * first one that is absent, throwing with that id's resource name. Only when all six are found
 * does it create the binding, so every field is non-null once an instance exists.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.renterio.ui.view.appbar.PlumToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renterio.app.R;

/**
 * Price Alerts page.
 */
public final class PriceAlertsBinding implements ViewBinding {

    /**
     * The root layout of the layout.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * The Loading Indicator.
     */
    @NonNull
    public final CircularProgressIndicator loadingIndicator;

    /**
     * Group of the price alert views.
     */
    @NonNull
    public final Group priceAlertGroup;

    /**
     * Tab Layout on Price Alerts page.
     */
    @NonNull
    public final TabLayout tabs;

    /**
     * The Toolbar.
     */
    @NonNull
    public final PlumToolbar toolbar;

    /**
     * The Title.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * ViewPager of the alerts.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private so that instances come only from bind, which passes views it has already checked for
     * null; the root is passed in as given rather than looked up.
     */
    private PriceAlertsBinding(@NonNull ConstraintLayout root,
            @NonNull CircularProgressIndicator loadingIndicator, @NonNull Group priceAlertGroup,
            @NonNull TabLayout tabs, @NonNull PlumToolbar toolbar, @NonNull TextView tvTitle,
            @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.loadingIndicator = loadingIndicator;
        this.priceAlertGroup = priceAlertGroup;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static PriceAlertsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found, and the error message reports it.
        int id;
        // A failed lookup breaks out of this labeled block straight to the throw below, skipping
        // the constructor call. For example, if cpi_loading is found but group_price_alert is not,
        // id equals R.id.group_price_alert when control reaches the throw.
        missingId:
        {
            id = R.id.cpi_loading;
            CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.group_price_alert;
            Group priceAlertGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (priceAlertGroup == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.toolbar;
            PlumToolbar toolbar = (PlumToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vp_alerts;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast rather than searched, so a root that is not a ConstraintLayout
            // raises ClassCastException here instead of a missing-id error.
            return new PriceAlertsBinding((ConstraintLayout) rootView, loadingIndicator,
                    priceAlertGroup, tabs, toolbar, tvTitle, viewPager);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PriceAlertsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root, which bind needs,
        // while a non-null parent still supplies layout params; attachment is then done by hand.
        View root = inflater.inflate(R.layout.fragment_price_alerts, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
