/*
 * Binds the three child views of the price alerts learn-more screen, a dots container, a toolbar
 * and a view pager, to final fields under a ConstraintLayout root. inflate builds
 * fragment_price_alerts_learn_more without attaching it, adds it to parent only on request, and
 * passes the new root to bind. bind looks up ll_dots, toolbar and vp_learn_more in that order and
 * throws NullPointerException naming the first id not found, so a returned instance never holds a
 * null view.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.renterio.ui.view.appbar.PlumToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renterio.app.R;

/**
 * Price Alerts Learn More page.
 */
public final class PriceAlertsLearnMoreBinding implements ViewBinding {

    /**
     * The root layout of the layout.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * The Dots container.
     */
    @NonNull
    public final LinearLayout dots;

    /**
     * The Toolbar.
     */
    @NonNull
    public final PlumToolbar toolbar;

    /**
     * ViewPager of the learn more pages.
     */
    @NonNull
    public final ViewPager2 viewPager;

    private PriceAlertsLearnMoreBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout dots,
            @NonNull PlumToolbar toolbar, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.dots = dots;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static PriceAlertsLearnMoreBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that the throw after the block reports the id that
        // failed, for example R.id.vp_learn_more when dots and toolbar were both found.
        int id;
        missingId:
        {
            id = R.id.ll_dots;
            LinearLayout dots = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dots == null) {
                break missingId;
            }

            id = R.id.toolbar;
            PlumToolbar toolbar = (PlumToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.vp_learn_more;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the root itself is cast, not
            // searched, so it must be a ConstraintLayout.
            return new PriceAlertsLearnMoreBinding((ConstraintLayout) rootView, dots, toolbar,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PriceAlertsLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects;
        // passing true would make inflate return parent instead.
        View root = inflater.inflate(
                R.layout.fragment_price_alerts_learn_more, parent, false);
        // parent may be null only when attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
