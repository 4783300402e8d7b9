/*
 * Binds the employment-status onboarding layout, exposing its continue button, toolbar and list of
 * employment statuses under a ConstraintLayout root. inflate creates the view tree from the layout
 * resource, optionally adds it to parent, and returns bind on the root. bind resolves the three
 * children by ID and throws a NullPointerException naming the first one it cannot find.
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

public final class SippEmploymentStatusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PlumMaterialButton continueButton;

    @NonNull
    public final PlumToolbar toolbar;

    @NonNull
    public final RecyclerView employmentStatusesList;


    private SippEmploymentStatusBinding(
        @NonNull ConstraintLayout root,
        @NonNull PlumMaterialButton continueButton,
        @NonNull PlumToolbar toolbar,
        @NonNull RecyclerView employmentStatusesList
    ) {
        this.root = root;
        this.continueButton = continueButton;
        this.toolbar = toolbar;
        this.employmentStatusesList = employmentStatusesList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SippEmploymentStatusBinding bind(@NonNull View view) {
        // Children are found with ViewBindings.findChildViewById, which searches below view and
        // returns null on no match. Each null falls through to the throw with id still set to that
        // child's ID, for example ViewIds.rv_employment_statuses if only the list is absent.
        int id;
        id = ViewIds.pmb_continue;
        PlumMaterialButton continueButton = (PlumMaterialButton)ViewBindings.findChildViewById(view, id);
        if (continueButton != null) {
            id = ViewIds.ptb_toolbar;
            PlumToolbar toolbar = (PlumToolbar)ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                id = ViewIds.rv_employment_statuses;
                RecyclerView employmentStatusesList = (RecyclerView)ViewBindings.findChildViewById(view, id);
                if (employmentStatusesList != null) {
                    // Reached only when all three lookups succeeded; the root cast needs a
                    // ConstraintLayout top-level view.
                    return new SippEmploymentStatusBinding(
                        (ConstraintLayout)view,
                        continueButton,
                        toolbar,
                        employmentStatusesList
                    );
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static SippEmploymentStatusBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        View root;
        // The view is inflated unattached so bind receives the layout root. parent must be
        // non-null if attachToParent is true, because addView is called on it.
        root = inflater.inflate(LayoutIds.fragment_sipp_on_boarding_employment_status, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

}
