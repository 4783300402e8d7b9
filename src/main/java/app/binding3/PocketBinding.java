/*
 * Binds the main pocket screen, whose root is a MotionLayout, to typed fields for its account
 * Compose views, amount and title texts, deposit and withdraw controls, progress indicator, tabs,
 * toolbar and content pager. inflate creates the tree unattached, optionally adds it to parent,
 * and returns bind's result. bind walks fifteen child ids in a fixed order, casting the root to
 * MotionLayout partway through, and throws NullPointerException naming the first id it cannot
 * find. The root is stored twice, as root and as motionLayout, so both fields refer to the same
 * MotionLayout.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.pockets.nav.LayoutIds;
import app.pockets.nav.ViewIds;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

public final class PocketBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final MotionLayout root;
    @NonNull
    public final ComposeView account;
    @NonNull
    public final ComposeView accountBanner;
    @NonNull
    public final TextView accountLabel;
    @NonNull
    public final Chip withdrawChip;
    /**
     * Same instance as root, because bind casts rootView for both.
     */
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final LinearProgressIndicator completionProgress;
    @NonNull
    public final PlumMaterialButton depositButton;
    @NonNull
    public final PlumMaterialButton withdrawButton;
    @NonNull
    public final TabLayout contentTabs;
    @NonNull
    public final PlumToolbar toolbar;
    @NonNull
    public final TextView accountAmount;
    @NonNull
    public final TextView accountFutureAmount;
    @NonNull
    public final TextView accountTitle;
    /**
     * Found under v_pocket_background and typed as plain View, so only View methods are available
     * on it without a cast.
     */
    @NonNull
    public final View background;
    @NonNull
    public final ViewPager2 contentPager;

    /**
     * Takes the root followed by sixteen views, where motionLayout is the root itself. ivPattern
     * is required by bind but not stored, and composeView is kept as accountBanner.
     */
    private PocketBinding(@NonNull MotionLayout rootView, @NonNull ComposeView account, @NonNull ComposeView composeView,
                          @NonNull TextView etvAccount, @NonNull ImageView ivPattern, @NonNull Chip withdrawChip,
                          @NonNull MotionLayout motionLayout, @NonNull LinearProgressIndicator pbPocketCompletion,
                          @NonNull PlumMaterialButton pmbDeposit, @NonNull PlumMaterialButton pmbWithdraw,
                          @NonNull TabLayout tlPocketContent, @NonNull PlumToolbar toolbar, @NonNull TextView tvAccountAmount,
                          @NonNull TextView tvAccountFutureAmount, @NonNull TextView tvAccountTitle, @NonNull View vPocketBackground,
                          @NonNull ViewPager2 vpPocketContent) {
        this.root = rootView;
        this.account = account;
        this.accountBanner = composeView;
        this.accountLabel = etvAccount;
        this.withdrawChip = withdrawChip;
        this.motionLayout = motionLayout;
        this.completionProgress = pbPocketCompletion;
        this.depositButton = pmbDeposit;
        this.withdrawButton = pmbWithdraw;
        this.contentTabs = tlPocketContent;
        this.toolbar = toolbar;
        this.accountAmount = tvAccountAmount;
        this.accountFutureAmount = tvAccountFutureAmount;
        this.accountTitle = tvAccountTitle;
        this.background = vPocketBackground;
        this.contentPager = vpPocketContent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static PocketBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater uses parent only for layout params. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(LayoutIds.fragment_pocket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PocketBinding bind(@NonNull View rootView) {
        // On a missing child view, break out with its id for the error below.
        int id;
        missingId: {
            // Each id is assigned before its lookup so that after a break it still holds the
            // failing view. With cv_account present but cv_banner absent, id ends as cv_banner and
            // the message names it.
            id = ViewIds.cv_account;
            ComposeView cvAccount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cvAccount == null) {
                break missingId;
            }

            id = ViewIds.cv_banner;
            ComposeView cvBanner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cvBanner == null) {
                break missingId;
            }

            id = ViewIds.etv_account;
            TextView etvAccount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (etvAccount == null) {
                break missingId;
            }

            // iv_pattern must exist or bind fails, even though the binding exposes no field for
            // it.
            id = ViewIds.iv_pattern;
            ImageView ivPattern = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivPattern == null) {
                break missingId;
            }

            // mc_withdraw is a Chip kept as withdrawChip. It is separate from the pmb_withdraw
            // button, which is stored as withdrawButton.
            id = ViewIds.mc_withdraw;
            Chip mcWithdraw = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mcWithdraw == null) {
                break missingId;
            }

            // The MotionLayout cast sits after the first five lookups. If the root is some other
            // type and those five children are present, ClassCastException is thrown here. A
            // missing earlier child is still reported by its id first.
            MotionLayout motionLayout = (MotionLayout) rootView;

            id = ViewIds.pb_pocket_completion;
            LinearProgressIndicator pbPocketCompletion = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pbPocketCompletion == null) {
                break missingId;
            }

            id = ViewIds.pmb_deposit;
            PlumMaterialButton pmbDeposit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pmbDeposit == null) {
                break missingId;
            }

            id = ViewIds.pmb_withdraw;
            PlumMaterialButton pmbWithdraw = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pmbWithdraw == null) {
                break missingId;
            }

            id = ViewIds.tl_pocket_content;
            TabLayout tlPocketContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tlPocketContent == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            PlumToolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.tv_account_amount;
            TextView tvAccountAmount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvAccountAmount == null) {
                break missingId;
            }

            id = ViewIds.tv_account_future_amount;
            TextView tvAccountFutureAmount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvAccountFutureAmount == null) {
                break missingId;
            }

            id = ViewIds.tv_account_title;
            TextView tvAccountTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvAccountTitle == null) {
                break missingId;
            }

            id = ViewIds.v_pocket_background;
            View vPocketBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vPocketBackground == null) {
                break missingId;
            }

            id = ViewIds.vp_pocket_content;
            ViewPager2 vpPocketContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vpPocketContent == null) {
                break missingId;
            }

            // rootView is cast to MotionLayout again for the root argument. The same cast already
            // succeeded above, so it cannot fail here.
            return new PocketBinding((MotionLayout) rootView, cvAccount, cvBanner, etvAccount, ivPattern,
                    mcWithdraw, motionLayout, pbPocketCompletion, pmbDeposit, pmbWithdraw,
                    tlPocketContent, toolbar, tvAccountAmount, tvAccountFutureAmount, tvAccountTitle,
                    vPocketBackground, vpPocketContent);
        }
        // Converts the numeric id to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
