/*
 * Wraps the choose-fund onboarding layout in a binding that holds typed references to its views,
 * so callers reach them through final fields instead of repeated lookups. inflate builds the view
 * tree from the layout resource, optionally attaches it to a parent, and hands the root to bind.
 * bind looks up each required child by ID, casts it and passes the full set to the private
 * constructor. It fails with a NullPointerException naming the first missing ID, so a binding
 * exists only when every required child was found. The included error section is wrapped by
 * calling BackPressedEvent.bind on its view.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.component.PlumNestedScrollView;
import com.renterio.ui.view.list_item.PlumMenuRow;

public final class SippChooseFundBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CircularProgressIndicator loadingIndicator;

    /**
     * Holds a BackPressedEvent built from the include_error view, not the raw view itself.
     */
    @NonNull
    public final BackPressedEvent includeError;

    @NonNull
    public final PlumMaterialButton chooseFundButton;

    @NonNull
    public final PlumMenuRow ageSelectionRow;

    @NonNull
    public final PlumNestedScrollView scrollContent;

    @NonNull
    public final RecyclerView fundsList;

    /**
     * Typed as plain View because the separator lookup has no cast.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final PlumToolbar toolbar;

    @NonNull
    public final TextView learnMoreDisclaimer;


    // explanation is required by bind() but not kept as a field
    private SippChooseFundBinding(
        @NonNull ConstraintLayout root,
        @NonNull CircularProgressIndicator loadingIndicator,
        @NonNull BackPressedEvent includeError,
        @NonNull PlumMaterialButton chooseFundButton,
        @NonNull PlumMenuRow ageSelectionRow,
        @NonNull PlumNestedScrollView scrollContent,
        @NonNull RecyclerView fundsList,
        @NonNull View separator,
        @NonNull PlumToolbar toolbar,
        @NonNull TextView explanation,
        @NonNull TextView learnMoreDisclaimer
    ) {
        // Only stores references, and bind is the only caller of this private constructor, so
        // every argument has already passed a null check.
        this.root = root;
        this.loadingIndicator = loadingIndicator;
        this.includeError = includeError;
        this.chooseFundButton = chooseFundButton;
        this.ageSelectionRow = ageSelectionRow;
        this.scrollContent = scrollContent;
        this.fundsList = fundsList;
        this.separator = separator;
        this.toolbar = toolbar;
        this.learnMoreDisclaimer = learnMoreDisclaimer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Looks up children in a fixed order and stops at the first null. id is reassigned before each
     * lookup, so when control falls out of the nested ifs it names the view that failed. For
     * example, if the toolbar is absent while all earlier views are present, id is ViewIds.toolbar
     * at the throw. A child with the right ID but a different class raises ClassCastException at
     * its cast instead.
     */
    @NonNull
    public static SippChooseFundBinding bind(@NonNull View view) {
        int id;
        View v;

        id = ViewIds.cpi_loading;
        CircularProgressIndicator loadingIndicator = (CircularProgressIndicator)ViewBindings.findChildViewById(view, id);
        if (loadingIndicator != null) {
            id = ViewIds.include_error;
            // v is reused. Here it holds the include_error view, but the separator lookup
            // overwrites it before the constructor call, so the v passed below is the separator.
            v = ViewBindings.findChildViewById(view, id);
            if (v != null) {
                // The included view is turned into its own binding at once, so whatever
                // BackPressedEvent.bind requires of it is checked before the remaining lookups
                // run.
                BackPressedEvent includeError = BackPressedEvent.bind(v);
                id = ViewIds.pmb_choose_fund;
                PlumMaterialButton chooseFundButton = (PlumMaterialButton)ViewBindings.findChildViewById(view, id);
                if (chooseFundButton != null) {
                    id = ViewIds.pmr_age_selection;
                    PlumMenuRow ageSelectionRow = (PlumMenuRow)ViewBindings.findChildViewById(view, id);
                    if (ageSelectionRow != null) {
                        id = ViewIds.pnsv_content;
                        PlumNestedScrollView scrollContent = (PlumNestedScrollView)ViewBindings.findChildViewById(view, id);
                        if (scrollContent != null) {
                            id = ViewIds.rv_sipp_funds;
                            RecyclerView fundsList = (RecyclerView)ViewBindings.findChildViewById(view, id);
                            if (fundsList != null) {
                                id = ViewIds.separator;
                                v = ViewBindings.findChildViewById(view, id);
                                if (v != null) {
                                    id = ViewIds.toolbar;
                                    PlumToolbar toolbar = (PlumToolbar)ViewBindings.findChildViewById(view, id);
                                    if (toolbar != null) {
                                        id = ViewIds.tv_choose_fund_explanation;
                                        // explanation must be present for bind to succeed, even
                                        // though the constructor drops it.
                                        TextView explanation = (TextView)ViewBindings.findChildViewById(view, id);
                                        if (explanation != null) {
                                            id = ViewIds.tv_learn_more_disclaimer;
                                            TextView learnMoreDisclaimer = (TextView)ViewBindings.findChildViewById(view, id);
                                            if (learnMoreDisclaimer != null) {
                                                // The root itself must be a ConstraintLayout; any
                                                // other root type throws ClassCastException here,
                                                // after all children were found.
                                                return new SippChooseFundBinding(
                                                    (ConstraintLayout)view,
                                                    loadingIndicator,
                                                    includeError,
                                                    chooseFundButton,
                                                    ageSelectionRow,
                                                    scrollContent,
                                                    fundsList,
                                                    v,
                                                    toolbar,
                                                    explanation,
                                                    learnMoreDisclaimer
                                                );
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
        // Reached only when some lookup returned null. getResourceName turns the numeric ID into
        // its resource name for the message, and itself throws Resources.NotFoundException if the
        // ID is not a known resource.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * parent may be null only when attachToParent is false, since addView is then called on it.
     */
    @NonNull
    public static SippChooseFundBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        View root;
        // Inflating with attachToRoot false and adding the view afterwards keeps the returned view
        // as the layout root rather than the parent, which bind needs. A non-null parent still
        // lets the inflater build the root's layout params.
        root = inflater.inflate(LayoutIds.fragment_sipp_on_boarding_choose_fund, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

}
