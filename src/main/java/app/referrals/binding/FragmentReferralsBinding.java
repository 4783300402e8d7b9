/*
 * Binds the referrals screen layout to typed fields. inflate turns the layout resource into a view
 * tree and hands it to bind, which looks up each required child by ID in a fixed order and either
 * builds the binding or throws. The private constructor is reached only through bind, so a binding
 * object exists only when all ten child views were found and the root was cast to
 * ConstraintLayout. Callers then read the public fields or getRoot to work with the views.
 */
package app.referrals.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import app.referrals.ids.ReferralLayoutIds;
import app.referrals.ids.ReferralViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renterio.referrals.view.custom.ReferralTiles;
import com.renterio.ui.view.appbar.PlumToolbar;

/**
 * This class wraps the {@link View} specified by the {@code fragment_referrals.xml} layout file
 * and allows more convenient access to the {@link View}'s sub-views.
 */
public final class FragmentReferralsBinding implements ViewBinding {
    /**
     * This is the inflated layout's top view itself, not a child; bind gets it by casting the view
     * it was given.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView defaultImage;

    @NonNull
    public final NestedScrollView scroller;

    @NonNull
    public final ReferralTiles header;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final PlumToolbar toolbar;

    @NonNull
    public final TextView expiration;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final ViewPager2 pager;

    /**
     * The divider is passed in after bind has found it, but no field keeps it.
     */
    private FragmentReferralsBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView defaultImage, @NonNull NestedScrollView scroller,
            @NonNull ReferralTiles header, @NonNull TabLayout tabs, @NonNull PlumToolbar toolbar,
            @NonNull TextView expiration, @NonNull TextView subtitle, @NonNull TextView title,
            @NonNull View vHeaderDivider, @NonNull ViewPager2 pager) {
        this.root = root;
        this.defaultImage = defaultImage;
        this.scroller = scroller;
        this.header = header;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.expiration = expiration;
        this.subtitle = subtitle;
        this.title = title;
        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates with attachToRoot false so the parent, if any, can still supply layout parameters,
     * then attaches by hand only when asked; attachToParent true with a null parent fails at
     * addView with NullPointerException.
     */
    @NonNull
    public static FragmentReferralsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ReferralLayoutIds.fragment_referrals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its ID in id before searching, so on failure id holds the first missing
     * ID in the order written here; e.g. if only tv_subtitle is absent, the first six lookups
     * succeed and the exception names tv_subtitle.
     */
    @NonNull
    public static FragmentReferralsBinding bind(@NonNull View rootView) {
        int id;
        // Every break leaves this labeled block and falls through to the throw after it; only the
        // final return exits with a binding.
        missingId: {
            id = ReferralViewIds.iv_default;
            ImageView defaultImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (defaultImage == null) {
                break missingId;
            }

            id = ReferralViewIds.nsv_scroller;
            NestedScrollView scroller = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scroller == null) {
                break missingId;
            }

            id = ReferralViewIds.rt_header;
            ReferralTiles header = (ReferralTiles) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = ReferralViewIds.tl_referrals;
            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = ReferralViewIds.toolbar;
            PlumToolbar toolbar = (PlumToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ReferralViewIds.tv_expiration;
            TextView expiration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expiration == null) {
                break missingId;
            }

            id = ReferralViewIds.tv_subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ReferralViewIds.tv_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ReferralViewIds.v_header_divider;
            // Found as a plain View with no cast, yet still required: a missing divider fails the
            // bind like any other ID.
            View vHeaderDivider = ViewBindings.findChildViewById(rootView, id);
            if (vHeaderDivider == null) {
                break missingId;
            }

            id = ReferralViewIds.vp_referrals;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top view is not a
            // ConstraintLayout; the child casts above fail the same way for a view of another
            // type.
            return new FragmentReferralsBinding((ConstraintLayout) rootView, defaultImage, scroller,
                    header, tabs, toolbar, expiration, subtitle, title, vHeaderDivider, pager);
        }
        // getResourceName turns the numeric ID into its full resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
