/*
 * Binds the views of the fragment_automatic layout into one object. inflate creates the layout and
 * passes its root to bind, which looks up each required child by id. bind then either builds the
 * binding or throws with the first id it could not find. The fields give typed access to the title
 * views, switch, toolbar, menu row and mood texts, and getRoot returns the root ConstraintLayout.
 */
package app.ui.binding;

import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.component.PlumMaterialSwitch;
import com.renterio.ui.view.list_item.PlumMenuRow;
import com.renterio.ui.view.list_item.PlumScreenTitleView;

public final class AutomaticMoodBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final TextView currentMoodSubtitle;
    @NonNull
    public final TextView currentMoodTitle;
    @NonNull
    public final PlumMenuRow moodModeRow;
    /**
     * Holds the view given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final PlumMaterialSwitch switchView;
    @NonNull
    public final PlumScreenTitleView titleView;
    @NonNull
    public final PlumToolbar toolbar;
    /**
     * Comes from pstv_automatic_success, while titleView comes from pstv_automatic.
     */
    @NonNull
    public final PlumScreenTitleView successTitleView;

    /**
     * Private, so an instance exists only after bind has found every required child.
     */
    private AutomaticMoodBinding(@NonNull ConstraintLayout constraintLayout, @NonNull NestedScrollView nestedScrollView, @NonNull PlumMenuRow menuRow, @NonNull PlumScreenTitleView screenTitleView, @NonNull PlumScreenTitleView screenTitleView2, @NonNull PlumMaterialSwitch materialSwitch, @NonNull PlumToolbar toolbar, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view) {
        this.rootView = constraintLayout;
        this.moodModeRow = menuRow;
        this.titleView = screenTitleView;
        this.successTitleView = screenTitleView2;
        this.switchView = materialSwitch;
        this.toolbar = toolbar;
        this.currentMoodSubtitle = textView;
        this.currentMoodTitle = textView2;
    }

    @NonNull
    public static AutomaticMoodBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so if a lookup returns null, the code after the
        // nested ifs reports that lookup's id.
        int i = ViewIds.nsv_automatic;
        NestedScrollView nestedScrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        // Each check guards the next, so the first missing child ends the search and is the only
        // id reported.
        if (nestedScrollView != null) {
            i = ViewIds.pmr_mood_mode;
            PlumMenuRow moodModeRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (moodModeRow != null) {
                i = ViewIds.pstv_automatic;
                PlumScreenTitleView titleView = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (titleView != null) {
                    i = ViewIds.pstv_automatic_success;
                    PlumScreenTitleView successTitleView = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (successTitleView != null) {
                        i = ViewIds.psv_automatic;
                        PlumMaterialSwitch switchView = (PlumMaterialSwitch) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (switchView != null) {
                            i = ViewIds.toolbar;
                            PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (toolbar != null) {
                                i = ViewIds.tv_current_mood_subtitle;
                                TextView currentMoodSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (currentMoodSubtitle != null) {
                                    i = ViewIds.tv_current_mood_title;
                                    TextView currentMoodTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    if (currentMoodTitle != null) {
                                        i = ViewIds.view_item_divider;
                                        // The divider must exist too; a null here fails the whole
                                        // bind like any other missing child.
                                        View itemDivider = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                        if (itemDivider != null) {
                                            // The root cast succeeds only if the layout's root
                                            // really is a ConstraintLayout; otherwise a
                                            // ClassCastException escapes instead of the missing-id
                                            // error.
                                            return new AutomaticMoodBinding(((ConstraintLayout) view), nestedScrollView, moodModeRow, titleView, successTitleView, switchView, toolbar, currentMoodSubtitle, currentMoodTitle, itemDivider);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns the numeric id into its resource
        // name, which the exception message carries.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes the parent with attachToRoot false, so the inflater can use the parent for layout
     * parameters without attaching. The view is then added by hand only when z is true, which
     * means z true needs a non-null viewGroup.
     */
    @NonNull
    public static AutomaticMoodBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.fragment_automatic, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Every inflated layout goes through bind, so a layout lacking a required id fails here.
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
