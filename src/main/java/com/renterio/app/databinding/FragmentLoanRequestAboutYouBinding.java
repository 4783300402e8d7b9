/*
 * Binds the views of the fragment_loan_request_about_you layout to typed fields. The inflate
 * overloads create the tree from that layout and pass its root to bind, which resolves fifteen
 * views by ID in alphabetical order of their ID names and throws on the first one missing. The
 * result is an object of final references around a ConstraintLayout root, giving callers the text
 * inputs, the five PlumMenuRow rows, the button and the toolbar without further lookups.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.ui.textInputLayout.PlumEmojiTextInputLayout;
import com.renterio.ui.view.textfield.PlumTextInputEditText;
import com.renterio.ui.toolbar.PlumToolbar;

/**
 * View binding for the {@code fragment_loan_request_about_you} layout.
 */
public final class FragmentLoanRequestAboutYouBinding implements ViewBinding {

    /**
     * Typed as ConstraintLayout because bind casts the given root to it; a different root type
     * fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * etMobilePhoneNumber and petilMobilePhoneNumber are separate fields bound from separate IDs.
     * bind does not check how they relate in the tree, only that both exist.
     */
    @NonNull
    public final TextInputEditText etMobilePhoneNumber;

    /**
     * Unlike etMobilePhoneNumber, this input is typed as PlumTextInputEditText, while its
     * companion tilRentAmount is the stock TextInputLayout. The field types must match the classes
     * in the layout, or the lookups in bind throw ClassCastException.
     */
    @NonNull
    public final PlumTextInputEditText etRentAmount;

    @NonNull
    public final PlumMaterialButton mbContinue;

    @NonNull
    public final NestedScrollView nsvLoanAboutYou;

    @NonNull
    public final PlumEmojiTextInputLayout petilMobilePhoneNumber;

    /**
     * Five rows share the type PlumMenuRow and differ only by ID, so the ID each lookup uses is
     * the only thing deciding which row lands in which field.
     */
    @NonNull
    public final PlumMenuRow pmrAddress;

    @NonNull
    public final PlumMenuRow pmrNumberOfDependants;

    @NonNull
    public final PlumMenuRow pmrResidenceType;

    @NonNull
    public final PlumMenuRow pmrTitle;

    @NonNull
    public final PlumMenuRow pmrYearsAtResidence;

    @NonNull
    public final PlumScreenTitleView pstvAboutYou;

    @NonNull
    public final TextInputLayout tilRentAmount;

    @NonNull
    public final PlumToolbar toolbar;

    @NonNull
    public final TextView tvRentAmountTitle;

    @NonNull
    public final TextView tvYourHome;

