/*
 * Binds the views of one inflated screen layout to typed final fields, so callers can reach them
 * without repeated lookups. inflate creates the view tree and hands it to bind. bind resolves
 * every required child by ID in a fixed order, wraps the two included sub-layouts in their own
 * bindings, and only then calls the private constructor. If any lookup comes back null, bind stops
 * and throws with the resource name of that ID, so a binding object either exists with every field
 * set or is never created. getRoot exposes the outer ConstraintLayout that holds all of these
 * views.
 */
package app.jalnovia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.velleren.VelleRenIds;
import app.velleren.VelleRenLayoutIds;
import app.viewbinding.VelleRenSourceErrorBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. Every field is
 * public and final, is set once in the constructor and is never reassigned.
 */
public final class VelleRenSourceDetailsBinding implements ViewBinding {
    @NonNull
    public final PlumMaterialButton continueButton;
    @NonNull
    public final TextInputEditText accountNumberEdit;
    @NonNull
    public final TextInputLayout accountNumberLayout;
    @NonNull
    public final TextInputEditText bankEdit;
    @NonNull
    public final TextInputLayout bankLayout;
    @NonNull
    public final TextView consentText;
    @NonNull
    public final TextInputEditText firstNameEdit;
    @NonNull
    public final TextInputLayout firstNameLayout;
    /**
     * Nested binding for an included sub-layout, built by bind from the included view, so that
     * sub-layout's children are reached through this object rather than through fields of this
     * class.
     */
    @NonNull
    public final VelleRenSourceErrorBinding errorLayout;
    @NonNull
    public final TextInputEditText ibanEdit;
    @NonNull
    public final TextInputLayout ibanLayout;
    @NonNull
    public final TextView disclaimer;
    @NonNull
    public final TextView infoDescription;
    @NonNull
    public final TextView infoEmoji;
    @NonNull
    public final ImageView institutionLogo;
    @NonNull
    public final TextView institutionEmoji;
    /**
     * Same pattern as errorLayout, for the included loading sub-layout; LoadingBinding.bind runs
     * on that view once it has been found.
     */
    @NonNull
    public final LoadingBinding loadingLayout;
    @NonNull
    public final TextInputEditText lastNameEdit;
    @NonNull
    public final TextInputLayout lastNameLayout;
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot also returns it, and bind throws
     * ClassCastException if the inflated root is of another type.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final NestedScrollView parentScroll;
    @NonNull
    public final TextInputEditText sortCodeEdit;
    @NonNull
    public final TextInputLayout sortCodeLayout;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final PlumToolbar toolbar;
    @NonNull
    public final TextView title;

    /**
     * Private, so the only way to build one is through bind, which has already null-checked every
     * argument. bind also requires institutionLogoInsurance and infoLayout to be present, so
     * removing either ID from the layout makes bind throw.
     */
    private VelleRenSourceDetailsBinding(@NonNull ConstraintLayout root, @NonNull TextView institutionEmoji, @NonNull TextView institutionLogoInsurance, @NonNull VelleRenSourceErrorBinding errorLayout, @NonNull LoadingBinding loadingLayout, @NonNull ImageView institutionLogo, @NonNull LinearLayout infoLayout, @NonNull NestedScrollView parentScroll, @NonNull PlumMaterialButton continueButton, @NonNull PlumToolbar toolbar, @NonNull TextInputEditText accountNumberEdit, @NonNull TextInputEditText bankEdit, @NonNull TextInputEditText firstNameEdit, @NonNull TextInputEditText ibanEdit, @NonNull TextInputEditText lastNameEdit, @NonNull TextInputEditText sortCodeEdit, @NonNull TextInputLayout accountNumberLayout, @NonNull TextInputLayout bankLayout, @NonNull TextInputLayout firstNameLayout, @NonNull TextInputLayout ibanLayout, @NonNull TextInputLayout lastNameLayout, @NonNull TextInputLayout sortCodeLayout, @NonNull TextView infoDescription, @NonNull TextView infoEmoji, @NonNull TextView consentText, @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView disclaimer) {
        this.root = root;
        this.institutionEmoji = institutionEmoji;
        this.errorLayout = errorLayout;
        this.loadingLayout = loadingLayout;
        this.institutionLogo = institutionLogo;
        this.parentScroll = parentScroll;
        this.continueButton = continueButton;
        this.toolbar = toolbar;
        this.accountNumberEdit = accountNumberEdit;
        this.bankEdit = bankEdit;
        this.firstNameEdit = firstNameEdit;
        this.ibanEdit = ibanEdit;
        this.lastNameEdit = lastNameEdit;
        this.sortCodeEdit = sortCodeEdit;
        this.accountNumberLayout = accountNumberLayout;
        this.bankLayout = bankLayout;
        this.firstNameLayout = firstNameLayout;
        this.ibanLayout = ibanLayout;
        this.lastNameLayout = lastNameLayout;
        this.sortCodeLayout = sortCodeLayout;
        this.infoDescription = infoDescription;
        this.infoEmoji = infoEmoji;
        this.consentText = consentText;
        this.subtitle = subtitle;
        this.title = title;
        this.disclaimer = disclaimer;
    }

