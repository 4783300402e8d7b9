/*
 * Binds the KYC errors screen. inflate builds fragment_kyc_errors and hands it to bind. bind
 * requires eight children by ID and stores each one, plus the root, in its own field. The screen
 * holds a scroll view, a toolbar, a button, a title and two RecyclerView lists, each with a
 * matching subtitle TextView.
 */
package app.compliance.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renterio.compliance.IdRes;
import com.renterio.compliance.LayoutRes;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

public final class KycErrorsBinding implements ViewBinding {

    @NonNull
    public final PlumMaterialButton gotItButton;

    /**
     * documentErrorsList is taken from rv_kyc_document_errors and videoErrorsList from
     * rv_kyc_video_errors. Both have the same type, so only argument position in the constructor
     * keeps them apart; swapping them compiles and silently swaps the lists.
     */
    @NonNull
    public final RecyclerView documentErrorsList;

    @NonNull
    public final TextView documentSubtitle;

    @NonNull
    public final TextView errorsTitle;

    @NonNull
    public final NestedScrollView errorsScrollView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PlumToolbar toolbar;

    @NonNull
    public final RecyclerView videoErrorsList;

    @NonNull
    public final TextView videoSubtitle;

    /**
     * The lookups run in a fixed order: mb_got_it, nsv_errors, the two RecyclerViews, toolbar,
     * then the three TextViews. The first null stops the chain, with i left at that ID.
     */
    @NonNull
    public static KycErrorsBinding bind(@NonNull View view) {
        int i = IdRes.mb_got_it;
        PlumMaterialButton plumMaterialButton = (PlumMaterialButton) ViewBindings.findChildViewById(view, i);
        if (plumMaterialButton != null) {
            i = IdRes.nsv_errors;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
            if (nestedScrollView != null) {
                i = IdRes.rv_kyc_document_errors;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = IdRes.rv_kyc_video_errors;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView2 != null) {
                        i = IdRes.toolbar;
                        PlumToolbar plumToolbar = (PlumToolbar) ViewBindings.findChildViewById(view, i);
                        if (plumToolbar != null) {
                            i = IdRes.tv_documents_subtitle;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = IdRes.tv_errors_title;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = IdRes.tv_video_subtitle;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        // The root is cast only after all eight children are
                                        // found. A root that is not a ConstraintLayout throws
                                        // ClassCastException here.
                                        return new KycErrorsBinding((ConstraintLayout) view, plumMaterialButton, nestedScrollView, recyclerView, recyclerView2, plumToolbar, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception names the first absent view. For example, if every view except
        // rv_kyc_video_errors exists, i equals IdRes.rv_kyc_video_errors when this runs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    /**
     * Arguments arrive in bind's lookup order, not in field declaration order. textView goes to
     * documentSubtitle, textView2 to errorsTitle and textView3 to videoSubtitle, matching
     * tv_documents_subtitle, tv_errors_title and tv_video_subtitle.
     */
    private KycErrorsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull PlumMaterialButton plumMaterialButton, @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull PlumToolbar plumToolbar, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.root = constraintLayout;
        this.gotItButton = plumMaterialButton;
        this.errorsScrollView = nestedScrollView;
        this.documentErrorsList = recyclerView;
        this.videoErrorsList = recyclerView2;
        this.toolbar = plumToolbar;
        this.documentSubtitle = textView;
        this.errorsTitle = textView2;
        this.videoSubtitle = textView3;
    }

    /**
     * The layout is inflated unattached and added to viewGroup only when z is true. A null
     * viewGroup is allowed only when z is false.
     */
    @NonNull
    public static KycErrorsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(LayoutRes.fragment_kyc_errors, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
