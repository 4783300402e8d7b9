/*
 * Binds the fragment_mood layout. inflate creates it, and bind checks four required children in
 * order (scroll view, list, toolbar, subtitle text), building the binding only when all exist and
 * otherwise throwing with the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renterio.ui.view.appbar.PlumToolbar;

public final class MoodBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Taken from rv_moods during bind.
     */
    @NonNull
    public final RecyclerView bankList;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * The view given to bind, cast to ConstraintLayout only after every lookup succeeds; getRoot
     * returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final PlumToolbar toolbar;

    private MoodBinding(@NonNull ConstraintLayout constraintLayout, @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView, @NonNull PlumToolbar toolbar, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.scrollView = nestedScrollView;
        this.bankList = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static MoodBinding bind(@NonNull View view) {
        // i carries the id of the current lookup so the error after the nested ifs can name it.
        int i = ViewIds.nsv_mood;
        NestedScrollView nestedScrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        // Nested checks stop at the first null, so one missing child hides any others.
        if (nestedScrollView != null) {
            i = ViewIds.rv_moods;
            RecyclerView bankList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (bankList != null) {
                i = ViewIds.toolbar;
                PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (toolbar != null) {
                    i = ViewIds.tv_bank_list_subtitle;
                    TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (subtitle != null) {
                        // The root cast happens here, after the lookups, so a missing child is
                        // reported before a wrong root type would be.
                        return new MoodBinding(((ConstraintLayout) view), nestedScrollView, bankList, toolbar, subtitle);
                    }
                }
            }
        }
        // Reached only when a lookup fails; the id is turned into its resource name for the
        // message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Attaches the inflated view to viewGroup only when z is true, which then requires viewGroup
     * to be non-null.
     */
    @NonNull
    public static MoodBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.fragment_mood, viewGroup, false);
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
