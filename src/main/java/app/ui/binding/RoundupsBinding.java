/*
 * Wraps the fragment_roundups layout and exposes its menu row, title, switch and toolbar as typed
 * final fields. inflate creates the view tree and passes it to bind. bind requires six children in
 * a fixed order and throws NullPointerException with the resource name of the first one not found.
 * The constructor is reached only after every required view was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.component.PlumMaterialSwitch;
import com.renterio.ui.view.list_item.PlumMenuRow;
import com.renterio.ui.view.list_item.PlumScreenTitleView;

import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;
import app.ui.bindingsupport.BindingRoot;
import app.ui.bindingsupport.ViewLookup;

public final class RoundupsBinding implements BindingRoot {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PlumMenuRow roundupsRow;

    @NonNull
    public final PlumScreenTitleView roundupsTitle;

    @NonNull
    public final PlumMaterialSwitch roundupsSwitch;

    @NonNull
    public final PlumToolbar toolbar;

    private RoundupsBinding(@NonNull ConstraintLayout root, @NonNull PlumMenuRow roundupsRow,
                            @NonNull PlumScreenTitleView roundupsTitle, @NonNull PlumMaterialSwitch roundupsSwitch,
                            @NonNull ScrollView roundupsContainer, @NonNull PlumToolbar toolbar, @NonNull View viewItemDivider) {
        this.root = root;
        this.roundupsRow = roundupsRow;
        this.roundupsTitle = roundupsTitle;
        this.roundupsSwitch = roundupsSwitch;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static RoundupsBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // The id is used exactly as named, and it is the first searched, so a layout lacking
            // every child reports this one.
            id = ViewIds.pmr_poundups;
            PlumMenuRow roundups = (PlumMenuRow) ViewLookup.findChildById(id, view);
            if (roundups == null) {
                break missingId;
            }

            id = ViewIds.pstv_roundups;
            // The view found under the pstv_roundups id is what the constructor stores as
            // roundupsTitle.
            PlumScreenTitleView roundupsDescription = (PlumScreenTitleView) ViewLookup.findChildById(id, view);
            if (roundupsDescription == null) {
                break missingId;
            }

            id = ViewIds.psv_roundups;
            PlumMaterialSwitch roundupsSwitch = (PlumMaterialSwitch) ViewLookup.findChildById(id, view);
            if (roundupsSwitch == null) {
                break missingId;
            }

            // This container is cast to android.widget.ScrollView. A NestedScrollView under this
            // id would not pass the cast, since it is not a ScrollView subclass.
            id = ViewIds.sv_roundups_container;
            ScrollView roundupsContainer = (ScrollView) ViewLookup.findChildById(id, view);
            if (roundupsContainer == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            PlumToolbar toolbar = (PlumToolbar) ViewLookup.findChildById(id, view);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.view_item_divider;
            // Kept as a plain View, so the divider can be of any type without risking a cast
            // failure.
            android.view.View viewItemDivider = ViewLookup.findChildById(id, view);
            if (viewItemDivider == null) {
                break missingId;
            }

            // Arguments go by position, so roundupsDescription lands in the roundupsTitle
            // parameter.
            return new RoundupsBinding((ConstraintLayout) view, roundups, roundupsDescription,
                                       roundupsSwitch, roundupsContainer, toolbar, viewItemDivider);
        }
        // Runs only after a break, with id naming the lookup that came back null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoundupsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragment_roundups, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }
}
