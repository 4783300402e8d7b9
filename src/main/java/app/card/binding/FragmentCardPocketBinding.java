/*
 * Binds the fragment_card_pocket layout. bind looks up nineteen child ids under the root in a
 * fixed order, builds nested bindings for the card front and the two Google Pay includes, and
 * constructs the binding only when every id resolves. Most found views become public fields for
 * callers. The root is passed in twice, and the card container and both empty-transaction texts
 * are required but not stored. inflate inflates the layout against the parent, optionally attaches
 * it, and delegates to bind.
 */
package app.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.renterio.card.ui.alert.CardAlertView;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.views.PlumShimmerPlaceholderLayout;

import app.cardactivation.LayoutIds;
import app.cardactivation.ViewIds;

public final class FragmentCardPocketBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Wraps the gp_added child through AddedToGooglePayBinding.bind, so that child must be a
     * TextView.
     */
    @NonNull
    public final AddedToGooglePayBinding addedInclude;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final CardFrontBinding cardFront;
    /**
     * Holds the tv_card_status view.
     */
    @NonNull
    public final TextView cardStatus;
    /**
     * Holds the v_bottom_separator view.
     */
    @NonNull
    public final View bottomSeparator;
    @NonNull
    public final CardAlertView cavCardEntry;
    /**
     * Holds the g_empty_views ConstraintLayout Group, which applies visibility changes to the
     * views it references.
     */
    @NonNull
    public final Group gEmptyViews;
    /**
     * Holds the gd_card_bottom guideline.
     */
    @NonNull
    public final Guideline bottomGuideline;
    /**
     * Wraps the gp_button child; AddToGooglePayButtonBinding.bind requires it to be a
     * RelativeLayout.
     */
    @NonNull
    public final AddToGooglePayButtonBinding buttonInclude;
    @NonNull
    public final PlumShimmerPlaceholderLayout psplLoadingTransactions;
    @NonNull
    public final PlumMaterialButton pmbDeposit;
    @NonNull
    public final PlumMaterialButton pmbWithdraw;
    @NonNull
    public final RecyclerView rvTransactions;
    @NonNull
    public final PlumToolbar toolbar;
    @NonNull
    public final View vCardSeparator;
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Holds the cl_header ConstraintLayout found by id, which is a different view from rootView.
     */
    @NonNull
    public final ConstraintLayout groupHeader;

    /**
     * Parameter order matters. bind passes the root as both constraintLayout and
     * constraintLayout3, cl_header as constraintLayout2, and fl_card_container as
     * constraintLayout4. The empty-transaction subtitle and title arrive as textView3 and
     * textView4 and are not stored. view becomes bottomSeparator and view2 becomes vCardSeparator.
     */
    private FragmentCardPocketBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CardFrontBinding cardFrontBinding, @NonNull CardAlertView cardAlertView, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4, @NonNull Group group, @NonNull Guideline guideline, @NonNull AddedToGooglePayBinding addedToGooglePayBinding, @NonNull AddToGooglePayButtonBinding addToGooglePayButtonBinding, @NonNull PlumMaterialButton plumMaterialButton, @NonNull PlumMaterialButton plumMaterialButton2, @NonNull PlumShimmerPlaceholderLayout plumShimmerPlaceholderLayout, @NonNull RecyclerView recyclerView, @NonNull PlumToolbar plumToolbar, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull View view, @NonNull View view2) {
        this.rootView = constraintLayout;
        this.cardFront = cardFrontBinding;
        this.cavCardEntry = cardAlertView;
        this.groupHeader = constraintLayout2;
        this.gEmptyViews = group;
        this.bottomGuideline = guideline;
        this.addedInclude = addedToGooglePayBinding;
        this.buttonInclude = addToGooglePayButtonBinding;
        this.pmbDeposit = plumMaterialButton;
        this.pmbWithdraw = plumMaterialButton2;
        this.psplLoadingTransactions = plumShimmerPlaceholderLayout;
        this.rvTransactions = recyclerView;
        this.toolbar = plumToolbar;
        this.tvBalance = textView;
        this.cardStatus = textView2;
        this.bottomSeparator = view;
        this.vCardSeparator = view2;
    }

    @NonNull
    public static FragmentCardPocketBinding bind(@NonNull View view) {
        // Every step assigns i before its lookup, so the throw at the end names the first missing
        // id. For example, with everything up to gd_card_bottom present but no gp_added, the
        // message ends with gp_added's resource name.
        int i = ViewIds.card_front;
        View findChildView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (findChildView != null) {
            // CardFrontBinding.bind runs as soon as card_front is found, before the later ids are
            // checked.
            CardFrontBinding bind = CardFrontBinding.bind(findChildView);
            i = ViewIds.cav_card_entry;
            CardAlertView cardAlertView = (CardAlertView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (cardAlertView != null) {
                i = ViewIds.cl_header;
                ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (constraintLayout != null) {
                    // The root is cast only after card_front, cav_card_entry and cl_header are
                    // found. If one of those is missing, the missing-id message is thrown before
                    // any root type check. Otherwise a non-ConstraintLayout root fails with
                    // ClassCastException.
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                    i = ViewIds.fl_card_container;
                    // fl_card_container is cast to ConstraintLayout, so a view of another type
                    // with this id fails with ClassCastException.
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (constraintLayout3 != null) {
                        i = ViewIds.g_empty_views;
                        Group group = (Group) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (group != null) {
                            i = ViewIds.gd_card_bottom;
                            Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (guideline != null) {
                                i = ViewIds.gp_added;
                                // Both includes are fetched as plain Views; their types are
                                // checked only by the casts inside the nested bind methods.
                                View findChildView2 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (findChildView2 != null) {
                                    AddedToGooglePayBinding bind2 = AddedToGooglePayBinding.bind(findChildView2);
                                    i = ViewIds.gp_button;
                                    View findChildView3 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    if (findChildView3 != null) {
                                        AddToGooglePayButtonBinding bind3 = AddToGooglePayButtonBinding.bind(findChildView3);
                                        i = ViewIds.pmb_deposit;
                                        PlumMaterialButton plumMaterialButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                        if (plumMaterialButton != null) {
                                            i = ViewIds.pmb_withdraw;
                                            PlumMaterialButton plumMaterialButton2 = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                            if (plumMaterialButton2 != null) {
                                                i = ViewIds.pspl_loading_transactions;
                                                PlumShimmerPlaceholderLayout plumShimmerPlaceholderLayout = (PlumShimmerPlaceholderLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                if (plumShimmerPlaceholderLayout != null) {
                                                    i = ViewIds.rv_transactions;
                                                    // Each failed lookup falls through every enclosing
                                                    // if to the single throw below, carrying the i set
                                                    // just before it.
                                                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                    if (recyclerView != null) {
                                                        i = ViewIds.toolbar;
                                                        PlumToolbar plumToolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                        if (plumToolbar != null) {
                                                            i = ViewIds.tv_balance;
                                                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                            if (textView != null) {
                                                                i = ViewIds.tv_card_status;
                                                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                if (textView2 != null) {
                                                                    // The empty-transaction subtitle and title must
                                                                    // exist for bind to succeed, though neither is
                                                                    // stored in a field.
                                                                    i = ViewIds.tv_empty_transactions_subtitle;
                                                                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                    if (textView3 != null) {
                                                                        i = ViewIds.tv_empty_transactions_title;
                                                                        TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                        if (textView4 != null) {
                                                                            i = ViewIds.v_bottom_separator;
                                                                            // The separators are fetched as plain Views, so any
                                                                            // view type with these ids passes.
                                                                            View findChildView4 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                            if (findChildView4 != null) {
                                                                                i = ViewIds.v_card_separator;
                                                                                View findChildView5 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                                if (findChildView5 != null) {
                                                                                    return new FragmentCardPocketBinding(constraintLayout2, bind, cardAlertView, constraintLayout, constraintLayout2, constraintLayout3, group, guideline, bind2, bind3, plumMaterialButton, plumMaterialButton2, plumShimmerPlaceholderLayout, recyclerView, plumToolbar, textView, textView2, textView3, textView4, findChildView4, findChildView5);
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
    public static FragmentCardPocketBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // viewGroup supplies layout params only. With z true it must be non-null, since the view
        // is then added to it; with z false the caller attaches the root.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_card_pocket, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
