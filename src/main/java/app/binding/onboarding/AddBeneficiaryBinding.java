/*
 * Connects the add-beneficiary fragment layout to typed view fields. inflate builds the view tree
 * from fragment_add_beneficiary, adds it to a parent only on request, and hands it to bind. bind
 * looks up each required child by ID and fails at the first one that is absent. The resulting
 * object exposes the root ConstraintLayout, the name field, the continue button, the relationship
 * row and the toolbar for the fragment to read and wire up.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.emoji.PlumEmojiTextInputLayout;
import com.renterio.ui.view.list_item.PlumMenuRow;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class AddBeneficiaryBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final TextInputEditText beneficiaryNameField;

    @NonNull
    public final PlumMaterialButton continueButton;

    @NonNull
    public final PlumMenuRow relationshipRow;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PlumToolbar toolbar;

    /**
     * Private, so instances come only from bind, after every child view has been found non-null.
     */
    private AddBeneficiaryBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextInputEditText textInputEditText, @NonNull PlumEmojiTextInputLayout plumEmojiTextInputLayout, @NonNull PlumMaterialButton plumMaterialButton, @NonNull PlumMenuRow plumMenuRow, @NonNull PlumToolbar plumToolbar, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.beneficiaryNameField = textInputEditText;
        this.continueButton = plumMaterialButton;
        this.relationshipRow = plumMenuRow;
        this.toolbar = plumToolbar;
    }

    @NonNull
    public static AddBeneficiaryBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that, when a lookup returns null, the exception
        // names that view. Lookups run in a fixed order and stop at the first absent one. Example:
        // if et_beneficiary_name is found but petil_beneficiary_name is not, id still holds
        // petil_beneficiary_name when control reaches the throw.
        int id = ViewIds.et_beneficiary_name;
        TextInputEditText textInputEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (textInputEditText != null) {
            id = ViewIds.petil_beneficiary_name;
            PlumEmojiTextInputLayout plumEmojiTextInputLayout = (PlumEmojiTextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (plumEmojiTextInputLayout != null) {
                id = ViewIds.pmb_continue;
                PlumMaterialButton plumMaterialButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (plumMaterialButton != null) {
                    id = ViewIds.pmr_relationship_status;
                    PlumMenuRow plumMenuRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (plumMenuRow != null) {
                        id = ViewIds.ptb_toolbar;
                        PlumToolbar plumToolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (plumToolbar != null) {
                            id = ViewIds.tv_updateBeneficiary;
                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                // The cast assumes the layout root is a ConstraintLayout; any
                                // other root type fails with ClassCastException instead of the
                                // missing-view message.
                                return new AddBeneficiaryBinding((ConstraintLayout) view, textInputEditText, plumEmojiTextInputLayout, plumMaterialButton, plumMenuRow, plumToolbar, textView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AddBeneficiaryBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the inflated layout root itself rather
        // than the parent, while the parent is still passed for layout parameters.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_add_beneficiary, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null or addView throws.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
