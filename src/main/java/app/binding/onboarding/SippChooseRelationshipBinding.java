/*
 * Binds the choose-relationship layout, giving typed access to its continue button, toolbar and
 * relationships list under a ConstraintLayout root. inflate builds the tree from the layout
 * resource and delegates to bind. bind resolves each child by ID in turn and throws a
 * NullPointerException naming the first one missing. Because the constructor is private, bind is
 * the only way to obtain an instance.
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

public final class SippChooseRelationshipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PlumMaterialButton continueButton;

    @NonNull
    public final PlumToolbar toolbar;

    @NonNull
    public final RecyclerView relationshipsList;


    private SippChooseRelationshipBinding(
        @NonNull ConstraintLayout root,
        @NonNull PlumMaterialButton continueButton,
        @NonNull PlumToolbar toolbar,
        @NonNull RecyclerView relationshipsList
    ) {
        this.root = root;
        this.continueButton = continueButton;
        this.toolbar = toolbar;
        this.relationshipsList = relationshipsList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SippChooseRelationshipBinding bind(@NonNull View view) {
        // Lookup order is continue button, toolbar, then list. id keeps the ID of the current
        // step, so a missing toolbar, for example, yields an error naming ViewIds.ptb_toolbar even
        // though the button was found.
        int id;
        id = ViewIds.pmb_continue;
        PlumMaterialButton continueButton = (PlumMaterialButton)ViewBindings.findChildViewById(view, id);
        if (continueButton != null) {
            id = ViewIds.ptb_toolbar;
            PlumToolbar toolbar = (PlumToolbar)ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                id = ViewIds.rv_relationships;
                RecyclerView relationshipsList = (RecyclerView)ViewBindings.findChildViewById(view, id);
                if (relationshipsList != null) {
                    // The root cast requires the layout's top-level view to be a ConstraintLayout.
                    return new SippChooseRelationshipBinding(
                        (ConstraintLayout)view,
                        continueButton,
                        toolbar,
                        relationshipsList
                    );
                }
            }
        }
        // Resources.getResourceName turns the integer ID into a readable resource name for the
        // message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static SippChooseRelationshipBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        View root;
        // attachToRoot is false so the returned view is the layout root, not parent. parent must
        // be non-null when attachToParent is true.
        root = inflater.inflate(LayoutIds.fragment_sipp_on_boarding_choose_relationship, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

}
