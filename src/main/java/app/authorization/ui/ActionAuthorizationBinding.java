/*
 * Ties the views of the action-authorization layout to typed fields. inflate creates the layout
 * and hands its root to bind. bind looks up eight child views by id in a fixed order and either
 * returns a binding holding them or throws naming the first id it could not find. The fields are
 * final, so a binding refers to the same views for its whole life.
 */
package app.authorization.ui;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.keyboard.PlumNumberKeyboard;
import com.renterio.ui.view.keyboard.PlumPinComponent;

public final class ActionAuthorizationBinding implements ViewBinding {

    @NonNull
    public final MaterialButton btnForgotPin;

    @NonNull
    public final ConstraintLayout clPinInput;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final PlumNumberKeyboard pnkKeyboard;

    @NonNull
    public final PlumPinComponent ppcEnterPin;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PlumToolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    private ActionAuthorizationBinding(
            @NonNull ConstraintLayout root,
            @NonNull MaterialButton btnForgotPin,
            @NonNull ConstraintLayout clPinInput,
            @NonNull Guideline guideline,
            @NonNull ImageView ivLogo,
            @NonNull PlumNumberKeyboard pnkKeyboard,
            @NonNull PlumPinComponent ppcEnterPin,
            @NonNull PlumToolbar toolbar,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.btnForgotPin = btnForgotPin;
        this.clPinInput = clPinInput;
        this.ivLogo = ivLogo;
        this.pnkKeyboard = pnkKeyboard;
        this.ppcEnterPin = ppcEnterPin;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActionAuthorizationBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false so the inflater only uses parent for layout params,
        // then adds the view itself when asked; with attachToParent true, parent must not be null
        // or addView fails with a NullPointerException.
        View root = inflater.inflate(app.authorization.res.LayoutIds.fragment_action_authorization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionAuthorizationBinding bind(@NonNull View rootView) {
        // missingId always holds the id of the lookup in progress, so when a lookup returns null
        // the exception below names exactly that view.
        int missingId;
        missingId = app.authorization.res.ViewIds.btn_forgot_pin;
        // Lookups run in a fixed order: button, pin container, guideline, logo, keyboard, pin
        // component, toolbar, title. The first null ends the chain, so later views are not
        // searched. A view of the wrong type at an id fails here with ClassCastException instead.
        MaterialButton btnForgotPin = (MaterialButton) ViewBindings.findChildViewById(rootView, missingId);
        if (btnForgotPin != null) {
            missingId = app.authorization.res.ViewIds.cl_pin_input;
            ConstraintLayout clPinInput = (ConstraintLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (clPinInput != null) {
                missingId = app.authorization.res.ViewIds.guideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, missingId);
                if (guideline != null) {
                    missingId = app.authorization.res.ViewIds.iv_logo;
                    ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                    if (ivLogo != null) {
                        missingId = app.authorization.res.ViewIds.pnk_keyboard;
                        PlumNumberKeyboard pnkKeyboard = (PlumNumberKeyboard) ViewBindings.findChildViewById(rootView, missingId);
                        if (pnkKeyboard != null) {
                            missingId = app.authorization.res.ViewIds.ppc_enter_pin;
                            PlumPinComponent ppcEnterPin = (PlumPinComponent) ViewBindings.findChildViewById(rootView, missingId);
                            if (ppcEnterPin != null) {
                                missingId = app.authorization.res.ViewIds.toolbar;
                                PlumToolbar toolbar = (PlumToolbar) ViewBindings.findChildViewById(rootView, missingId);
                                if (toolbar != null) {
                                    missingId = app.authorization.res.ViewIds.tv_title;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                                    if (tvTitle != null) {
                                        // rootView itself is cast to ConstraintLayout, so bind
                                        // only works on a root of that type.
                                        return new ActionAuthorizationBinding(
                                                (ConstraintLayout) rootView,
                                                btnForgotPin,
                                                clPinInput,
                                                guideline,
                                                ivLogo,
                                                pnkKeyboard,
                                                ppcEnterPin,
                                                toolbar,
                                                tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; for example, if iv_logo is absent, the
        // message ends with that id's full resource name as given by getResourceName.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(missingId)));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the root that was passed to bind, without a new lookup.
        return root;
    }
}
