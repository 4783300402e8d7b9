/*
 * Implements the androidx ViewBinding contract for the fragment_saver_weekly_edit layout, exposing
 * the amount field, save button, list, scroll view and toolbar as final fields. inflate builds the
 * tree and hands it to bind. bind uses ViewBindings.findChildViewById for each of seven ids and
 * throws NullPointerException naming the first id it cannot find. The constructor runs only when
 * all lookups return views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.app.platform.views.PlumCurrencyTextInputLayout;

import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding means getRoot is the one method a generic host needs in order to place
 * this layout.
 */
public final class SaverWeeklyEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PlumCurrencyTextInputLayout amountLayout;

    @NonNull
    public final PlumMaterialButton saveButton;

    @NonNull
    public final RecyclerView amountsList;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextInputEditText amountInput;

    @NonNull
    public final PlumToolbar toolbar;

    private SaverWeeklyEditBinding(@NonNull ConstraintLayout root,
                                  @NonNull PlumCurrencyTextInputLayout amountLayout,
                                  @NonNull PlumMaterialButton saveButton,
                                  @NonNull PlumScreenTitleView hintTitle,
                                  @NonNull RecyclerView amountsList,
                                  @NonNull ScrollView scrollView,
                                  @NonNull TextInputEditText amountInput,
                                  @NonNull PlumToolbar toolbar) {
        this.root = root;
        this.amountLayout = amountLayout;
        this.saveButton = saveButton;
        this.amountsList = amountsList;
        this.scrollView = scrollView;
        this.amountInput = amountInput;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static SaverWeeklyEditBinding bind(@NonNull View view) {
        // Tracks the id being searched, so the message after the block can name the view that was
        // missing.
        int id;
        missingId:
        {
            // findChildViewById returns null when the given view is not a ViewGroup. A non-group
            // root therefore fails on this first id and reports it as missing.
            id = ViewIds.pctil_amount;
            // The search covers only the children of the root, walked in order, so the root's own
            // id is never matched. If two children hold the same id, the first child whose subtree
            // contains it wins.
            PlumCurrencyTextInputLayout amountLayout = (PlumCurrencyTextInputLayout) ViewBindings.findChildViewById(view, id);
            if (amountLayout == null) {
                break missingId;
            }

            // The button has to be found before the hint title is searched. A layout missing both
            // reports this id.
            id = ViewIds.pmb_save;
            PlumMaterialButton saveButton = (PlumMaterialButton) ViewBindings.findChildViewById(view, id);
            if (saveButton == null) {
                break missingId;
            }

            id = ViewIds.pstv_hint;
            PlumScreenTitleView hintTitle = (PlumScreenTitleView) ViewBindings.findChildViewById(view, id);
            if (hintTitle == null) {
                break missingId;
            }

            id = ViewIds.rv_amounts;
            RecyclerView amountsList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (amountsList == null) {
                break missingId;
            }

            id = ViewIds.scroll_view;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }

            // The input field and its surrounding layout are found by separate ids. Each must
            // exist, even though one normally contains the other.
            id = ViewIds.tiet_amount;
            TextInputEditText amountInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (amountInput == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            PlumToolbar toolbar = (PlumToolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            // Eight arguments are matched by position. The same-typed neighbours would still
            // compile if reordered, so keep the order in line with the parameter list.
            return new SaverWeeklyEditBinding((ConstraintLayout) view,
                    amountLayout, saveButton, hintTitle, amountsList, scrollView, amountInput, toolbar);
        }
        // Reached only by a break from a failed lookup. getResourceName turns id into its full
        // resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SaverWeeklyEditBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params without attaching. Attaching below
        // requires a non-null parent when the flag is true.
        View root = inflater.inflate(LayoutIds.fragment_saver_weekly_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
