/*
 * Collects the child views of the fragment_payday_setup layout into one object whose public final
 * fields give typed access to them. inflate builds the view tree from the layout and passes its
 * root to bind. bind looks up each required child by id in a fixed order and stops at the first
 * one that is not found, throwing an exception that carries that id's resource name. The private
 * constructor runs only after every lookup has succeeded, so a returned binding holds no null
 * field. getRoot hands back the outer container the fields were found under.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.list_item.PlumMenuRow;
import com.renterio.ui.view.list_item.PlumScreenTitleView;
import com.renterio.ui.view.textfield.PlumCurrencyTextInputLayout;

import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;
import app.ui.bindingsupport.BindingRoot;
import app.ui.bindingsupport.ViewLookup;

/**
 * Implementing BindingRoot lets callers reach the root view through getRoot without knowing which
 * screen's binding they hold.
 */
public final class PaydaySetupBinding implements BindingRoot {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final PlumMaterialButton continueButton;

    @NonNull
    public final PlumMenuRow chooseDayRow;

    @NonNull
    public final PlumMenuRow howOftenRow;

    @NonNull
    public final TextInputEditText paydaysInput;

    @NonNull
    public final PlumCurrencyTextInputLayout paydaysInputLayout;

    @NonNull
    public final PlumToolbar toolbar;

    private PaydaySetupBinding(@NonNull ConstraintLayout root, @NonNull NestedScrollView scrollView,
                               @NonNull PlumMaterialButton continueButton,
                               @NonNull PlumMenuRow chooseDayRow, @NonNull PlumMenuRow howOftenRow, @NonNull PlumScreenTitleView paydaySetupTitle,
                               @NonNull TextInputEditText paydaysInput, @NonNull PlumCurrencyTextInputLayout paydaysInputLayout, @NonNull PlumToolbar toolbar,
                               @NonNull TextView setupPaydaysHeader) {
        this.root = root;
        this.scrollView = scrollView;
        this.continueButton = continueButton;
        this.chooseDayRow = chooseDayRow;
        this.howOftenRow = howOftenRow;
        this.paydaysInput = paydaysInput;
        this.paydaysInputLayout = paydaysInputLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static PaydaySetupBinding bind(@NonNull View view) {
        // Holds the id of the lookup in progress. It is set before each search, so after a break
        // it still names the view that was missing.
        int id;
        // Labeled block. Its only normal exit is the return at its end, so control reaches the
        // code after the block only through a break.
        missingId:
        {
            // The lookups run in this order and the first null ends them. If both the toolbar and
            // the header are absent, the error names the toolbar, because it is searched first.
            id = ViewIds.nsv_payday_setup;
            NestedScrollView scrollView = (NestedScrollView) ViewLookup.findChildById(id, view);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.pmb_continue;
            PlumMaterialButton pmbContinue = (PlumMaterialButton) ViewLookup.findChildById(id, view);
            if (pmbContinue == null) {
                break missingId;
            }

            id = ViewIds.pmr_choose_day;
            PlumMenuRow chooseDay = (PlumMenuRow) ViewLookup.findChildById(id, view);
            if (chooseDay == null) {
                break missingId;
            }

            id = ViewIds.pmr_how_often;
            PlumMenuRow howOften = (PlumMenuRow) ViewLookup.findChildById(id, view);
            if (howOften == null) {
                break missingId;
            }

            id = ViewIds.pstv_payday_setup;
            PlumScreenTitleView paydaySetup = (PlumScreenTitleView) ViewLookup.findChildById(id, view);
            if (paydaySetup == null) {
                break missingId;
            }

            id = ViewIds.tie_paydays_text_input_edit_text;
            TextInputEditText paydaysInput = (TextInputEditText) ViewLookup.findChildById(id, view);
            if (paydaysInput == null) {
                break missingId;
            }

            id = ViewIds.til_paydays_text_input_layout;
            PlumCurrencyTextInputLayout paydaysLayout = (PlumCurrencyTextInputLayout) ViewLookup.findChildById(id, view);
            if (paydaysLayout == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            PlumToolbar toolbar = (PlumToolbar) ViewLookup.findChildById(id, view);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.tv_setup_paydays_header;
            TextView setupPaydaysHeader = (TextView) ViewLookup.findChildById(id, view);
            if (setupPaydaysHeader == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all children were found. A
            // root of another type throws ClassCastException instead of the missing-view error.
            return new PaydaySetupBinding((ConstraintLayout) view, scrollView,
                                                   pmbContinue, chooseDay, howOften, paydaySetup,
                                                   paydaysInput, paydaysLayout, toolbar,
                                                   setupPaydaysHeader);
        }
        // Turns the numeric id into its full resource name for the message. This is reached only
        // through a break from a failed lookup.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PaydaySetupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Passing false still lets the parent supply layout params for the new root, while
        // attaching it is left to the next line.
        View root = inflater.inflate(LayoutIds.fragment_payday_setup, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, because addView is
        // called on it.
        if (attachToParent) parent.addView(root);
        // A layout edited so that it drops one of the required ids fails here at inflation time,
        // not later when a field is used.
        return bind(root);
    }
}
