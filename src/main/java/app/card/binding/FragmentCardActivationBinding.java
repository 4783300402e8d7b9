/*
 * Binds the fragment_card_activation layout, exposing the activation button, the security input
 * field, the explanation text, the toolbar and the root. bind finds each child by id under the
 * root, in a fixed order, and constructs the binding only when all four are present. inflate
 * inflates against the parent and passes the view to bind.
 */
package app.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.textfields.PlumSecurityInputField;

import app.cardactivation.LayoutIds;
import app.cardactivation.ViewIds;

public final class FragmentCardActivationBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Field names differ from the ids: activateButton holds mb_activate, inputField holds
     * psif_input and explanation holds tv_explanation.
     */
    @NonNull
    public final PlumMaterialButton activateButton;
    @NonNull
    public final PlumSecurityInputField inputField;
    @NonNull
    public final TextView explanation;
    @NonNull
    public final PlumToolbar toolbar;
    @NonNull
    public final ConstraintLayout rootView;

    private FragmentCardActivationBinding(@NonNull ConstraintLayout constraintLayout, @NonNull PlumMaterialButton plumMaterialButton, @NonNull PlumSecurityInputField plumSecurityInputField, @NonNull PlumToolbar plumToolbar, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.activateButton = plumMaterialButton;
        this.inputField = plumSecurityInputField;
        this.toolbar = plumToolbar;
        this.explanation = textView;
    }

    @NonNull
    public static FragmentCardActivationBinding bind(@NonNull View view) {
        // i tracks the id being looked up, so the exception after the nested checks names the
        // first missing child. For example, with mb_activate found but psif_input absent, the
        // message names psif_input.
        int i = ViewIds.mb_activate;
        PlumMaterialButton plumMaterialButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (plumMaterialButton != null) {
            i = ViewIds.psif_input;
            PlumSecurityInputField plumSecurityInputField = (PlumSecurityInputField) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (plumSecurityInputField != null) {
                i = ViewIds.toolbar;
                PlumToolbar plumToolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (plumToolbar != null) {
                    i = ViewIds.tv_explanation;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        // The root is cast only here, so a non-ConstraintLayout root with all four
                        // children present fails with ClassCastException.
                        return new FragmentCardActivationBinding((ConstraintLayout) view, plumMaterialButton, plumSecurityInputField, plumToolbar, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentCardActivationBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the inflater never adds the view itself. It is added to
        // viewGroup only when z is true, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_card_activation, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
