/*
 * Binds the tax residency form layout to typed fields. inflate builds fragment_tax_residency and
 * passes the root to bind, which requires six children: the text input layout, the NIN edit text,
 * two menu rows, the done button and the toolbar. Any missing child makes bind throw. The
 * constructor stores every one of them along with the ConstraintLayout root, which getRoot
 * returns.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.emoji.PlumEmojiTextInputLayout;
import com.renterio.ui.view.list_item.PlumMenuRow;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renterio.investments.R;

public final class TaxResidencyBinding implements ViewBinding {
    @NonNull
    public final PlumMenuRow countryOfTaxResidenceRow;
    @NonNull
    public final PlumMaterialButton doneButton;
    @NonNull
    public final PlumMenuRow foreignStatusRow;
    /**
     * Bound from tiet_nin. A separate view, petil_nin, is bound into taxResidencyInput.
     */
    @NonNull
    public final TextInputEditText ninEditText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final PlumEmojiTextInputLayout taxResidencyInput;
    @NonNull
    public final PlumToolbar toolbar;

    /**
     * The two menu-row parameters share a type, so their order must match bind:
     * pmr_country_of_tax_residence first, then pmr_foreign_status.
     */
    private TaxResidencyBinding(@NonNull ConstraintLayout rootLayout, @NonNull PlumEmojiTextInputLayout taxResidencyInput, @NonNull PlumMaterialButton doneButton, @NonNull PlumMenuRow countryOfTaxResidenceRow, @NonNull PlumMenuRow foreignStatusRow, @NonNull TextInputEditText ninEditText, @NonNull PlumToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.taxResidencyInput = taxResidencyInput;
        this.doneButton = doneButton;
        this.countryOfTaxResidenceRow = countryOfTaxResidenceRow;
        this.foreignStatusRow = foreignStatusRow;
        this.ninEditText = ninEditText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static TaxResidencyBinding bind(@NonNull View root) {
        // id is assigned before each lookup so the throw below reports the first missing view. The
        // remaining lookups are skipped.
        int id = R.id.petil_nin;
        PlumEmojiTextInputLayout plumEmojiTextInputLayout = (PlumEmojiTextInputLayout) ViewBindings.findChildViewById(root, id);
        if (plumEmojiTextInputLayout != null) {
            id = R.id.pmb_done;
            PlumMaterialButton plumMaterialButton = (PlumMaterialButton) ViewBindings.findChildViewById(root, id);
            if (plumMaterialButton != null) {
                id = R.id.pmr_country_of_tax_residence;
                PlumMenuRow plumMenuRow = (PlumMenuRow) ViewBindings.findChildViewById(root, id);
                if (plumMenuRow != null) {
                    id = R.id.pmr_foreign_status;
                    PlumMenuRow plumMenuRow2 = (PlumMenuRow) ViewBindings.findChildViewById(root, id);
                    if (plumMenuRow2 != null) {
                        id = R.id.tiet_nin;
                        // The text input layout and its edit text are looked up under separate
                        // ids, so the layout needs both petil_nin and tiet_nin.
                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(root, id);
                        if (textInputEditText != null) {
                            id = R.id.toolbar;
                            PlumToolbar plumToolbar = (PlumToolbar) ViewBindings.findChildViewById(root, id);
                            if (plumToolbar != null) {
                                // The cast to ConstraintLayout happens only after all six lookups
                                // succeed. A wrong root type then throws ClassCastException.
                                return new TaxResidencyBinding((ConstraintLayout) root, plumEmojiTextInputLayout, plumMaterialButton, plumMenuRow, plumMenuRow2, textInputEditText, plumToolbar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a missing pmb_done gives a
        // message ending in id/pmb_done.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    public static TaxResidencyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added to parent when attachToParent is true; that case needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_tax_residency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // C4.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout root that bind received.
        return this.rootLayout;
    }
}
