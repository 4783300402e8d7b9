package ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.list_item.PlumBrainSplitMenuRow;
import com.renterio.ui.view.list_item.PlumMenuRow;
import com.renterio.ui.view.list_item.PlumScreenTitleView;

import resources.Layouts;
import resources.RuleSource;

/**
 * Holds every view in the layout that the bind method below requires. Each field is non-null
 * because bind refuses to build an instance when any lookup returns null.
 */
public final class FragmentDorneDexBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final NestedScrollView nestedScroller;

    @NonNull
    public final PlumBrainSplitMenuRow holidayRow;

    @NonNull
    public final PlumBrainSplitMenuRow homeRow;

    @NonNull
    public final PlumBrainSplitMenuRow investingRow;

    @NonNull
    public final PlumBrainSplitMenuRow pocketRow;

    @NonNull
    public final PlumMenuRow automaticInfoRow;

    @NonNull
    public final PlumMenuRow linkedAccountHeaderRow;

    @NonNull
    public final PlumMenuRow linkedAccountInfoRow;

    @NonNull
    public final PlumMenuRow roundUpsInfoRow;

    @NonNull
    public final PlumMenuRow rulesInfoRow;

    @NonNull
    public final PlumMenuRow splitterInfoRow;

    @NonNull
    public final PlumMenuRow weeklyInfoRow;

    @NonNull
    public final PlumScreenTitleView automaticTitle;

    @NonNull
    public final PlumScreenTitleView introTitle;

    @NonNull
    public final PlumScreenTitleView lastTitle;

    @NonNull
    public final PlumScreenTitleView linkedAccountTitle;

    @NonNull
    public final PlumScreenTitleView roundUpsTitle;

    @NonNull
    public final PlumScreenTitleView rulesTitle;

    @NonNull
    public final PlumScreenTitleView weeklySaverTitle;

    @NonNull
    public final PlumToolbar toolbar;

    /**
     * The argument order must match the call in bind exactly. Many arguments share a type, so a
     * swap still compiles but wires the wrong view to a field.
     */
    private FragmentDorneDexBinding(@NonNull ConstraintLayout root,
            @NonNull MotionLayout motionLayout, @NonNull NestedScrollView nestedScroller,
            @NonNull PlumBrainSplitMenuRow holidayRow, @NonNull PlumBrainSplitMenuRow homeRow,
            @NonNull PlumBrainSplitMenuRow investingRow, @NonNull PlumBrainSplitMenuRow pocketRow,
            @NonNull PlumMenuRow automaticInfoRow, @NonNull PlumMenuRow linkedAccountHeaderRow,
            @NonNull PlumMenuRow linkedAccountInfoRow, @NonNull PlumMenuRow roundUpsInfoRow,
            @NonNull PlumMenuRow rulesInfoRow, @NonNull PlumMenuRow splitterInfoRow,
            @NonNull PlumMenuRow weeklyInfoRow, @NonNull PlumScreenTitleView automaticTitle,
            @NonNull PlumScreenTitleView introTitle, @NonNull PlumScreenTitleView lastTitle,
            @NonNull PlumScreenTitleView linkedAccountTitle,
            @NonNull PlumScreenTitleView roundUpsTitle, @NonNull PlumScreenTitleView rulesTitle,
            @NonNull PlumScreenTitleView weeklySaverTitle, @NonNull PlumToolbar toolbar) {
        this.root = root;
        this.motionLayout = motionLayout;
        this.nestedScroller = nestedScroller;
        this.holidayRow = holidayRow;
        this.homeRow = homeRow;
        this.investingRow = investingRow;
        this.pocketRow = pocketRow;
        this.automaticInfoRow = automaticInfoRow;
        this.linkedAccountHeaderRow = linkedAccountHeaderRow;
        this.linkedAccountInfoRow = linkedAccountInfoRow;
        this.roundUpsInfoRow = roundUpsInfoRow;
        this.rulesInfoRow = rulesInfoRow;
        this.splitterInfoRow = splitterInfoRow;
        this.weeklyInfoRow = weeklyInfoRow;
        this.automaticTitle = automaticTitle;
        this.introTitle = introTitle;
        this.lastTitle = lastTitle;
        this.linkedAccountTitle = linkedAccountTitle;
        this.roundUpsTitle = roundUpsTitle;
        this.rulesTitle = rulesTitle;
        this.weeklySaverTitle = weeklySaverTitle;
        this.toolbar = toolbar;
    }

    /**
     * The root is the view that was passed to bind, cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentDorneDexBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params suited to that parent, while false
        // keeps it from attaching the view itself. When attachToParent is true, parent must not be
        // null, or addView throws.
        View root = inflater.inflate(Layouts.fragment_post_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so the attached view is the one the binding wraps.
        return bind(root);
    }

    /**
     * Looks up each required view in a fixed order and stops at the first null. If the layout root
     * is not a ConstraintLayout, the cast in the constructor call throws ClassCastException.
     */
    @NonNull
    public static FragmentDorneDexBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // Any break leaves this block with id still set to the failed lookup, which skips the
        // return. Only a run in which every lookup succeeds reaches the constructor.
        missingId: {
            // This order only decides which ID is reported when several are missing. Every ID must
            // be set before its own lookup, or the error message names the wrong view.
            id = RuleSource.motion_layout;
            MotionLayout motionLayout = (MotionLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (motionLayout == null) {
                break missingId;
            }
            id = RuleSource.nsv_scroller;
            NestedScrollView nestedScroller = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nestedScroller == null) {
                break missingId;
            }
            id = RuleSource.pbsm_holiday;
            PlumBrainSplitMenuRow holidayRow = (PlumBrainSplitMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (holidayRow == null) {
                break missingId;
            }
            id = RuleSource.pbsm_home;
            PlumBrainSplitMenuRow homeRow = (PlumBrainSplitMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (homeRow == null) {
                break missingId;
            }
            id = RuleSource.pbsm_investing;
            PlumBrainSplitMenuRow investingRow = (PlumBrainSplitMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (investingRow == null) {
                break missingId;
            }
            id = RuleSource.pbsm_pocket;
            PlumBrainSplitMenuRow pocketRow = (PlumBrainSplitMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pocketRow == null) {
                break missingId;
            }
            id = RuleSource.pmr_automatic_info;
            PlumMenuRow automaticInfoRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (automaticInfoRow == null) {
                break missingId;
            }
            id = RuleSource.pmr_linked_account_header;
            PlumMenuRow linkedAccountHeaderRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (linkedAccountHeaderRow == null) {
                break missingId;
            }
            id = RuleSource.pmr_linked_account_info;
            PlumMenuRow linkedAccountInfoRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (linkedAccountInfoRow == null) {
                break missingId;
            }
            id = RuleSource.pmr_round_ups_info;
            PlumMenuRow roundUpsInfoRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (roundUpsInfoRow == null) {
                break missingId;
            }
            id = RuleSource.pmr_rules_info;
            PlumMenuRow rulesInfoRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rulesInfoRow == null) {
                break missingId;
            }
            id = RuleSource.pmr_splitter_info;
            PlumMenuRow splitterInfoRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (splitterInfoRow == null) {
                break missingId;
            }
            id = RuleSource.pmr_weekly_info;
            PlumMenuRow weeklyInfoRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (weeklyInfoRow == null) {
                break missingId;
            }
            id = RuleSource.pstv_automatic;
            PlumScreenTitleView automaticTitle = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (automaticTitle == null) {
                break missingId;
            }
            id = RuleSource.pstv_intro;
            PlumScreenTitleView introTitle = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (introTitle == null) {
                break missingId;
            }
            id = RuleSource.pstv_last;
            PlumScreenTitleView lastTitle = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lastTitle == null) {
                break missingId;
            }
            id = RuleSource.pstv_linked_account;
            PlumScreenTitleView linkedAccountTitle = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (linkedAccountTitle == null) {
                break missingId;
            }
            id = RuleSource.pstv_round_ups;
            PlumScreenTitleView roundUpsTitle = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (roundUpsTitle == null) {
                break missingId;
            }
            id = RuleSource.pstv_rules;
            PlumScreenTitleView rulesTitle = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rulesTitle == null) {
                break missingId;
            }
            id = RuleSource.pstv_weekly_saver;
            PlumScreenTitleView weeklySaverTitle = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (weeklySaverTitle == null) {
                break missingId;
            }
            id = RuleSource.toolbar;
            // The ID for the toolbar comes from the same RuleSource class as the rest, so layouts
            // that share this name resolve it the same way.
            PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all twenty-one lookups return non-null.
            return new FragmentDorneDexBinding((ConstraintLayout) rootView, motionLayout,
                    nestedScroller, holidayRow, homeRow, investingRow, pocketRow, automaticInfoRow, linkedAccountHeaderRow, linkedAccountInfoRow, roundUpsInfoRow, rulesInfoRow, splitterInfoRow, weeklyInfoRow, automaticTitle, introTitle, lastTitle, linkedAccountTitle, roundUpsTitle, rulesTitle, weeklySaverTitle, toolbar);
        }
        // getResourceName throws Resources.NotFoundException if id is not a known resource, which
        // would replace the message below.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException with the resource name, so the crash points at the layout entry
        // that is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
