/*
 * Gives typed access to views of the fragment_post_onboarding_purpose layout. inflate expands it
 * unattached, adds it to the parent only on request, and passes it to bind, which requires six
 * child views by ID in a fixed order and throws a NullPointerException naming the first one
 * missing. On success the root, cast to ConstraintLayout, and the choices container,
 * call-to-action button, greeting title and disclaimer text are kept in final fields.
 */
package ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumScreenTitleView;

import com.renterio.dornedex.R;

public final class FragmentDorneDexPurposeBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Filled from R.id.container_choices, so the field name does not match its ID; likewise
     * ctaButton, greetingTitle and disclaimerText come from pmb_cta, pstv_greeting and
     * tv_disclaimer.
     */
    @NonNull
    public final LinearLayout choicesContainer;

    @NonNull
    public final PlumMaterialButton ctaButton;

    @NonNull
    public final PlumScreenTitleView greetingTitle;

    @NonNull
    public final TextView disclaimerText;

    /**
     * Private so only bind builds a binding; its return must pass arguments in this parameter
     * order.
     */
    private FragmentDorneDexPurposeBinding(@NonNull ConstraintLayout root,
            @NonNull LinearLayout choicesContainer, @NonNull NestedScrollView nestedScroller,
            @NonNull PlumMaterialButton ctaButton, @NonNull PlumScreenTitleView greetingTitle,
            @NonNull PlumToolbar toolbar, @NonNull TextView disclaimerText) {
        this.root = root;
        this.choicesContainer = choicesContainer;
        this.ctaButton = ctaButton;
        this.greetingTitle = greetingTitle;
        this.disclaimerText = disclaimerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentDorneDexPurposeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root for bind; a null parent
        // is allowed only when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_post_onboarding_purpose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDorneDexPurposeBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block with id still holding the missing view's
        // ID, which the code after the block reports.
        missingId: {
            id = R.id.container_choices;
            LinearLayout containerChoices = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (containerChoices == null) {
                break missingId;
            }
            // Same ID name as the other post-onboarding layout, resolved from the same R
            // class.
            id = R.id.nsv_scroller;
            NestedScrollView nestedScroller = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nestedScroller == null) {
                break missingId;
            }
            id = R.id.pmb_cta;
            PlumMaterialButton ctaButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }
            id = R.id.pstv_greeting;
            PlumScreenTitleView greetingTitle = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (greetingTitle == null) {
                break missingId;
            }
            id = R.id.toolbar;
            PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Checked last, so tv_disclaimer is named only when the other five views were all
            // found.
            id = R.id.tv_disclaimer;
            TextView disclaimerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (disclaimerText == null) {
                break missingId;
            }
            return new FragmentDorneDexPurposeBinding((ConstraintLayout) rootView,
                    containerChoices, nestedScroller, ctaButton, greetingTitle, toolbar, disclaimerText);
        }
        // getResourceName gives the package:type/name form of the failing ID for the message; an
        // ID unknown to the resources makes it throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
