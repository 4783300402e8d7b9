/*
 * Binds the fragment_1p_challenge layout. inflate creates the layout and hands its root to bind,
 * which casts the root to LinearLayout, looks up nine required children by id in a fixed order,
 * and wraps the calendar-days child in its own nested binding. Either every child is found and the
 * binding is built, or a NullPointerException names the first missing id.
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
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.app.databinding.ViewPlumFtwCalendarDaysBinding;

public final class FirstPartyChallengeBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RecyclerView calendarList;
    /**
     * A nested binding for the view_1p_calendar_days child, built from that child during bind
     * rather than kept as a plain View.
     */
    @NonNull
    public final ViewPlumFtwCalendarDaysBinding calendarDaysBinding;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final PlumMaterialSwitch switchView;
    /**
     * Comes from pstv_1p_subsection; titleView, the other screen title, comes from
     * pstv_1p_title_view.
     */
    @NonNull
    public final PlumScreenTitleView subsectionTitle;
    /**
     * The same view passed to bind; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final PlumToolbar toolbar;
    @NonNull
    public final PlumScreenTitleView titleView;

    /**
     * Private, so instances come only from bind once all required children have been found.
     */
    private FirstPartyChallengeBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull NestedScrollView nestedScrollView, @NonNull PlumMaterialSwitch materialSwitch, @NonNull PlumScreenTitleView screenTitleView, @NonNull PlumScreenTitleView screenTitleView2, @NonNull RecyclerView recyclerView, @NonNull PlumToolbar toolbar, @NonNull ViewPlumFtwCalendarDaysBinding calendarDaysBinding, @NonNull View view, @NonNull View view2) {
        this.rootView = linearLayout;
        this.scrollView = nestedScrollView;
        this.switchView = materialSwitch;
        this.subsectionTitle = screenTitleView;
        this.titleView = screenTitleView2;
        this.calendarList = recyclerView;
        this.toolbar = toolbar;
        this.calendarDaysBinding = calendarDaysBinding;
    }

    @NonNull
    public static FirstPartyChallengeBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // rather than the missing-id error.
        LinearLayout linearLayout = (LinearLayout) view;
        // i tracks the id currently being looked up, so the throw after the nested ifs can name
        // it.
        int i = ViewIds.nsv_1p_challenge;
        NestedScrollView nestedScrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        // The lookups are chained, so only the first absent child is reported and later ones are
        // never searched.
        if (nestedScrollView != null) {
            i = ViewIds.pms_1p_switch;
            PlumMaterialSwitch switchView = (PlumMaterialSwitch) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (switchView != null) {
                i = ViewIds.pstv_1p_subsection;
                PlumScreenTitleView subsectionTitle = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (subsectionTitle != null) {
                    i = ViewIds.pstv_1p_title_view;
                    PlumScreenTitleView titleView = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (titleView != null) {
                        i = ViewIds.rv_1p_calendar;
                        RecyclerView calendarList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (calendarList != null) {
                            i = ViewIds.toolbar;
                            PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (toolbar != null) {
                                i = ViewIds.view_1p_calendar_days;
                                View calenderDaysView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (calenderDaysView != null) {
                                    // The nested binding is built as soon as its container is
                                    // found, before either divider is looked up.
                                    ViewPlumFtwCalendarDaysBinding calendarDaysBinding = ViewPlumFtwCalendarDaysBinding.bind(calenderDaysView);
                                    i = ViewIds.view_bottom_divider;
                                    View bottomDivider = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    // Both dividers must be present for bind to succeed.
                                    if (bottomDivider != null) {
                                        i = ViewIds.view_top_divider;
                                        View topDivider = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                        if (topDivider != null) {
                                            return new FirstPartyChallengeBinding(linearLayout, linearLayout, nestedScrollView, switchView, subsectionTitle, titleView, calendarList, toolbar, calendarDaysBinding, bottomDivider, topDivider);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the id is turned into its resource name for
        // the message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates against the parent without attaching, then attaches only when z is true, which
     * needs viewGroup to be non-null.
     */
    @NonNull
    public static FirstPartyChallengeBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.fragment_1p_challenge, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // The inflated view goes straight to bind, so a layout lacking any required id fails at
        // this call.
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
