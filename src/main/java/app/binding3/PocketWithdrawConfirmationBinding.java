/*
 * Binds the pocket withdraw-confirmation layout, rooted in a ConstraintLayout, to typed fields for
 * its loading indicator, Compose card, content group, yes and no buttons, pocket card, toolbar,
 * caption and subtitle. Its layout and view ids come from R rather than from LayoutIds and
 * ViewIds. inflate inflates unattached, attaches on request and calls bind. bind checks eleven
 * child ids in order and throws NullPointerException naming the first missing one; otherwise it
 * casts the root and builds the binding.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.renterio.app.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.card.PlumPocketCardView;

public final class PocketWithdrawConfirmationBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CircularProgressIndicator loadingIndicator;
    @NonNull
    public final ComposeView mmfCard;
    /**
     * A ConstraintLayout Group applies its visibility and elevation to the views it references.
     * Changing this field's visibility therefore affects several children at once.
     */
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final PlumMaterialButton noButton;
    @NonNull
    public final PlumMaterialButton yesButton;
    @NonNull
    public final PlumPocketCardView pocketCard;
    @NonNull
    public final PlumToolbar toolbar;
    @NonNull
    public final TextView caption;
    @NonNull
    public final TextView subtitle;

    /**
     * Receives eleven child views after the root. llContent and tvTitle must exist for bind to
     * succeed but are not stored as fields.
     */
    private PocketWithdrawConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull CircularProgressIndicator loadingIndicator,
                                              @NonNull ComposeView mmfCard, @NonNull Group contentGroup,
                                              @NonNull LinearLayout llContent, @NonNull PlumMaterialButton pmbNo,
                                              @NonNull PlumMaterialButton pmbYes, @NonNull PlumPocketCardView pocketCardView,
                                              @NonNull PlumToolbar toolbar, @NonNull TextView tvCaption,
                                              @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.root = rootView;
        this.loadingIndicator = loadingIndicator;
        this.mmfCard = mmfCard;
        this.contentGroup = contentGroup;
        this.noButton = pmbNo;
        this.yesButton = pmbYes;
        this.pocketCard = pocketCardView;
        this.toolbar = toolbar;
        this.caption = tvCaption;
        this.subtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static PocketWithdrawConfirmationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses R.layout rather than LayoutIds. Since attach is false, parent serves only for
        // layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_pocket_withdraw_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PocketWithdrawConfirmationBinding bind(@NonNull View rootView) {
        // On a missing child view, break out with its id for the error below.
        int id;
        missingId: {
            // The first lookup decides precedence. If cpi_loading and tv_title are both absent, id
            // stops at cpi_loading and only that name appears in the message.
            id = R.id.cpi_loading;
            CircularProgressIndicator loadingIndicator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.cv_mmf_card;
            ComposeView mmfCard = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mmfCard == null) {
                break missingId;
            }

            id = R.id.group_content;
            Group contentGroup = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            // ll_content is required here even though no field exposes it.
            id = R.id.ll_content;
            LinearLayout llContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.pmb_no;
            PlumMaterialButton pmbNo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pmbNo == null) {
                break missingId;
            }

            id = R.id.pmb_yes;
            PlumMaterialButton pmbYes = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pmbYes == null) {
                break missingId;
            }

            id = R.id.ppcv_pocket_card;
            PlumPocketCardView pocketCardView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pocketCardView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            PlumToolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_caption;
            TextView tvCaption = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvCaption == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            // tv_title is the last check, so a message naming it means all ten earlier views were
            // found.
            id = R.id.tv_title;
            TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after all eleven lookups, so a root of
            // another type raises ClassCastException here.
            return new PocketWithdrawConfirmationBinding((ConstraintLayout) rootView, loadingIndicator, mmfCard,
                    contentGroup, llContent, pmbNo, pmbYes,
                    pocketCardView, toolbar, tvCaption, tvSubtitle, tvTitle);
        }
        // getResourceName yields the package:type/entry form of id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