    @NonNull
    public static VelleRenSourceDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout's own root rather
        // than parent; parent, when given, still supplies the layout parameters for that root.
        View root = inflater.inflate(VelleRenLayoutIds.fragment_manual_funding_source_details, parent, false);
        // Attaching is done by hand after inflation; with attachToParent true, parent must not be
        // null or addView fails with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Nests one null check inside the next, in a fixed order. The variable i always holds the ID
     * of the lookup just tried, so when a check fails, control drops out of every block with i
     * naming the view that was not found. Reaching the constructor call requires every lookup to
     * succeed.
     */
    @NonNull
    public static VelleRenSourceDetailsBinding bind(@NonNull View rootView) {
        // i is reused for every lookup instead of a fresh variable per view, because the error
        // path after the nesting reads it to report which ID failed.
        int i = VelleRenIds.etvVelleRenSourceDetailsInstitutionEmoji;
        // Each cast assumes the view with this ID has the stated class; a view of a different type
        // gives a ClassCastException here rather than the missing-view error.
        TextView institutionEmoji = (TextView) ViewBindings.findChildViewById(i, rootView);
        if (institutionEmoji != null) {
            // Only the first missing ID in this order is reported; any later views that are also
            // missing go unmentioned until that one is restored.
            i = VelleRenIds.etvVelleRenSourceDetailsInstitutionLogoInsurance;
            TextView institutionLogoInsurance = (TextView) ViewBindings.findChildViewById(i, rootView);
            if (institutionLogoInsurance != null) {
                i = VelleRenIds.includedErrorLayout;
                // Included layouts are fetched as plain View and then handed to their own binding
                // class's bind.
                View childViewId = ViewBindings.findChildViewById(i, rootView);
                if (childViewId != null) {
                    // A failure inside VelleRenSourceErrorBinding.bind propagates straight out of
                    // this method, without reaching the missing-ID message below.
                    VelleRenSourceErrorBinding errorLayoutBinding = VelleRenSourceErrorBinding.bind(childViewId);
                    i = VelleRenIds.includedLoadingLayout;
                    View childViewId2 = ViewBindings.findChildViewById(i, rootView);
                    if (childViewId2 != null) {
                        LoadingBinding loadingLayoutBinding = LoadingBinding.bind(childViewId2);
                        i = VelleRenIds.ivVelleRenSourceDetailsInstitutionLogo;
                        ImageView institutionLogo = (ImageView) ViewBindings.findChildViewById(i, rootView);
                        if (institutionLogo != null) {
                            i = VelleRenIds.llInfo;
                            LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(i, rootView);
                            if (infoLayout != null) {
                                i = VelleRenIds.nsvVelleRenSourceDetailsParent;
                                NestedScrollView parentScroll = (NestedScrollView) ViewBindings.findChildViewById(i, rootView);
                                if (parentScroll != null) {
                                    i = VelleRenIds.pmbVelleRenSourceContinue;
                                    PlumMaterialButton continueButton = (PlumMaterialButton) ViewBindings.findChildViewById(i, rootView);
                                    if (continueButton != null) {
                                        i = VelleRenIds.ptbVelleRenSourceDetails;
                                        PlumToolbar toolbar = (PlumToolbar) ViewBindings.findChildViewById(i, rootView);
                                        if (toolbar != null) {
                                            i = VelleRenIds.tieVelleRenSourceAccountNumber;
                                            TextInputEditText accountNumberEdit = (TextInputEditText) ViewBindings.findChildViewById(i, rootView);
                                            if (accountNumberEdit != null) {
                                                i = VelleRenIds.tieVelleRenSourceBank;
                                                TextInputEditText bankEdit = (TextInputEditText) ViewBindings.findChildViewById(i, rootView);
                                                if (bankEdit != null) {
                                                    i = VelleRenIds.tieVelleRenSourceFirstName;
                                                    TextInputEditText firstNameEdit = (TextInputEditText) ViewBindings.findChildViewById(i, rootView);
                                                    if (firstNameEdit != null) {
                                                        i = VelleRenIds.tieVelleRenSourceIban;
                                                        TextInputEditText ibanEdit = (TextInputEditText) ViewBindings.findChildViewById(i, rootView);
                                                        if (ibanEdit != null) {
                                                            i = VelleRenIds.tieVelleRenSourceLastName;
                                                            TextInputEditText lastNameEdit = (TextInputEditText) ViewBindings.findChildViewById(i, rootView);
                                                            if (lastNameEdit != null) {
                                                                i = VelleRenIds.tieVelleRenSourceSortCode;
                                                                TextInputEditText sortCodeEdit = (TextInputEditText) ViewBindings.findChildViewById(i, rootView);
                                                                if (sortCodeEdit != null) {
                                                                    i = VelleRenIds.tilVelleRenSourceAccountNumber;
                                                                    TextInputLayout accountNumberLayout = (TextInputLayout) ViewBindings.findChildViewById(i, rootView);
                                                                    if (accountNumberLayout != null) {
                                                                        i = VelleRenIds.tilVelleRenSourceBank;
                                                                        TextInputLayout bankLayout = (TextInputLayout) ViewBindings.findChildViewById(i, rootView);
                                                                        if (bankLayout != null) {
                                                                            i = VelleRenIds.tilVelleRenSourceFirstName;
                                                                            TextInputLayout firstNameLayout = (TextInputLayout) ViewBindings.findChildViewById(i, rootView);
                                                                            if (firstNameLayout != null) {
                                                                                i = VelleRenIds.tilVelleRenSourceIban;
                                                                                TextInputLayout ibanLayout = (TextInputLayout) ViewBindings.findChildViewById(i, rootView);
                                                                                if (ibanLayout != null) {
                                                                                    i = VelleRenIds.tilVelleRenSourceLastName;
                                                                                    TextInputLayout lastNameLayout = (TextInputLayout) ViewBindings.findChildViewById(i, rootView);
                                                                                    if (lastNameLayout != null) {
                                                                                        i = VelleRenIds.tilVelleRenSourceSortCode;
                                                                                        TextInputLayout sortCodeLayout = (TextInputLayout) ViewBindings.findChildViewById(i, rootView);
                                                                                        if (sortCodeLayout != null) {
                                                                                            i = VelleRenIds.tvInfoDescription;
                                                                                            TextView infoDescription = (TextView) ViewBindings.findChildViewById(i, rootView);
                                                                                            if (infoDescription != null) {
                                                                                                i = VelleRenIds.tvInfoEmoji;
                                                                                                TextView infoEmoji = (TextView) ViewBindings.findChildViewById(i, rootView);
                                                                                                if (infoEmoji != null) {
                                                                                                    i = VelleRenIds.tvVelleRenSourceDetailsConsent;
                                                                                                    TextView consentText = (TextView) ViewBindings.findChildViewById(i, rootView);
                                                                                                    if (consentText != null) {
                                                                                                        i = VelleRenIds.tvVelleRenSourceDetailsSubtitle;
                                                                                                        TextView subtitle = (TextView) ViewBindings.findChildViewById(i, rootView);
                                                                                                        if (subtitle != null) {
                                                                                                            i = VelleRenIds.tvVelleRenSourceDetailsTitle;
                                                                                                            TextView title = (TextView) ViewBindings.findChildViewById(i, rootView);
                                                                                                            if (title != null) {
                                                                                                                // Last lookup; if it succeeds, every required view
                                                                                                                // has been found and the binding can be built.
                                                                                                                i = VelleRenIds.tvUnsupportedFeaturesDisclaimer;
                                                                                                                TextView disclaimer = (TextView) ViewBindings.findChildViewById(i, rootView);
                                                                                                                if (disclaimer != null) {
                                                                                                                    // The root itself is not looked up by ID; it is the
                                                                                                                    // view passed in, cast to ConstraintLayout.
                                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                                                                                                    // Arguments must follow the constructor's parameter
                                                                                                                    // order. Several share a type (six
                                                                                                                    // TextInputEditText, six TextInputLayout, eight
                                                                                                                    // TextView), so swapping two of them still compiles
                                                                                                                    // but binds fields to the wrong views.
                                                                                                                    VelleRenSourceDetailsBinding velleRenSourceDetailsBinding = new VelleRenSourceDetailsBinding(constraintLayout, institutionEmoji, institutionLogoInsurance, errorLayoutBinding, loadingLayoutBinding, institutionLogo, infoLayout, parentScroll, continueButton, toolbar, accountNumberEdit, bankEdit, firstNameEdit, ibanEdit, lastNameEdit, sortCodeEdit, accountNumberLayout, bankLayout, firstNameLayout, ibanLayout, lastNameLayout, sortCodeLayout, infoDescription, infoEmoji, consentText, subtitle, title, disclaimer);
                                                                                                                    return velleRenSourceDetailsBinding;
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check above failed. Example: if the bank edit view is absent, i was
        // last set to tieVelleRenSourceBank, so getResourceName returns that ID's full name in the
        // form package:id/entry.
        String missingId = rootView.getResources().getResourceName(i);
        // Reported as a NullPointerException with the resource name appended; getResourceName
        // itself throws Resources.NotFoundException if i is not a valid resource ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout given to the constructor, the same view that bind received.
        return this.root;
    }
}
