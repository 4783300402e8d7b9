/*
 * Checks that the fragment_rainy_day layout contains every view it requires and wraps the root
 * with typed access to its rows, switch and toolbar. inflate creates the tree and delegates to
 * bind. bind walks the required ids in a fixed order and throws, naming the first id it cannot
 * find. The constructor runs only once all seven lookups have returned non-null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.component.PlumMaterialSwitch;
import com.renterio.ui.view.list_item.PlumMenuRow;
import com.renterio.ui.view.list_item.PlumScreenTitleView;

import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;
import app.ui.bindingsupport.BindingRoot;
import app.ui.bindingsupport.ViewLookup;

/**
 * All fields are final and set once in the constructor, so one instance always refers to the same
 * view objects for its whole life.
 */
public final class RainyDayBinding implements BindingRoot {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PlumMenuRow moistureRow;

    @NonNull
    public final PlumMenuRow rainyDayRow;

    @NonNull
    public final PlumMaterialSwitch rainyDaySwitch;

    @NonNull
    public final PlumToolbar toolbar;

    private RainyDayBinding(@NonNull ConstraintLayout root, @NonNull NestedScrollView scrollView, @NonNull PlumMenuRow moistureRow,
                            @NonNull PlumMenuRow rainyDayRow, @NonNull PlumMaterialSwitch rainyDaySwitch,
                            @NonNull PlumScreenTitleView rainyDayTitle, @NonNull PlumToolbar toolbar, @NonNull View viewItemDivider) {
        this.root = root;
        this.moistureRow = moistureRow;
        this.rainyDayRow = rainyDayRow;
        this.rainyDaySwitch = rainyDaySwitch;
        this.toolbar = toolbar;
    }

    @Override @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static RainyDayBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // The scroll view is searched first, so a layout with no required children at all
            // reports this id.
            id = ViewIds.nsv_rainy_day;
            NestedScrollView rainyDayScrollView = (NestedScrollView) ViewLookup.findChildById(id, view);
            if (rainyDayScrollView == null) {
                break missingId;
            }

            id = ViewIds.pmr_moisture;
            PlumMenuRow moistureRow = (PlumMenuRow) ViewLookup.findChildById(id, view);
            if (moistureRow == null) {
                break missingId;
            }

            id = ViewIds.pmr_rainy_day;
            PlumMenuRow rainyDayRow = (PlumMenuRow) ViewLookup.findChildById(id, view);
            if (rainyDayRow == null) {
                break missingId;
            }

            // The cast expects the view with this id to be the switch type. A view of another type
            // under this id throws ClassCastException instead of the missing-view error.
            id = ViewIds.pms_rainy_day;
            PlumMaterialSwitch rainyDaySwitch = (PlumMaterialSwitch) ViewLookup.findChildById(id, view);
            if (rainyDaySwitch == null) {
                break missingId;
            }

            id = ViewIds.pstv_rainy_day;
            PlumScreenTitleView rainyDayTitle = (PlumScreenTitleView) ViewLookup.findChildById(id, view);
            if (rainyDayTitle == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            PlumToolbar toolbar = (PlumToolbar) ViewLookup.findChildById(id, view);
            if (toolbar == null) {
                break missingId;
            }

            // The divider is found as a plain View, so any view type with this id passes the check
            // and no cast here can fail.
            id = ViewIds.view_item_divider;
            android.view.View viewItemDivider = ViewLookup.findChildById(id, view);
            if (viewItemDivider == null) {
                break missingId;
            }

            // Arguments are matched by position. The two menu rows share a type, so swapping them
            // would still compile but would bind the wrong rows.
            return new RainyDayBinding((ConstraintLayout) view, rainyDayScrollView, moistureRow,
                                       rainyDayRow, rainyDaySwitch, rainyDayTitle, toolbar, viewItemDivider);
        }
        // Reached only through a break, when id still holds the id of the lookup that returned
        // null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RainyDayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragment_rainy_day, parent, false);
        // With attachToParent true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }
}
