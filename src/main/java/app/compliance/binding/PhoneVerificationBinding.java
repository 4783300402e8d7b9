/*
 * Binds the code verification screen. inflate builds fragment_phone_verification and passes it to
 * bind. bind requires five children by ID: two buttons, the security input field, the toolbar and
 * an explanation text. It stores each one, with the root, in a field.
 */
package app.compliance.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renterio.compliance.IdRes;
import com.renterio.compliance.LayoutRes;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.textfields.PlumSecurityInputField;

public final class PhoneVerificationBinding implements ViewBinding {

    /**
     * confirmButton comes from mb_confirm and resendCodeButton from pmb_resend_code. Both are
     * PlumMaterialButton, so only their order in the constructor call keeps them apart.
     */
    @NonNull
    public final PlumMaterialButton confirmButton;

    @NonNull
    public final TextView explanation;

    @NonNull
    public final PlumMaterialButton resendCodeButton;

    @NonNull
    public final PlumSecurityInputField securityInput;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PlumToolbar toolbar;

    /**
     * The lookup order is mb_confirm, pmb_resend_code, psif_input, toolbar, tv_explanation. The
     * first null ends the chain with i set to that ID, and later IDs are not searched.
     */
    @NonNull
    public static PhoneVerificationBinding bind(@NonNull View view) {
        int i = IdRes.mb_confirm;
        PlumMaterialButton plumMaterialButton = (PlumMaterialButton) ViewBindings.findChildViewById(view, i);
        if (plumMaterialButton != null) {
            i = IdRes.pmb_resend_code;
            PlumMaterialButton plumMaterialButton2 = (PlumMaterialButton) ViewBindings.findChildViewById(view, i);
            if (plumMaterialButton2 != null) {
                i = IdRes.psif_input;
                PlumSecurityInputField plumSecurityInputField = (PlumSecurityInputField) ViewBindings.findChildViewById(view, i);
                if (plumSecurityInputField != null) {
                    i = IdRes.toolbar;
                    PlumToolbar plumToolbar = (PlumToolbar) ViewBindings.findChildViewById(view, i);
                    if (plumToolbar != null) {
                        i = IdRes.tv_explanation;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            // The root is cast only after all five children resolve. A root that
                            // is not a ConstraintLayout throws ClassCastException here.
                            return new PhoneVerificationBinding((ConstraintLayout) view, plumMaterialButton, plumMaterialButton2, plumSecurityInputField, plumToolbar, textView);
                        }
                    }
                }
            }
        }
        // For example, if psif_input is absent, i equals IdRes.psif_input. The message then
        // carries that resource name, never the name of a view found earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    private PhoneVerificationBinding(@NonNull ConstraintLayout constraintLayout, @NonNull PlumMaterialButton plumMaterialButton, @NonNull PlumMaterialButton plumMaterialButton2, @NonNull PlumSecurityInputField plumSecurityInputField, @NonNull PlumToolbar plumToolbar, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.confirmButton = plumMaterialButton;
        this.resendCodeButton = plumMaterialButton2;
        this.securityInput = plumSecurityInputField;
        this.toolbar = plumToolbar;
        this.explanation = textView;
    }

    /**
     * The layout is inflated unattached and added to viewGroup only when z is true. A null
     * viewGroup is allowed only with z false.
     */
    @NonNull
    public static PhoneVerificationBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(LayoutRes.fragment_phone_verification, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
