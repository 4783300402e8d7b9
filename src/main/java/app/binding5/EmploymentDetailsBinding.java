/*
 * Binds an employment-details form on a ConstraintLayout root. It holds employer-name and
 * job-title text inputs with their PlumEmojiTextInputLayout wrappers, an employer address menu
 * row, a continue button and a toolbar. bind looks up seven children in a fixed order and builds
 * the binding only when every one is found. inflate produces the tree from
 * fragment_investments_employment_details and hands it to bind. The two input layouts must exist
 * but are not exposed, so callers reach the text through employerNameInput and jobTitleInput.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.textInputLayout.PlumEmojiTextInputLayout;
import com.renterio.ui.view.list_item.PlumMenuRow;

import com.renterio.investments.R;

import androidx.viewbinding.ViewBindings;

public final class EmploymentDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PlumMaterialButton continueButton;

    @NonNull
    public final PlumMenuRow employerAddressRow;

    /**
     * Found by its own ID, tiet_employer_name, separately from the petil_employer_name layout.
     * Code reading or setting the employer name uses this field.
     */
    @NonNull
    public final TextInputEditText employerNameInput;

    @NonNull
    public final TextInputEditText jobTitleInput;

    @NonNull
    public final PlumToolbar toolbar;

    /**
     * Receives all seven views that bind found, but keeps only five of them, plus the root, as
     * fields.
     */
    private EmploymentDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull PlumEmojiTextInputLayout employerNameLayout, @NonNull PlumEmojiTextInputLayout jobTitleLayout, @NonNull PlumMaterialButton plumMaterialButton, @NonNull PlumMenuRow plumMenuRow, @NonNull TextInputEditText employerNameEditText, @NonNull TextInputEditText jobTitleEditText, @NonNull PlumToolbar plumToolbar) {
        this.rootView = rootView;
        this.continueButton = plumMaterialButton;
        this.employerAddressRow = plumMenuRow;
        this.employerNameInput = employerNameEditText;
        this.jobTitleInput = jobTitleEditText;
        this.toolbar = plumToolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EmploymentDetailsBinding bind(@NonNull View rootView) {
        // The lookup order is the two layouts, then the button, the address row, the two edit
        // texts and finally the toolbar. If the first six resolve and the toolbar does not, id
        // equals R.id.toolbar at the throw, and the message names it.
        int id = R.id.petil_employer_name;
        PlumEmojiTextInputLayout employerNameLayout = (PlumEmojiTextInputLayout) ViewBindings.findChildViewById(rootView, id);
        if (employerNameLayout != null) {
            id = R.id.petil_job_title;
            PlumEmojiTextInputLayout jobTitleLayout = (PlumEmojiTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (jobTitleLayout != null) {
                id = R.id.pmb_continue_or_done;
                PlumMaterialButton plumMaterialButton = (PlumMaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (plumMaterialButton != null) {
                    id = R.id.pmr_employer_address;
                    PlumMenuRow plumMenuRow = (PlumMenuRow) ViewBindings.findChildViewById(rootView, id);
                    if (plumMenuRow != null) {
                        id = R.id.tiet_employer_name;
                        TextInputEditText employerNameEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                        if (employerNameEditText != null) {
                            id = R.id.tiet_job_title;
                            TextInputEditText jobTitleEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                            if (jobTitleEditText != null) {
                                id = R.id.toolbar;
                                PlumToolbar plumToolbar = (PlumToolbar) ViewBindings.findChildViewById(rootView, id);
                                if (plumToolbar != null) {
                                    // The cast throws ClassCastException if the root is not a
                                    // ConstraintLayout.
                                    return new EmploymentDetailsBinding((ConstraintLayout) rootView, employerNameLayout, jobTitleLayout, plumMaterialButton, plumMenuRow, employerNameEditText, jobTitleEditText, plumToolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static EmploymentDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so that the layout params come from viewGroup; it is added to
        // viewGroup only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_investments_employment_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
