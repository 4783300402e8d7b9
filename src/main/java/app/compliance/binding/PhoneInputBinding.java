/*
 * Binds the phone number entry screen. inflate builds fragment_phone_input and passes it to bind.
 * bind requires eight children by ID. It exposes the input field, its surrounding input layout,
 * the flag frame and flag text, the send-code button and the toolbar as fields, together with the
 * root.
 */
package app.compliance.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renterio.compliance.IdRes;
import com.renterio.compliance.LayoutRes;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

public final class PhoneInputBinding implements ViewBinding {

    @NonNull
    public final FrameLayout flagFrame;

    @NonNull
    public final TextView flagText;

    /**
     * phoneInput is the TextInputEditText from et_mobile_phone_number. phoneInputLayout is a
     * separate TextInputLayout object from til_mobile_phone_number, so the two cannot be used
     * interchangeably.
     */
    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputLayout phoneInputLayout;

    @NonNull
    public final PlumMaterialButton sendCodeButton;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PlumToolbar toolbar;

    /**
     * All eight IDs, including iv_thumb and tv_explanation, must be present for bind to return.
     * The order is et_mobile_phone_number, etv_flag, fl_flag, iv_thumb, mb_send_code,
     * til_mobile_phone_number, toolbar, tv_explanation.
     */
    @NonNull
    public static PhoneInputBinding bind(@NonNull View view) {
        int i = IdRes.et_mobile_phone_number;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
        if (textInputEditText != null) {
            i = IdRes.etv_flag;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = IdRes.fl_flag;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout != null) {
                    i = IdRes.iv_thumb;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = IdRes.mb_send_code;
                        PlumMaterialButton plumMaterialButton = (PlumMaterialButton) ViewBindings.findChildViewById(view, i);
                        if (plumMaterialButton != null) {
                            i = IdRes.til_mobile_phone_number;
                            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                            if (textInputLayout != null) {
                                i = IdRes.toolbar;
                                PlumToolbar plumToolbar = (PlumToolbar) ViewBindings.findChildViewById(view, i);
                                if (plumToolbar != null) {
                                    i = IdRes.tv_explanation;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        // The cast to ConstraintLayout happens only after every
                                        // child is found. Another root type throws
                                        // ClassCastException at this point.
                                        return new PhoneInputBinding((ConstraintLayout) view, textInputEditText, textView, frameLayout, imageView, plumMaterialButton, textInputLayout, plumToolbar, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i names the first lookup that returned null. For example, if fl_flag is absent, the
        // message carries the resource name of IdRes.fl_flag and no later IDs are searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    /**
     * Argument order follows bind's lookups. textView (etv_flag) becomes flagText and frameLayout
     * (fl_flag) becomes flagFrame; these are easy to mix up because two TextViews are passed.
     */
    private PhoneInputBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextInputEditText textInputEditText, @NonNull TextView textView, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull PlumMaterialButton plumMaterialButton, @NonNull TextInputLayout textInputLayout, @NonNull PlumToolbar plumToolbar, @NonNull TextView textView2) {
        this.root = constraintLayout;
        this.phoneInput = textInputEditText;
        this.flagText = textView;
        this.flagFrame = frameLayout;
        this.sendCodeButton = plumMaterialButton;
        this.phoneInputLayout = textInputLayout;
        this.toolbar = plumToolbar;
    }

    /**
     * The layout is added to viewGroup only when z is true. In that case viewGroup must be
     * non-null, or addView throws.
     */
    @NonNull
    public static PhoneInputBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(LayoutRes.fragment_phone_input, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
