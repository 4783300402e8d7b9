/*
 * Binds the done button and the day list of the fragment_payday_specific layout into a binding
 * whose fields are never null. inflate builds the tree and calls bind. bind finds each child by id
 * and, at the first one absent, throws NullPointerException with that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renterio.ui.button.PlumMaterialButton;

import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;
import app.ui.bindingsupport.BindingRoot;
import app.ui.bindingsupport.ViewLookup;

public final class PaydaySpecificBinding implements BindingRoot {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PlumMaterialButton doneButton;

    @NonNull
    public final RecyclerView daysList;

    private PaydaySpecificBinding(@NonNull ConstraintLayout root,
                                  @NonNull PlumMaterialButton doneButton,
                                  @NonNull RecyclerView daysList) {
        this.root = root;
        this.doneButton = doneButton;
        this.daysList = daysList;
    }

    @Override @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static PaydaySpecificBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // The done button is searched first, so if both children are absent the message names
            // it and not the list.
            id = ViewIds.pmb_done;
            PlumMaterialButton doneButton = (PlumMaterialButton) ViewLookup.findChildById(id, view);
            if (doneButton == null) {
                break missingId;
            }

            id = ViewIds.rv_choose_specific_day;
            RecyclerView daysList = (RecyclerView) ViewLookup.findChildById(id, view);
            if (daysList == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both children are found, so a wrong
            // root type surfaces as ClassCastException.
            return new PaydaySpecificBinding((ConstraintLayout) view, doneButton, daysList);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PaydaySpecificBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false flag defers attachment, and the caller's flag decides it below. parent must
        // then be non-null when that flag is true.
        View root = inflater.inflate(LayoutIds.fragment_payday_specific, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
