/*
 * Implements the androidx ViewBinding contract for the fragment_saver_weekly_main layout and
 * exposes its button, switch, scroll view, toolbar and amount value as typed fields. inflate
 * creates the tree and delegates to bind. bind checks eleven required children with
 * ViewBindings.findChildViewById, in order, and throws NullPointerException with the resource name
 * of the first one that is absent. The constructor is reached only after all of them are found, so
 * no field is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.component.PlumMaterialSwitch;
import com.renterio.ui.menu.PlumScreenTitleView;

import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and assigned once, so an instance keeps pointing at the same views for as
 * long as it lives.
 */
public final class SaverWeeklyMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PlumMaterialButton makeChangesButton;

    @NonNull
    public final PlumMaterialSwitch enableSwitch;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final PlumToolbar toolbar;

    @NonNull
    public final TextView amountValue;

    private SaverWeeklyMainBinding(@NonNull ConstraintLayout root, @NonNull PlumMaterialButton makeChangesButton,
                                   @NonNull PlumMaterialSwitch enableSwitch, @NonNull PlumScreenTitleView hintTitle,
                                   @NonNull TextView recommendationText, @NonNull ScrollView scrollView,
                                   @NonNull PlumToolbar toolbar, @NonNull TextView amountText,
                                   @NonNull TextView amountValue, @NonNull TextView frequencyText,
                                   @NonNull TextView frequencyValue, @NonNull View viewItemDivider) {
        this.root = root;
        this.makeChangesButton = makeChangesButton;
        this.enableSwitch = enableSwitch;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.amountValue = amountValue;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static SaverWeeklyMainBinding bind(@NonNull View view) {
        // Set before each search so that, after a break, it identifies the missing view for the
        // error message.
        int id;
        // The block ends in a return, so the statements after it run only when a lookup broke out.
        missingId:
        {
            // Searched first. If the root is not a ViewGroup, findChildViewById returns null here
            // and the error names this id.
            id = ViewIds.pmb_make_changes;
            PlumMaterialButton makeChangesButton = (PlumMaterialButton) ViewBindings.findChildViewById(view, id);
            if (makeChangesButton == null) {
                break missingId;
            }

            id = ViewIds.pms_enable;
            PlumMaterialSwitch enableSwitch = (PlumMaterialSwitch) ViewBindings.findChildViewById(view, id);
            if (enableSwitch == null) {
                break missingId;
            }

            id = ViewIds.pstv_hint;
            PlumScreenTitleView hintTitle = (PlumScreenTitleView) ViewBindings.findChildViewById(view, id);
            if (hintTitle == null) {
                break missingId;
            }

            // The view under this id is cast only to TextView, so any TextView subclass passes the
            // check.
            id = ViewIds.pstv_recommendation;
            TextView recommendationText = (TextView) ViewBindings.findChildViewById(view, id);
            if (recommendationText == null) {
                break missingId;
            }

            id = ViewIds.scroll_view;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            PlumToolbar toolbar = (PlumToolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            // The amount and frequency texts are four separate TextView lookups. A layout missing
            // tv_amount_value and tv_frequency_text reports tv_amount_value, because it comes
            // first.
            id = ViewIds.tv_amount_text;
            TextView amountText = (TextView) ViewBindings.findChildViewById(view, id);
            if (amountText == null) {
                break missingId;
            }

            id = ViewIds.tv_amount_value;
            TextView amountValue = (TextView) ViewBindings.findChildViewById(view, id);
            if (amountValue == null) {
                break missingId;
            }

            id = ViewIds.tv_frequency_text;
            TextView frequencyText = (TextView) ViewBindings.findChildViewById(view, id);
            if (frequencyText == null) {
                break missingId;
            }

            id = ViewIds.tv_frequency_value;
            TextView frequencyValue = (TextView) ViewBindings.findChildViewById(view, id);
            if (frequencyValue == null) {
                break missingId;
            }

            id = ViewIds.view_item_divider;
            // Kept as a plain View, so the divider may be of any type and the lookup can fail only
            // by being absent.
            android.view.View viewItemDivider = ViewBindings.findChildViewById(view, id);
            if (viewItemDivider == null) {
                break missingId;
            }

            // Twelve arguments go by position, and five of them are TextViews. Swapping any two of
            // those would still compile but would bind the wrong view to amountValue.
            return new SaverWeeklyMainBinding((ConstraintLayout) view, makeChangesButton, enableSwitch,
                    hintTitle, recommendationText, scrollView, toolbar, amountText, amountValue, frequencyText, frequencyValue,
                    viewItemDivider);
        }
        // Runs only after a break, with id still naming the lookup that returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SaverWeeklyMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false flag defers attaching to the code below. parent must then be non-null when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_saver_weekly_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout that lacks any of the eleven ids fails here, at inflation, with the missing id
        // named.
        return bind(root);
    }
}
