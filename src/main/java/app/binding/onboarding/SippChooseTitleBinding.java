/*
 * Binds the choose-title layout, holding its choose button, toolbar and titles list alongside the
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind. bind finds each
 * child by ID, casts it to its expected class, and builds the binding only if all three are
 * present. Otherwise it throws a NullPointerException that names the missing ID.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

public final class SippChooseTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PlumMaterialButton chooseButton;

    @NonNull
    public final PlumToolbar toolbar;

    @NonNull
    public final RecyclerView titlesList;


    private SippChooseTitleBinding(
        @NonNull ConstraintLayout root,
        @NonNull PlumMaterialButton chooseButton,
        @NonNull PlumToolbar toolbar,
        @NonNull RecyclerView titlesList
    ) {
        this.root = root;
        this.chooseButton = chooseButton;
        this.toolbar = toolbar;
        this.titlesList = titlesList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SippChooseTitleBinding bind(@NonNull View view) {
        // id is updated before each lookup, so it names the step that failed when the nested ifs
        // fall through. A view found with the wrong class raises ClassCastException at its cast
        // instead.
        int id;
        id = ViewIds.pmb_choose;
        PlumMaterialButton chooseButton = (PlumMaterialButton)ViewBindings.findChildViewById(view, id);
        if (chooseButton != null) {
            id = ViewIds.ptb_toolbar;
            PlumToolbar toolbar = (PlumToolbar)ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                id = ViewIds.rv_titles;
                RecyclerView titlesList = (RecyclerView)ViewBindings.findChildViewById(view, id);
                if (titlesList != null) {
                    // Casting the root requires the layout's top-level view to be a
                    // ConstraintLayout.
                    return new SippChooseTitleBinding(
                        (ConstraintLayout)view,
                        chooseButton,
                        toolbar,
                        titlesList
                    );
                }
            }
        }
        // The message carries the resource name of the first child that could not be found.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static SippChooseTitleBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        View root;
        // Inflating detached and then calling addView keeps bind working on the layout root
        // whichever way attachToParent is set; parent must be non-null when it is true.
        root = inflater.inflate(LayoutIds.fragment_sipp_on_boarding_choose_title, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

}
