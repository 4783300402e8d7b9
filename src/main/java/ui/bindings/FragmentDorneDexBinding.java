/*
 * Gives typed access to the views of the fragment_post_onboarding layout. inflate expands that
 * layout without attaching it, adds the root to the parent only on request, then calls bind, which
 * looks up twenty-one required child views by ID in a fixed order. If all are found, the private
 * constructor stores them with the root, cast to ConstraintLayout, in final fields; the first
 * missing ID stops the lookup and raises a NullPointerException that names it. getRoot returns the
 * stored root.
 */
package ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.menu.PlumBrainSplitMenuRow;
import com.renterio.ui.view.list_item.PlumMenuRow;
import com.renterio.ui.menu.PlumScreenTitleView;

import com.renterio.dornedex.R;

/**
 * Objects come only from bind, so each view field has passed a null check before the constructor
 * sees it.
 */
public final class FragmentDorneDexBinding implements androidx.viewbinding.ViewBinding {
    /**
     * bind casts the view it was given to ConstraintLayout only after every lookup succeeds, so a
     * root of another class fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Filled from R.id.motion_layout; view fields mostly take their ID's name in camel case, with
     * nestedScroller, from R.id.nsv_scroller, as the exception.
     */
    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final NestedScrollView nestedScroller;

    /**
     * Four split menu rows from the pbsm_ IDs, holiday, home, investing and pocket, looked up in
     * that order.
     */
    @NonNull
    public final PlumBrainSplitMenuRow pbsmHoliday;

    @NonNull
    public final PlumBrainSplitMenuRow pbsmHome;

    @NonNull
    public final PlumBrainSplitMenuRow pbsmInvesting;

    @NonNull
    public final PlumBrainSplitMenuRow pbsmPocket;

    /**
     * Seven menu rows from the pmr_ IDs follow, from pmr_automatic_info through pmr_weekly_info.
     */
    @NonNull
    public final PlumMenuRow pmrAutomaticInfo;

    @NonNull
    public final PlumMenuRow pmrLinkedAccountHeader;

    @NonNull
    public final PlumMenuRow pmrLinkedAccountInfo;

    @NonNull
    public final PlumMenuRow pmrRoundUpsInfo;

    @NonNull
    public final PlumMenuRow pmrRulesInfo;

    @NonNull
    public final PlumMenuRow pmrSplitterInfo;

    @NonNull
    public final PlumMenuRow pmrWeeklyInfo;

    /**
     * Seven title views from the pstv_ IDs follow; bind looks them up after all the menu rows.
     */
    @NonNull
    public final PlumScreenTitleView pstvAutomatic;

    @NonNull
    public final PlumScreenTitleView pstvIntro;

    @NonNull
    public final PlumScreenTitleView pstvLast;

    @NonNull
    public final PlumScreenTitleView pstvLinkedAccount;

    @NonNull
    public final PlumScreenTitleView pstvRoundUps;

    @NonNull
    public final PlumScreenTitleView pstvRules;

    @NonNull
    public final PlumScreenTitleView pstvWeeklySaver;

    /**
     * From R.id.toolbar, the last ID bind checks, so it is reported missing only when every other
     * view is present.
     */
    @NonNull
    public final PlumToolbar toolbar;

    /**
     * Private so only bind can build a binding. Many neighbouring parameters share a type, so a
     * reordered argument in bind's return would still compile and silently swap two rows; keep
     * both lists in the same order.
     */
    private FragmentDorneDexBinding(@NonNull ConstraintLayout root,
            @NonNull MotionLayout motionLayout, @NonNull NestedScrollView nestedScroller,
            @NonNull PlumBrainSplitMenuRow pbsmHoliday, @NonNull PlumBrainSplitMenuRow pbsmHome,
            @NonNull PlumBrainSplitMenuRow pbsmInvesting, @NonNull PlumBrainSplitMenuRow pbsmPocket,
            @NonNull PlumMenuRow pmrAutomaticInfo, @NonNull PlumMenuRow pmrLinkedAccountHeader,
            @NonNull PlumMenuRow pmrLinkedAccountInfo, @NonNull PlumMenuRow pmrRoundUpsInfo,
            @NonNull PlumMenuRow pmrRulesInfo, @NonNull PlumMenuRow pmrSplitterInfo,
            @NonNull PlumMenuRow pmrWeeklyInfo, @NonNull PlumScreenTitleView pstvAutomatic,
            @NonNull PlumScreenTitleView pstvIntro, @NonNull PlumScreenTitleView pstvLast,
            @NonNull PlumScreenTitleView pstvLinkedAccount,
            @NonNull PlumScreenTitleView pstvRoundUps, @NonNull PlumScreenTitleView pstvRules,
            @NonNull PlumScreenTitleView pstvWeeklySaver, @NonNull PlumToolbar toolbar) {
        this.root = root;
        this.motionLayout = motionLayout;
        this.nestedScroller = nestedScroller;
        this.pbsmHoliday = pbsmHoliday;
        this.pbsmHome = pbsmHome;
        this.pbsmInvesting = pbsmInvesting;
        this.pbsmPocket = pbsmPocket;
        this.pmrAutomaticInfo = pmrAutomaticInfo;
        this.pmrLinkedAccountHeader = pmrLinkedAccountHeader;
        this.pmrLinkedAccountInfo = pmrLinkedAccountInfo;
        this.pmrRoundUpsInfo = pmrRoundUpsInfo;
        this.pmrRulesInfo = pmrRulesInfo;
        this.pmrSplitterInfo = pmrSplitterInfo;
        this.pmrWeeklyInfo = pmrWeeklyInfo;
        this.pstvAutomatic = pstvAutomatic;
        this.pstvIntro = pstvIntro;
        this.pstvLast = pstvLast;
        this.pstvLinkedAccount = pstvLinkedAccount;
        this.pstvRoundUps = pstvRoundUps;
        this.pstvRules = pstvRules;
        this.pstvWeeklySaver = pstvWeeklySaver;
        this.toolbar = toolbar;
    }

