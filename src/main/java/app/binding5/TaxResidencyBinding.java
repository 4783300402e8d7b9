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
import resources.FeatureLayouts;
import resources.NavigationIds;

/**
 * Binding for the tax residency form. The root must be a ConstraintLayout, and all six views must
 * be present under it.
 */
public final class TaxResidencyBinding implements ViewBinding {
    @NonNull
    public final PlumMenuRow countryOfTaxResidenceRow;
    @NonNull
    public final PlumMaterialButton doneButton;
    @NonNull
    public final PlumMenuRow foreignStatusRow;
    @NonNull
    public final TextInputEditText ninEditText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final PlumEmojiTextInputLayout taxResidencyInput;
    @NonNull
    public final PlumToolbar toolbar;

    /**
     * The view found under petil_nin is stored as taxResidencyInput, and the one under tiet_nin as
     * ninEditText. Bind fills them in that order.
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
        // `id` is reassigned before each lookup so that a failure names the first view not found.
        int id = NavigationIds.petil_nin;
        PlumEmojiTextInputLayout plumEmojiTextInputLayout = (PlumEmojiTextInputLayout) ViewBindings.a(id, root);
        if (plumEmojiTextInputLayout != null) {
            id = NavigationIds.pmb_done;
            PlumMaterialButton plumMaterialButton = (PlumMaterialButton) ViewBindings.a(id, root);
            if (plumMaterialButton != null) {
                id = NavigationIds.pmr_country_of_tax_residence;
                // Both rows are PlumMenuRow. Country of tax residence comes first and foreign
                // status second, and the constructor call must keep that order.
                PlumMenuRow plumMenuRow = (PlumMenuRow) ViewBindings.a(id, root);
                if (plumMenuRow != null) {
                    id = NavigationIds.pmr_foreign_status;
                    PlumMenuRow plumMenuRow2 = (PlumMenuRow) ViewBindings.a(id, root);
                    if (plumMenuRow2 != null) {
                        id = NavigationIds.tiet_nin;
                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.a(id, root);
                        if (textInputEditText != null) {
                            id = NavigationIds.toolbar;
                            PlumToolbar plumToolbar = (PlumToolbar) ViewBindings.a(id, root);
                            if (plumToolbar != null) {
                                // The ConstraintLayout cast happens only after all lookups
                                // succeed.
                                return new TaxResidencyBinding((ConstraintLayout) root, plumEmojiTextInputLayout, plumMaterialButton, plumMenuRow, plumMenuRow2, textInputEditText, plumToolbar);
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup. The message uses the resource name of `id` at that
        // moment.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    public static TaxResidencyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so bind receives the layout root, not parent. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(FeatureLayouts.fragment_tax_residency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // C4.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
