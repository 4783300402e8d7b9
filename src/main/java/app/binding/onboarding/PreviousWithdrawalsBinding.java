/*
 * Connects the previous-withdrawals fragment layout to typed fields: the disclaimer alert,
 * continue button, date picker row, yes and no rows, toolbar and root ConstraintLayout. inflate
 * creates the view tree from fragment_previous_withdrawals and passes it to bind. bind requires
 * eight child views and throws, naming the first one it cannot find. Callers get a binding only
 * when every lookup succeeds.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.views.PlumAlertView;
import com.renterio.ui.view.list_item.PlumMenuRow;

public final class PreviousWithdrawalsBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final PlumAlertView alertView;

    @NonNull
    public final PlumMaterialButton continueButton;

    @NonNull
    public final PlumMenuRow datePickerRow;

    @NonNull
    public final PlumMenuRow noRow;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PlumToolbar toolbar;

    @NonNull
    public final PlumMenuRow yesRow;

    /**
     * Private, so it is reached only from bind with every argument already checked non-null.
     */
    private PreviousWithdrawalsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull PlumAlertView plumAlertView, @NonNull PlumMaterialButton plumMaterialButton, @NonNull PlumMenuRow datePickerRow, @NonNull PlumMenuRow noRow, @NonNull PlumMenuRow yesRow, @NonNull PlumToolbar plumToolbar, @NonNull TextView takenMoneyOutText, @NonNull TextView taxReliefWarningText) {
        this.root = constraintLayout;
        this.alertView = plumAlertView;
        this.continueButton = plumMaterialButton;
        this.datePickerRow = datePickerRow;
        this.noRow = noRow;
        this.yesRow = yesRow;
        this.toolbar = plumToolbar;
    }

    @NonNull
    public static PreviousWithdrawalsBinding bind(@NonNull View view) {
        // Lookups run in a fixed order and id is updated before each one, so id always names the
        // view whose lookup just failed. Example: with pav_disclaimer, pmb_continue and
        // pmr_date_picker present but pmr_no absent, the nested checks stop there and the message
        // reports pmr_no, even if later views are also missing.
        int id = ViewIds.pav_disclaimer;
        PlumAlertView plumAlertView = (PlumAlertView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (plumAlertView != null) {
            id = ViewIds.pmb_continue;
            PlumMaterialButton plumMaterialButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (plumMaterialButton != null) {
                id = ViewIds.pmr_date_picker;
                PlumMenuRow datePickerRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (datePickerRow != null) {
                    id = ViewIds.pmr_no;
                    PlumMenuRow noRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (noRow != null) {
                        id = ViewIds.pmr_yes;
                        PlumMenuRow yesRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (yesRow != null) {
                            // The toolbar is looked up by the ID toolbar, not ptb_toolbar as in
                            // the add-beneficiary binding, so this layout must use that exact ID.
                            id = ViewIds.toolbar;
                            PlumToolbar plumToolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (plumToolbar != null) {
                                id = ViewIds.tv_taken_money_out;
                                TextView takenMoneyOutText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (takenMoneyOutText != null) {
                                    id = ViewIds.tv_tax_relief_warning;
                                    TextView taxReliefWarningText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (taxReliefWarningText != null) {
                                        // The cast assumes the layout root is a ConstraintLayout;
                                        // any other root type fails with ClassCastException
                                        // instead of the missing-view message.
                                        return new PreviousWithdrawalsBinding((ConstraintLayout) view, plumAlertView, plumMaterialButton, datePickerRow, noRow, yesRow, plumToolbar, takenMoneyOutText, taxReliefWarningText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName expands the stored id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PreviousWithdrawalsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the inflated root is returned itself; with attachToParent
        // true, viewGroup must be non-null or addView throws.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_previous_withdrawals, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