    /**
     * Returns the ConstraintLayout stored at construction, typed as View to satisfy ViewBinding;
     * each call yields the same object.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * parent may be null when attachToParent is false; passing true with a null parent throws
     * NullPointerException at addView, after inflation has already run.
     */
    @NonNull
    public static FragmentDorneDexBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the layout's own root, which bind
        // needs, instead of parent; a non-null parent still supplies layout parameters for that
        // root.
        View root = inflater.inflate(R.layout.fragment_post_onboarding, parent, false);
        if (attachToParent) {
            // Attaching by hand gives the same tree as inflating attached while root keeps
            // pointing at the inflated view.
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception leaves root already
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentDorneDexBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the ID of the failed lookup is still readable
        // after break, when the error message is built.
        int id;
        // Single exit for all failures: each null result breaks out of this block, and only a full
        // set of views reaches the return inside it.
        missingId: {
            id = R.id.motion_layout;
            // ViewBindings.findChildViewById returns null when no view has the ID; a view with the
            // ID but another class makes the cast throw ClassCastException instead.
            MotionLayout motionLayout = (MotionLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (motionLayout == null) {
                break missingId;
            }
            // Lookup order decides which ID is reported: with both nsv_scroller and toolbar
            // absent, the message names nsv_scroller because it is checked first.
            id = R.id.nsv_scroller;
            NestedScrollView nestedScroller = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nestedScroller == null) {
                break missingId;
            }
            id = R.id.pbsm_holiday;
            PlumBrainSplitMenuRow pbsmHoliday = (PlumBrainSplitMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pbsmHoliday == null) {
                break missingId;
            }
            id = R.id.pbsm_home;
            PlumBrainSplitMenuRow pbsmHome = (PlumBrainSplitMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pbsmHome == null) {
                break missingId;
            }
            id = R.id.pbsm_investing;
            PlumBrainSplitMenuRow pbsmInvesting = (PlumBrainSplitMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pbsmInvesting == null) {
                break missingId;
            }
            id = R.id.pbsm_pocket;
            PlumBrainSplitMenuRow pbsmPocket = (PlumBrainSplitMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pbsmPocket == null) {
                break missingId;
            }
            id = R.id.pmr_automatic_info;
            PlumMenuRow pmrAutomaticInfo = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pmrAutomaticInfo == null) {
                break missingId;
            }
            id = R.id.pmr_linked_account_header;
            PlumMenuRow pmrLinkedAccountHeader = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pmrLinkedAccountHeader == null) {
                break missingId;
            }
            id = R.id.pmr_linked_account_info;
            PlumMenuRow pmrLinkedAccountInfo = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pmrLinkedAccountInfo == null) {
                break missingId;
            }
            id = R.id.pmr_round_ups_info;
            PlumMenuRow pmrRoundUpsInfo = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pmrRoundUpsInfo == null) {
                break missingId;
            }
            id = R.id.pmr_rules_info;
            PlumMenuRow pmrRulesInfo = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pmrRulesInfo == null) {
                break missingId;
            }
            id = R.id.pmr_splitter_info;
            PlumMenuRow pmrSplitterInfo = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pmrSplitterInfo == null) {
                break missingId;
            }
            id = R.id.pmr_weekly_info;
            PlumMenuRow pmrWeeklyInfo = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pmrWeeklyInfo == null) {
                break missingId;
            }
            id = R.id.pstv_automatic;
            PlumScreenTitleView pstvAutomatic = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pstvAutomatic == null) {
                break missingId;
            }
            id = R.id.pstv_intro;
            PlumScreenTitleView pstvIntro = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pstvIntro == null) {
                break missingId;
            }
            id = R.id.pstv_last;
            PlumScreenTitleView pstvLast = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pstvLast == null) {
                break missingId;
            }
            id = R.id.pstv_linked_account;
            PlumScreenTitleView pstvLinkedAccount = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pstvLinkedAccount == null) {
                break missingId;
            }
            id = R.id.pstv_round_ups;
            PlumScreenTitleView pstvRoundUps = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pstvRoundUps == null) {
                break missingId;
            }
            id = R.id.pstv_rules;
            PlumScreenTitleView pstvRules = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pstvRules == null) {
                break missingId;
            }
            id = R.id.pstv_weekly_saver;
            PlumScreenTitleView pstvWeeklySaver = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pstvWeeklySaver == null) {
                break missingId;
            }
            id = R.id.toolbar;
            PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only after all twenty-one lookups returned views; arguments follow the
            // constructor's parameter order exactly.
            return new FragmentDorneDexBinding((ConstraintLayout) rootView, motionLayout,
                    nestedScroller, pbsmHoliday, pbsmHome, pbsmInvesting, pbsmPocket, pmrAutomaticInfo, pmrLinkedAccountHeader, pmrLinkedAccountInfo, pmrRoundUpsInfo, pmrRulesInfo, pmrSplitterInfo, pmrWeeklyInfo, pstvAutomatic, pstvIntro, pstvLast, pstvLinkedAccount, pstvRoundUps, pstvRules, pstvWeeklySaver, toolbar);
        }
        // id still holds the ID whose lookup failed; getResourceName turns it into its
        // package:type/name form, and itself throws Resources.NotFoundException if the ID is
        // unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The method either returns a complete binding or throws; no partly filled binding is ever
        // created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