    /**
     * Private, so the only way to obtain an instance is bind, which passes only views it has found
     * with the expected types.
     */
    private FragmentLoanRequestAboutYouBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText etMobilePhoneNumber,
            @NonNull PlumTextInputEditText etRentAmount,
            @NonNull PlumMaterialButton mbContinue,
            @NonNull NestedScrollView nsvLoanAboutYou,
            @NonNull PlumEmojiTextInputLayout petilMobilePhoneNumber,
            @NonNull PlumMenuRow pmrAddress,
            @NonNull PlumMenuRow pmrNumberOfDependants,
            @NonNull PlumMenuRow pmrResidenceType,
            @NonNull PlumMenuRow pmrTitle,
            @NonNull PlumMenuRow pmrYearsAtResidence,
            @NonNull PlumScreenTitleView pstvAboutYou,
            @NonNull TextInputLayout tilRentAmount,
            @NonNull PlumToolbar toolbar,
            @NonNull TextView tvRentAmountTitle,
            @NonNull TextView tvYourHome
    ) {
        this.rootView = rootView;
        this.etMobilePhoneNumber = etMobilePhoneNumber;
        this.etRentAmount = etRentAmount;
        this.mbContinue = mbContinue;
        this.nsvLoanAboutYou = nsvLoanAboutYou;
        this.petilMobilePhoneNumber = petilMobilePhoneNumber;
        this.pmrAddress = pmrAddress;
        this.pmrNumberOfDependants = pmrNumberOfDependants;
        this.pmrResidenceType = pmrResidenceType;
        this.pmrTitle = pmrTitle;
        this.pmrYearsAtResidence = pmrYearsAtResidence;
        this.pstvAboutYou = pstvAboutYou;
        this.tilRentAmount = tilRentAmount;
        this.toolbar = toolbar;
        this.tvRentAmountTitle = tvRentAmountTitle;
        this.tvYourHome = tvYourHome;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Covariant override of ViewBinding.getRoot, returning the ConstraintLayout without a
        // cast; it is the same object that was passed to bind.
        return rootView;
    }

    @NonNull
    public static FragmentLoanRequestAboutYouBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are ignored, since there is
        // no container to build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoanRequestAboutYouBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is fixed at false so that inflate returns the layout's own root. parent is
        // used only for LayoutParams, and the attachment, if asked for, follows.
        View root = inflater.inflate(R.layout.fragment_loan_request_about_you, parent, false);
        // Requires a non-null parent when true; with null, addView throws NullPointerException
        // after inflation has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoanRequestAboutYouBinding bind(@NonNull View rootView) {
        // viewId is overwritten before every lookup so the failure message names the ID just
        // tried. For example, with pmr_address missing, five lookups succeed and the exception
        // reads Missing required view with ID: followed by the full name in the form
        // package:id/pmr_address.
        int viewId;
        viewId = R.id.et_mobile_phone_number;
        // findViewById may return the root itself or any descendant, taking the first match; the
        // result is cast to TextInputEditText on assignment.
        TextInputEditText etMobilePhoneNumber = rootView.findViewById(viewId);
        if (etMobilePhoneNumber == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.et_rent_amount;
        PlumTextInputEditText etRentAmount = rootView.findViewById(viewId);
        if (etRentAmount == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.mb_continue;
        PlumMaterialButton mbContinue = rootView.findViewById(viewId);
        if (mbContinue == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.nsv_loan_about_you;
        NestedScrollView nsvLoanAboutYou = rootView.findViewById(viewId);
        if (nsvLoanAboutYou == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        // Checked after nsv_loan_about_you and before the pmr_ rows only because of alphabetical
        // ID order. The order matters only for which missing view gets reported first.
        viewId = R.id.petil_mobile_phone_number;
        PlumEmojiTextInputLayout petilMobilePhoneNumber = rootView.findViewById(viewId);
        if (petilMobilePhoneNumber == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.pmr_address;
        PlumMenuRow pmrAddress = rootView.findViewById(viewId);
        if (pmrAddress == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.pmr_number_of_dependants;
        PlumMenuRow pmrNumberOfDependants = rootView.findViewById(viewId);
        if (pmrNumberOfDependants == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.pmr_residence_type;
        PlumMenuRow pmrResidenceType = rootView.findViewById(viewId);
        if (pmrResidenceType == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.pmr_title;
        PlumMenuRow pmrTitle = rootView.findViewById(viewId);
        if (pmrTitle == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.pmr_years_at_residence;
        PlumMenuRow pmrYearsAtResidence = rootView.findViewById(viewId);
        if (pmrYearsAtResidence == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.pstv_about_you;
        PlumScreenTitleView pstvAboutYou = rootView.findViewById(viewId);
        if (pstvAboutYou == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        // The stock TextInputLayout is looked up like the custom views. A subclass of it in the
        // XML would still pass this cast, but an unrelated class would not.
        viewId = R.id.til_rent_amount;
        TextInputLayout tilRentAmount = rootView.findViewById(viewId);
        if (tilRentAmount == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        // R.id.toolbar is also used by the other bindings. It resolves here only within this root,
        // so the toolbar returned belongs to this tree.
        viewId = R.id.toolbar;
        PlumToolbar toolbar = rootView.findViewById(viewId);
        if (toolbar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.tv_rent_amount_title;
        TextView tvRentAmountTitle = rootView.findViewById(viewId);
        if (tvRentAmountTitle == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        viewId = R.id.tv_your_home;
        TextView tvYourHome = rootView.findViewById(viewId);
        if (tvYourHome == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
            );
        }
        // Arguments follow the constructor's parameter order. Several share a type, so a swapped
        // pair, such as two PlumMenuRow rows, would compile but bind the wrong row to a field.
        return new FragmentLoanRequestAboutYouBinding(
                (ConstraintLayout) rootView,
                etMobilePhoneNumber,
                etRentAmount,
                mbContinue,
                nsvLoanAboutYou,
                petilMobilePhoneNumber,
                pmrAddress,
                pmrNumberOfDependants,
                pmrResidenceType,
                pmrTitle,
                pmrYearsAtResidence,
                pstvAboutYou,
                tilRentAmount,
                toolbar,
                tvRentAmountTitle,
                tvYourHome
        );
    }
}
