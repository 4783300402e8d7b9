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

import app.pockets.nav.LayoutIds;
import app.pockets.nav.ViewIds;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.button.PlumMaterialButton;
import com.renterio.ui.view.card.PlumPocketCardView;

/**
 * Typed handles to the withdraw confirmation layout, rooted in a ConstraintLayout. All eleven
 * child ids must resolve, or bind throws naming the first missing one.
 */
public final class PocketWithdrawConfirmationBinding implements C4.a_2 {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CircularProgressIndicator loadingIndicator;
    @NonNull
    public final ComposeView mmfCard;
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
     * Private, so the non-null contract holds: only bind calls this, after every lookup has
     * returned a view.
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
        // attachToRoot false keeps the returned view the layout root. A true attachToParent then
        // needs a non-null parent for addView.
        View root = inflater.inflate(LayoutIds.fragment_pocket_withdraw_confirmation, parent, false);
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
            id = ViewIds.cpi_loading;
            CircularProgressIndicator loadingIndicator = C4.b_2.a(id, rootView);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = ViewIds.cv_mmf_card;
            ComposeView mmfCard = C4.b_2.a(id, rootView);
            if (mmfCard == null) {
                break missingId;
            }

            id = ViewIds.group_content;
            // A ConstraintLayout Group sets visibility for the views it references, so toggling
            // contentGroup changes all of them together.
            Group contentGroup = C4.b_2.a(id, rootView);
            if (contentGroup == null) {
                break missingId;
            }

            id = ViewIds.ll_content;
            LinearLayout llContent = C4.b_2.a(id, rootView);
            if (llContent == null) {
                break missingId;
            }

            id = ViewIds.pmb_no;
            PlumMaterialButton pmbNo = C4.b_2.a(id, rootView);
            if (pmbNo == null) {
                break missingId;
            }

            id = ViewIds.pmb_yes;
            PlumMaterialButton pmbYes = C4.b_2.a(id, rootView);
            if (pmbYes == null) {
                break missingId;
            }

            id = ViewIds.ppcv_pocket_card;
            PlumPocketCardView pocketCardView = C4.b_2.a(id, rootView);
            if (pocketCardView == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            PlumToolbar toolbar = C4.b_2.a(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.tv_caption;
            TextView tvCaption = C4.b_2.a(id, rootView);
            if (tvCaption == null) {
                break missingId;
            }

            id = ViewIds.tv_subtitle;
            TextView tvSubtitle = C4.b_2.a(id, rootView);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView tvTitle = C4.b_2.a(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast runs last, so a root that is not a ConstraintLayout only shows up once
            // all eleven children were found. The three TextViews (caption, subtitle, title) are
            // adjacent, so any order of them compiles.
            return new PocketWithdrawConfirmationBinding((ConstraintLayout) rootView, loadingIndicator, mmfCard,
                    contentGroup, llContent, pmbNo, pmbYes,
                    pocketCardView, toolbar, tvCaption, tvSubtitle, tvTitle);
        }
        // Reached only through a break. id then holds the id of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
