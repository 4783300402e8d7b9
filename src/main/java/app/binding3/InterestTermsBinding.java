/*
 * Binds the interest-terms layout. inflate() builds it from LayoutIds.fragment_interest_terms and
 * passes the root to bind(). bind() looks up four required descendants in a fixed order and stops
 * with a NullPointerException naming the first one missing. The found views and the root, cast to
 * ConstraintLayout, become public fields, and getRoot() returns the root.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.pockets.nav.LayoutIds;
import app.pockets.nav.ViewIds;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

public final class InterestTermsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from ViewIds.pmb_accept_continue.
     */
    @NonNull
    public final PlumMaterialButton acceptContinueButton;

    /**
     * Bound from ViewIds.nsv_interest_terms_container.
     */
    @NonNull
    public final NestedScrollView termsContainer;

    /**
     * Bound from ViewIds.tv_markdown_content.
     */
    @NonNull
    public final TextView markdownContent;

    @NonNull
    public final PlumToolbar toolbar;

    private InterestTermsBinding(@NonNull ConstraintLayout rootView,
            @NonNull NestedScrollView termsContainer,
            @NonNull PlumMaterialButton acceptContinueButton, @NonNull PlumToolbar toolbar,
            @NonNull TextView markdownContent) {
        this.rootView = rootView;
        this.termsContainer = termsContainer;
        this.acceptContinueButton = acceptContinueButton;
        this.toolbar = toolbar;
        this.markdownContent = markdownContent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static InterestTermsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters during inflation. When attachToParent is
        // true, parent must be non-null for addView.
        int fragment_interest_terms = LayoutIds.fragment_interest_terms;
        View root = inflater.inflate(fragment_interest_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InterestTermsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Because id is assigned before each lookup, a break leaves it holding the first view
        // missing in this order. For example, a layout lacking only the toolbar fails on the third
        // check and names toolbar.
        missingId: {
            id = ViewIds.nsv_interest_terms_container;
            NestedScrollView termsContainer = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (termsContainer == null) {
                break missingId;
            }

            id = ViewIds.pmb_accept_continue;
            // A view that has this id but is not a PlumMaterialButton throws ClassCastException
            // here instead of the missing-view error.
            PlumMaterialButton acceptContinueButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (acceptContinueButton == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.tv_markdown_content;
            TextView markdownContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (markdownContent == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child has been found.
            return new InterestTermsBinding((ConstraintLayout) rootView, termsContainer,
                    acceptContinueButton, toolbar, markdownContent);
        }
        // The id is resolved to its resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
