/*
 * Binds the fragment_card_management layout. bind walks a fixed list of ids under the root, turns
 * the card_front and gp_added children into nested CardFrontBinding and AddedToGooglePayBinding
 * instances, and constructs the binding only when every id is found. The resulting fields give
 * callers the card front, the Google Pay confirmation, the loading indicator, the actions list,
 * the toolbar, the texts and the separator views. inflate inflates against the parent, optionally
 * attaches the view, and delegates to bind.
 */
package app.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.renterio.ui.view.appbar.PlumToolbar;

import app.cardactivation.LayoutIds;
import app.cardactivation.ViewIds;

public final class FragmentCardManagementBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RecyclerView actionsList;
    /**
     * Wraps the gp_added child, whose root must be a TextView for AddedToGooglePayBinding.bind to
     * succeed.
     */
    @NonNull
    public final AddedToGooglePayBinding addedInclude;
    @NonNull
    public final CardFrontBinding cardFront;
    /**
     * Holds the tv_card_status view.
     */
    @NonNull
    public final TextView cardStatus;
    @NonNull
    public final View vBottomSeparator;
    @NonNull
    public final LinearProgressIndicator pbLoading;
    @NonNull
    public final PlumToolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View topSectionBackground;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Field names differ from ids: topSectionBackground holds v_top_section_bg and actionsList
     * holds rv_actions. fl_card_container
     * and the guideline are required by bind but not kept.
     */
    private FragmentCardManagementBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CardFrontBinding cardFrontBinding, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull Guideline guideline, @NonNull AddedToGooglePayBinding addedToGooglePayBinding, @NonNull LinearProgressIndicator linearProgressIndicator, @NonNull RecyclerView recyclerView, @NonNull PlumToolbar plumToolbar, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view, @NonNull View view2) {
        this.rootView = constraintLayout;
        this.cardFront = cardFrontBinding;
        this.addedInclude = addedToGooglePayBinding;
        this.pbLoading = linearProgressIndicator;
        this.actionsList = recyclerView;
        this.toolbar = plumToolbar;
        this.cardStatus = textView;
        this.tvTitle = textView2;
        this.vBottomSeparator = view;
        this.topSectionBackground = view2;
    }

    @NonNull
    public static FragmentCardManagementBinding bind(@NonNull View view) {
        // Lookups run in this order and each one sets i first, so the exception after the nested
        // checks names the first missing id. For example, with card_front, fl_card_container and
        // gd_screen_top_area present but gp_added absent, the message ends with gp_added's
        // resource name.
        int i = ViewIds.card_front;
        View findChildView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (findChildView != null) {
            // The nested binding is built as soon as card_front is found, before any later id is
            // checked.
            CardFrontBinding bind = CardFrontBinding.bind(findChildView);
            // The root is cast only after card_front was found. If card_front is missing, the
            // missing-id message is thrown before any root type check.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = ViewIds.fl_card_container;
            // fl_card_container is cast to ConstraintLayout, so a view of another type with this
            // id fails with ClassCastException instead of the missing-id message.
            ConstraintLayout constraintLayout2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (constraintLayout2 != null) {
                i = ViewIds.gd_screen_top_area;
                Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (guideline != null) {
                    i = ViewIds.gp_added;
                    // gp_added is looked up as a plain View; its type is checked only by the cast
                    // inside AddedToGooglePayBinding.bind.
                    View findChildView2 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (findChildView2 != null) {
                        AddedToGooglePayBinding bind2 = AddedToGooglePayBinding.bind(findChildView2);
                        i = ViewIds.pb_loading;
                        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (linearProgressIndicator != null) {
                            i = ViewIds.rv_actions;
                            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (recyclerView != null) {
                                i = ViewIds.toolbar;
                                PlumToolbar plumToolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (plumToolbar != null) {
                                    i = ViewIds.tv_card_status;
                                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    if (textView != null) {
                                        i = ViewIds.tv_title;
                                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                        if (textView2 != null) {
                                            i = ViewIds.v_bottom_separator;
                                            // The separator and background views are fetched as
                                            // plain Views, so any view type with these ids is
                                            // accepted.
                                            View findChildView3 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                            if (findChildView3 != null) {
                                                i = ViewIds.v_top_section_bg;
                                                View findChildView4 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                if (findChildView4 != null) {
                                                    // The root fills both rootView and the second layout
                                                    // argument. findChildView3 becomes vBottomSeparator
                                                    // and findChildView4 becomes topSectionBackground,
                                                    // following the argument order.
                                                    return new FragmentCardManagementBinding(constraintLayout, bind, constraintLayout, constraintLayout2, guideline, bind2, linearProgressIndicator, recyclerView, plumToolbar, textView, textView2, findChildView3, findChildView4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentCardManagementBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // viewGroup supplies layout params only. When z is true it must not be null, because the
        // inflated view is then added to it.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_card_management, viewGroup, false);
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
