/*
 * Binds the set-price-alert screen to final fields under a ConstraintLayout root. The screen holds
 * an amount input with its layout, a status text, percentage chips, a call-to-action button, a
 * learn-more tile with title, icon and arrow, a loading indicator, a group and a toolbar. bind
 * performs twelve id lookups in a fixed order below the root and stops at the first miss with a
 * NullPointerException naming that id, so only a full set reaches the private constructor. inflate
 * creates fragment_set_price_alert unattached, optionally adds it to parent, and delegates to
 * bind.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.badge.PlumChipLineView;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.emoji.PlumEmojiImageView;
import com.renterio.app.platform.views.PlumCurrencyTextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renterio.app.R;

/**
 * Set Price Alert Page.
 */
public final class SetPriceAlertBinding implements ViewBinding {

    /**
     * The root layout of the layout.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * The Loading Indicator.
     */
    @NonNull
    public final CircularProgressIndicator cpiLoading;

    /**
     * The Group.
     */
    @NonNull
    public final Group groupSetPriceAlert;

    /**
     * The Arrow.
     */
    @NonNull
    public final ImageView ivLearnMoreArrow;

    /**
     * The Learn more tile.
     */
    @NonNull
    public final LinearLayout learnMoreTile;

    /**
     * The Percentage Chip line view.
     */
    @NonNull
    public final PlumChipLineView percentageChips;

    /**
     * The Cta.
     */
    @NonNull
    public final PlumMaterialButton cta;

    /**
     * The Alert amount.
     */
    @NonNull
    public final TextInputEditText amountInput;

    /**
     * The Alert amount Layout.
     */
    @NonNull
    public final PlumCurrencyTextInputLayout amountLayout;

    /**
     * The Toolbar.
     */
    @NonNull
    public final PlumToolbar toolbar;

    /**
     * The Amount status.
     */
    @NonNull
    public final TextView amountStatus;

    /**
     * The Learn more title.
     */
    @NonNull
    public final TextView tvLearnMoreTitle;

    /**
     * Several parameter names differ from the fields they fill, for example loadingIndicator goes
     * to cpiLoading and learnMoreTitle to tvLearnMoreTitle. When adding a view, keep this argument
     * list and the call at the end of bind in the same order.
     */
    private SetPriceAlertBinding(@NonNull ConstraintLayout root,
            @NonNull CircularProgressIndicator loadingIndicator, @NonNull Group group,
            @NonNull ImageView arrow, @NonNull LinearLayout learnMoreTile,
            @NonNull PlumChipLineView percentageChips, @NonNull PlumEmojiImageView learnIcon,
            @NonNull PlumMaterialButton cta, @NonNull TextInputEditText amountInput,
            @NonNull PlumCurrencyTextInputLayout amountLayout, @NonNull PlumToolbar toolbar,
            @NonNull TextView amountStatus, @NonNull TextView learnMoreTitle) {
        this.root = root;
        this.cpiLoading = loadingIndicator;
        this.groupSetPriceAlert = group;
        this.ivLearnMoreArrow = arrow;
        this.learnMoreTile = learnMoreTile;
        this.percentageChips = percentageChips;
        this.cta = cta;
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
        this.toolbar = toolbar;
        this.amountStatus = amountStatus;
        this.tvLearnMoreTitle = learnMoreTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static SetPriceAlertBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so the code after the labeled block knows which view was
        // missing.
        int id;
        missingId:
        {
            // The lookups run in this order, so when several views are absent only the first of
            // them in this sequence is reported.
            id = R.id.cpi_loading;
            CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.group_set_price_alert;
            Group group = (Group) ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.iv_learn_more_arrow;
            ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.learn_more_tile;
            LinearLayout learnMoreTile = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (learnMoreTile == null) {
                break missingId;
            }

            id = R.id.pclv_prefilled_percentage;
            PlumChipLineView percentageChips = (PlumChipLineView) ViewBindings.findChildViewById(rootView, id);
            if (percentageChips == null) {
                break missingId;
            }

            id = R.id.pei_learn_icon;
            PlumEmojiImageView learnIcon = (PlumEmojiImageView) ViewBindings.findChildViewById(rootView, id);
            if (learnIcon == null) {
                break missingId;
            }

            id = R.id.pmb_cta;
            PlumMaterialButton cta = (PlumMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }

            // The edit text and its layout have ids that differ only in their tie_ and til_
            // prefixes. The edit text is looked up first, so if both are missing the error names
            // tie_amount_text_input_layout.
            id = R.id.tie_amount_text_input_layout;
            TextInputEditText amountInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }

            id = R.id.til_amount_text_input_layout;
            PlumCurrencyTextInputLayout amountLayout = (PlumCurrencyTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            PlumToolbar toolbar = (PlumToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_amount_status;
            TextView amountStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountStatus == null) {
                break missingId;
            }

            id = R.id.tv_learn_more_title;
            TextView learnMoreTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (learnMoreTitle == null) {
                break missingId;
            }

            // All twelve lookups succeeded here. rootView is cast directly, so binding a tree
            // whose root is not a ConstraintLayout fails with ClassCastException instead.
            return new SetPriceAlertBinding((ConstraintLayout) rootView, loadingIndicator, group,
                    arrow, learnMoreTile, percentageChips, learnIcon, cta, amountInput, amountLayout,
                    toolbar, amountStatus, learnMoreTitle);
        }
        // getResourceName resolves the failed id through the root's Resources; for an id those
        // resources do not know, it throws Resources.NotFoundException before the
        // NullPointerException is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SetPriceAlertBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the result is the layout root itself, which bind
        // casts and searches; a non-null parent still provides layout params.
        View root = inflater.inflate(R.layout.fragment_set_price_alert, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
