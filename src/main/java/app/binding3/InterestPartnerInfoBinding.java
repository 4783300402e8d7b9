/*
 * Binds the interest-partner-info layout, taking its layout and view ids from the R class of
 * com.renterio.app. inflate() builds the tree and passes the root to bind(). bind() requires five
 * descendants, checked in a fixed order, and throws a NullPointerException naming the first
 * missing one. Once all are found, the views and the root, cast to ConstraintLayout, are stored by
 * the constructor, and getRoot() returns the root.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.renterio.app.R;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

public final class InterestPartnerInfoBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from R.id.pmb_got_it.
     */
    @NonNull
    public final PlumMaterialButton gotItButton;

    /**
     * Bound from R.id.nsv_partner_info_container.
     */
    @NonNull
    public final NestedScrollView partnerInfoContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final PlumToolbar toolbar;

    /**
     * Bound from R.id.tv_description.
     */
    @NonNull
    public final TextView description;

    /**
     * The container comes before the button here, and description before title. bind() passes its
     * arguments in exactly this order, and because description and title are both TextViews,
     * swapping them would still compile.
     */
    private InterestPartnerInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull NestedScrollView partnerInfoContainer,
            @NonNull PlumMaterialButton gotItButton, @NonNull PlumToolbar toolbar,
            @NonNull TextView description, @NonNull TextView title) {
        this.rootView = rootView;
        this.partnerInfoContainer = partnerInfoContainer;
        this.gotItButton = gotItButton;
        this.toolbar = toolbar;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static InterestPartnerInfoBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters during inflation. A true attachToParent needs
        // a non-null parent, because addView is called on it.
        int fragment_interest_partner_info = R.layout.fragment_interest_partner_info;
        View root = inflater.inflate(fragment_interest_partner_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InterestPartnerInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each lookup, so a break leaves it naming the first missing view. For
        // example, if both tv_description and tv_title are absent, only tv_description is
        // reported.
        missingId: {
            id = R.id.nsv_partner_info_container;
            NestedScrollView partnerInfoContainer = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (partnerInfoContainer == null) {
                break missingId;
            }

            id = R.id.pmb_got_it;
            PlumMaterialButton gotItButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gotItButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new InterestPartnerInfoBinding((ConstraintLayout) rootView, partnerInfoContainer,
                    gotItButton, toolbar, description, title);
        }
        // The numeric id is resolved to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
