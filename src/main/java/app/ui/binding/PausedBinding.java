/*
 * Binds the fragment_paused layout. inflate creates it, and bind looks up four menu rows, the
 * toolbar and a title text in a fixed order. All six must exist; the first one that does not stops
 * the search and a NullPointerException names it, otherwise the rows and toolbar become typed
 * fields.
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

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.list_item.PlumMenuRow;

public final class PausedBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final PlumMenuRow monthPauseRow;
    @NonNull
    public final PlumMenuRow otherRow;
    /**
     * The view given to bind, cast to ConstraintLayout once every child is found; getRoot returns
     * it.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final PlumMenuRow twoWeeksPauseRow;
    @NonNull
    public final PlumToolbar toolbar;
    @NonNull
    public final PlumMenuRow weekPauseRow;

    /**
     * Private, so instances are created only by bind after all six children are found.
     */
    private PausedBinding(@NonNull ConstraintLayout constraintLayout, @NonNull PlumMenuRow menuRow, @NonNull PlumMenuRow menuRow2, @NonNull PlumMenuRow menuRow3, @NonNull PlumMenuRow menuRow4, @NonNull PlumToolbar toolbar, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.monthPauseRow = menuRow;
        this.otherRow = menuRow2;
        this.twoWeeksPauseRow = menuRow3;
        this.weekPauseRow = menuRow4;
        this.toolbar = toolbar;
    }

    @NonNull
    public static PausedBinding bind(@NonNull View view) {
        // i holds the id of whichever lookup is running, so the throw after the nested ifs names
        // the one that returned null.
        int i = ViewIds.pmr_month_pause_row;
        PlumMenuRow monthPauseRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        // Rows are searched in the order month, other, two weeks, then week; this order decides
        // which id is reported when several are missing.
        if (monthPauseRow != null) {
            i = ViewIds.pmr_other_row;
            PlumMenuRow otherRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (otherRow != null) {
                i = ViewIds.pmr_two_weeks_pause_row;
                PlumMenuRow twoWeeksPauseRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (twoWeeksPauseRow != null) {
                    i = ViewIds.pmr_week_pause_row;
                    PlumMenuRow weekPauseRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (weekPauseRow != null) {
                        i = ViewIds.toolbar;
                        PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (toolbar != null) {
                            i = ViewIds.tv_paused_screen_title;
                            TextView pausedScreenTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (pausedScreenTitle != null) {
                                // The root is cast only after all lookups succeed, so a wrong root
                                // type shows up as a ClassCastException here.
                                return new PausedBinding(((ConstraintLayout) view), monthPauseRow, otherRow, twoWeeksPauseRow, weekPauseRow, toolbar, pausedScreenTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the message carries the resource name of that id.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with attachToRoot false and attaches only when z is true, so viewGroup must be
     * non-null in that case.
     */
    @NonNull
    public static PausedBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.fragment_paused, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
