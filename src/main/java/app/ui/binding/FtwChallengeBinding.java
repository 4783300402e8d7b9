/*
 * Binds the fragment_ftw_challenge layout. inflate creates it and passes the root to bind, which
 * casts that root to LinearLayout, looks up nine required children, and turns the
 * view_ftw_calendar_days child into a CalendarDaysBinding. A complete set yields the binding;
 * otherwise the first missing child stops the search and a NullPointerException names its id.
 */
package app.ui.binding;

import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.component.PlumMaterialSwitch;
import com.renterio.ui.view.list_item.PlumScreenTitleView;

public final class FtwChallengeBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RecyclerView calendarList;
    /**
     * Built during bind by passing the view_ftw_calendar_days child to CalendarDaysBinding.bind.
     */
    @NonNull
    public final CalendarDaysBinding calendarDaysBinding;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final PlumMaterialSwitch switchView;
    /**
     * Taken from pstv_ftw_success, while titleView is taken from pstv_ftw_title_view.
     */
    @NonNull
    public final PlumScreenTitleView successTitleView;
    @NonNull
    public final PlumScreenTitleView titleView;
    /**
     * The root given to bind, already cast; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final PlumToolbar toolbar;

    /**
     * Private; bind is the only way to create an instance, and it calls this only after every
     * lookup succeeds.
     */
    private FtwChallengeBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull NestedScrollView nestedScrollView, @NonNull PlumMaterialSwitch materialSwitch, @NonNull PlumScreenTitleView screenTitleView, @NonNull PlumScreenTitleView screenTitleView2, @NonNull RecyclerView recyclerView, @NonNull PlumToolbar toolbar, @NonNull View view, @NonNull CalendarDaysBinding calendarDaysBinding, @NonNull View view2) {
        this.rootView = linearLayout;
        this.scrollView = nestedScrollView;
        this.switchView = materialSwitch;
        this.successTitleView = screenTitleView;
        this.titleView = screenTitleView2;
        this.calendarList = recyclerView;
        this.toolbar = toolbar;
        this.calendarDaysBinding = calendarDaysBinding;
    }

    @NonNull
    public static FtwChallengeBinding bind(@NonNull View view) {
        // Casting first means a root that is not a LinearLayout throws ClassCastException before
        // any child is searched.
        LinearLayout linearLayout = (LinearLayout) view;
        // Each lookup first stores its id in i, and that id is what the message after the nested
        // ifs reports when the lookup returns null.
        int i = ViewIds.nsv_ftw_challenge;
        NestedScrollView nestedScrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        // Every check wraps the next one, so a missing child stops all later lookups.
        if (nestedScrollView != null) {
            i = ViewIds.pms_ftw_switch;
            PlumMaterialSwitch switchView = (PlumMaterialSwitch) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (switchView != null) {
                i = ViewIds.pstv_ftw_success;
                PlumScreenTitleView successTitleView = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (successTitleView != null) {
                    i = ViewIds.pstv_ftw_title_view;
                    PlumScreenTitleView titleView = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (titleView != null) {
                        i = ViewIds.rv_ftw_calendar;
                        RecyclerView calendarList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (calendarList != null) {
                            i = ViewIds.toolbar;
                            PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (toolbar != null) {
                                // Here the bottom divider is checked before the calendar-days
                                // child, so when both are absent the bottom divider's id is
                                // reported.
                                i = ViewIds.view_bottom_divider;
                                View bottomDivider = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (bottomDivider != null) {
                                    i = ViewIds.view_ftw_calendar_days;
                                    View calendarDaysView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    if (calendarDaysView != null) {
                                        // The nested binding is created only after its container
                                        // is confirmed non-null, and before the top divider is
                                        // checked.
                                        CalendarDaysBinding calendarDaysBinding = CalendarDaysBinding.bind(calendarDaysView);
                                        i = ViewIds.view_top_divider;
                                        View topDivider = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                        if (topDivider != null) {
                                            return new FtwChallengeBinding(linearLayout, linearLayout, nestedScrollView, switchView, successTitleView, titleView, calendarList, toolbar, bottomDivider, calendarDaysBinding, topDivider);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a null lookup reaches this point; getResourceName converts the stored id to a
        // readable resource name for the exception.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates using the parent for layout parameters but without attaching; attaching happens
     * only when z is true, and then needs a non-null viewGroup.
     */
    @NonNull
    public static FtwChallengeBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.fragment_ftw_challenge, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // All inflation goes through bind, so a layout missing any required id fails on this line.
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
