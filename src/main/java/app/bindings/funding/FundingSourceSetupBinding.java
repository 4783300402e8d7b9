/*
 * Binds a funding-source setup screen on a ConstraintLayout root. The screen holds bank and
 * debit-type icons, a debit-type label, a scroll container, RecyclerViews for supported and
 * unsupported accounts, an unsupported-account text, a continue button and a toolbar. inflate
 * builds the tree from fragment_funding_source_setup and delegates to bind. bind resolves eleven
 * children through ViewFinder in a fixed order and constructs the binding only when every one is
 * found. The divider and the choose-current-account text are required but not exposed as fields.
 */
package app.bindings.funding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

import app.funding.FundingIds;
import app.funding.FundingLayoutIds;

import viewbinding.ViewFinder;

public final class FundingSourceSetupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView bankIcon;

    @NonNull
    public final PlumMaterialButton continueButton;

    @NonNull
    public final ImageView debitTypeIcon;

    @NonNull
    public final NestedScrollView setupScroll;

    @NonNull
    public final RecyclerView supportedAccounts;

    @NonNull
    public final PlumToolbar toolbar;

    /**
     * Filled from the view that bind calls debitTypeText, found under FundingIds.tv_debit_type.
     */
    @NonNull
    public final TextView tvDebitType;

    @NonNull
    public final RecyclerView unsupportedAccounts;

    @NonNull
    public final TextView unsupportedAccountText;

    /**
     * The parameters follow bind's lookup order, and several share a type: two ImageViews, two
     * RecyclerViews and three TextViews. Swapping two of these in bind's call would still compile
     * but would attach the wrong views to the fields.
     */
    private FundingSourceSetupBinding(@NonNull ConstraintLayout rootView, @NonNull View divicerBank,
            @NonNull ImageView bankIcon, @NonNull ImageView debitTypeIcon,
            @NonNull PlumMaterialButton continueButton, @NonNull NestedScrollView setupScroll,
            @NonNull RecyclerView supportedAccounts, @NonNull RecyclerView unsupportedAccounts,
            @NonNull PlumToolbar toolbar, @NonNull TextView chooseCurrentAccountText,
            @NonNull TextView tvDebitType, @NonNull TextView unsupportedAccountText) {
        // divicerBank and chooseCurrentAccountText are received but not stored.
        this.rootView = rootView;
        this.bankIcon = bankIcon;
        this.continueButton = continueButton;
        this.debitTypeIcon = debitTypeIcon;
        this.setupScroll = setupScroll;
        this.supportedAccounts = supportedAccounts;
        this.toolbar = toolbar;
        this.tvDebitType = tvDebitType;
        this.unsupportedAccounts = unsupportedAccounts;
        this.unsupportedAccountText = unsupportedAccountText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FundingSourceSetupBinding bind(@NonNull View rootView) {
        // Looked up as a plain View, so any view type under this ID passes. It is kept only long
        // enough to pass to the constructor.
        int id = FundingIds.divicer_bank;
        View divider = ViewFinder.findChildViewById(id, rootView);
        if (divider != null) {
            id = FundingIds.iv_bank;
            ImageView bankIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (bankIcon != null) {
                id = FundingIds.iv_debit_type;
                ImageView debitTypeIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
                if (debitTypeIcon != null) {
                    id = FundingIds.mb_continue;
                    PlumMaterialButton continueButton = (PlumMaterialButton) ViewFinder.findChildViewById(id, rootView);
                    if (continueButton != null) {
                        id = FundingIds.nsv_setup;
                        NestedScrollView setupScroll = (NestedScrollView) ViewFinder.findChildViewById(id, rootView);
                        if (setupScroll != null) {
                            // The supported and unsupported lists are separate RecyclerViews,
                            // found one after the other. If only the second is missing, id names
                            // rv_unsupported_account at the throw.
                            id = FundingIds.rv_supported_accounts;
                            RecyclerView supportedAccounts = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
                            if (supportedAccounts != null) {
                                id = FundingIds.rv_unsupported_accounts;
                                RecyclerView unsupportedAccounts = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
                                if (unsupportedAccounts != null) {
                                    id = FundingIds.toolbar;
                                    PlumToolbar toolbar = (PlumToolbar) ViewFinder.findChildViewById(id, rootView);
                                    if (toolbar != null) {
                                        id = FundingIds.tv_choose_current_account;
                                        TextView chooseCurrentAccountText = (TextView) ViewFinder.findChildViewById(id, rootView);
                                        if (chooseCurrentAccountText != null) {
                                            id = FundingIds.tv_debit_type;
                                            TextView debitTypeText = (TextView) ViewFinder.findChildViewById(id, rootView);
                                            if (debitTypeText != null) {
                                                // This is the last lookup. If the first ten views
                                                // resolve and this one does not, the exception names
                                                // tv_unsupported_account.
                                                id = FundingIds.tv_unsupported_account;
                                                TextView unsupportedAccountText = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                if (unsupportedAccountText != null) {
                                                    // A root that is not a ConstraintLayout throws
                                                    // ClassCastException here, after all eleven lookups
                                                    // have succeeded.
                                                    return new FundingSourceSetupBinding((ConstraintLayout) rootView, divider, bankIcon, debitTypeIcon, continueButton, setupScroll, supportedAccounts, unsupportedAccounts, toolbar, chooseCurrentAccountText, debitTypeText, unsupportedAccountText);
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
        // Reached when any lookup returns null, with id holding the ID of that first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FundingSourceSetupBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so that layout params come from viewGroup; bind then validates the new
        // tree.
        View inflate = layoutInflater.inflate(FundingLayoutIds.fragment_funding_source_setup, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
