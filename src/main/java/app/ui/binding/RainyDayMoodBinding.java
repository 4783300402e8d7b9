/*
 * Wraps the fragment_rainy_day_mood layout, giving typed access to its scroll view, mood list and
 * toolbar. inflate builds the tree and calls bind. bind requires four children and throws
 * NullPointerException, naming the first missing id. The constructor is reached only after every
 * lookup succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.renterio.ui.view.appbar.PlumToolbar;

import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;
import app.ui.bindingsupport.BindingRoot;
import app.ui.bindingsupport.ViewLookup;

public final class RainyDayMoodBinding implements BindingRoot {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView moodList;

    @NonNull
    public final PlumToolbar toolbar;

    private RainyDayMoodBinding(@NonNull ConstraintLayout root, @NonNull NestedScrollView scrollView,
                                @NonNull RecyclerView moodList, @NonNull PlumToolbar toolbar,
                                @NonNull TextView rainyDayMoodSubtitle) {
        this.root = root;
        this.scrollView = scrollView;
        this.moodList = moodList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * The view must be the inflated root of this layout. Its children are searched by id, and the
     * view itself becomes root through the cast at the end.
     */
    @NonNull
    public static RainyDayMoodBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // Searched first, so if the lookup finds nothing at all the error names this id.
            id = ViewIds.nsv_rainy_day_mood;
            NestedScrollView scrollView = (NestedScrollView) ViewLookup.findChildById(id, view);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.rv_rainy_day_mood;
            RecyclerView moodList = (RecyclerView) ViewLookup.findChildById(id, view);
            if (moodList == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            PlumToolbar toolbar = (PlumToolbar) ViewLookup.findChildById(id, view);
            if (toolbar == null) {
                break missingId;
            }

            // The subtitle is cast to TextView, so any TextView subclass under this id passes.
            id = ViewIds.tv_rainy_day_mood_subtitle;
            TextView rainyDayMoodSubtitle = (TextView) ViewLookup.findChildById(id, view);
            if (rainyDayMoodSubtitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens after the lookups, so a root of the wrong type
            // fails with ClassCastException instead of a missing-id message.
            return new RainyDayMoodBinding((ConstraintLayout) view, scrollView, moodList,
                                                    toolbar, rainyDayMoodSubtitle);
        }
        // getResourceName gives the full package, type and name form of id for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RainyDayMoodBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating with false uses parent only for layout params. Attaching is left to the line
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_rainy_day_mood, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }
}
