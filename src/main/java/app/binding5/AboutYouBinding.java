/*
 * Binds a screen layout that holds a done button, address and date-of-birth menu rows and a
 * toolbar under a ConstraintLayout root, and exposes each of them as a typed final field. inflate
 * builds the view tree from fragment_about_you_on_boarding and hands it to bind. bind looks up
 * each required child in a fixed order and calls the constructor only once all are found, so
 * callers get either a complete binding or an exception.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.list_item.PlumMenuRow;

import com.renterio.investments.R;

import androidx.viewbinding.ViewBindings;

public final class AboutYouBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PlumMenuRow addressRow;

    @NonNull
    public final PlumMaterialButton doneButton;

    @NonNull
    public final PlumMenuRow dateOfBirthRow;

    @NonNull
    public final PlumToolbar toolbar;

    /**
     * Private, so instances come only from bind, after every child view has been found.
     */
    private AboutYouBinding(@NonNull ConstraintLayout rootView, @NonNull PlumMaterialButton plumMaterialButton, @NonNull PlumMenuRow addressMenuRow, @NonNull PlumMenuRow dateOfBirthMenuRow, @NonNull PlumToolbar plumToolbar) {
        this.rootView = rootView;
        this.doneButton = plumMaterialButton;
        this.addressRow = addressMenuRow;
        this.dateOfBirthRow = dateOfBirthMenuRow;
        this.toolbar = plumToolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutYouBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the exception below names the view that was
        // missing. For example, if pmb_done is found but pmr_address is not, id holds
        // R.id.pmr_address at the throw.
        int id = R.id.pmb_done;
        PlumMaterialButton plumMaterialButton = (PlumMaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (plumMaterialButton != null) {
            id = R.id.pmr_address;
            PlumMenuRow addressMenuRow = (PlumMenuRow) ViewBindings.findChildViewById(rootView, id);
            if (addressMenuRow != null) {
                id = R.id.pmr_date_of_birth;
                PlumMenuRow dateOfBirthMenuRow = (PlumMenuRow) ViewBindings.findChildViewById(rootView, id);
                if (dateOfBirthMenuRow != null) {
                    id = R.id.toolbar;
                    PlumToolbar plumToolbar = (PlumToolbar) ViewBindings.findChildViewById(rootView, id);
                    if (plumToolbar != null) {
                        // A root that is not a ConstraintLayout throws ClassCastException here,
                        // even when all four children exist.
                        return new AboutYouBinding((ConstraintLayout) rootView, plumMaterialButton, addressMenuRow, dateOfBirthMenuRow, plumToolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static AboutYouBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater derive layout params from
        // it without attaching the view. With attachToParent true and a null viewGroup, the
        // addView call throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.fragment_about_you_on_boarding, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
