/*
 * Binds the brain layout: a ConstraintLayout root plus twenty-six required child views, among them
 * scroll, list, toolbar, menu-row and text views, each exposed as a public final field. Both
 * inflate overloads inflate the layout and delegate to bind. bind looks the children up one by one
 * in a fixed order and only then calls the private constructor, so a binding never holds a null
 * view. The first lookup that fails stops the search and becomes a NullPointerException naming
 * that view's resource.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.menu.PlumBrainMenuTitleRow;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentBrainBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; it is the same view that bind was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cntInvestments;

    @NonNull
    public final ConstraintLayout cntPro;

    /**
     * cnt_rules and cnt_splitter are cast to PlumBrainMenuTitleRow, while cnt_investments and
     * cnt_pro are ConstraintLayout. Changing a view's class in the layout needs the matching field
     * and cast changed here.
     */
    @NonNull
    public final PlumBrainMenuTitleRow cntRules;

    @NonNull
    public final PlumBrainMenuTitleRow cntSplitter;

    /**
     * Held as a plain View with no cast, so any view class with this id satisfies the binding.
     */
    @NonNull
    public final View dividerInvestments;

    @NonNull
    public final View dividerSplitter;

    @NonNull
    public final FrameLayout flInvestments;

    @NonNull
    public final ImageView ivPro;

    @NonNull
    public final LinearLayout llInvestments;

    @NonNull
    public final NestedScrollView nsvBrain;

    /**
     * The six PlumMenuRow fields are looked up independently. Their order in bind only decides
     * which one is reported when several are absent.
     */
    @NonNull
    public final PlumMenuRow pmrAutomatic;

    @NonNull
    public final PlumMenuRow pmrFtwChallenge;

    @NonNull
    public final PlumMenuRow pmrOverdraft;

    @NonNull
    public final PlumMenuRow pmrPaydays;

    @NonNull
    public final PlumMenuRow pmrRainyDay;

    @NonNull
    public final PlumMenuRow pmrRoundups;

    @NonNull
    public final PlumScreenTitleView pstvBrain;

    @NonNull
    public final PlumScreenTitleView pstvMandate;

    @NonNull
    public final RecyclerView rvSplitterAnalysis;

    /**
     * R.id.toolbar is one shared id constant, but this binding only searches its own root, so a
     * toolbar with the same id in another layout is not picked up.
     */
    @NonNull
    public final PlumToolbar toolbar;

    @NonNull
    public final TextView tvInvestmentsAmount;

    @NonNull
    public final TextView tvInvestmentsDescription;

    @NonNull
    public final TextView tvInvestmentsSubtitle;

    @NonNull
    public final TextView tvInvestmentsTitle;

    @NonNull
    public final TextView tvProSubtitle;

    @NonNull
    public final TextView tvProTitle;

    /**
     * Private; its arguments follow the order of bind's lookups. Several parameters share a type
     * (six PlumMenuRow, six TextView), so a swapped argument would still compile and bind the
     * wrong view.
     */
    private FragmentBrainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cntInvestments, @NonNull ConstraintLayout cntPro,
            @NonNull PlumBrainMenuTitleRow cntRules, @NonNull PlumBrainMenuTitleRow cntSplitter,
            @NonNull View dividerInvestments, @NonNull View dividerSplitter,
            @NonNull FrameLayout flInvestments, @NonNull ImageView ivPro,
            @NonNull LinearLayout llInvestments, @NonNull NestedScrollView nsvBrain,
            @NonNull PlumMenuRow pmrAutomatic, @NonNull PlumMenuRow pmrFtwChallenge,
            @NonNull PlumMenuRow pmrOverdraft, @NonNull PlumMenuRow pmrPaydays,
            @NonNull PlumMenuRow pmrRainyDay, @NonNull PlumMenuRow pmrRoundups,
            @NonNull PlumScreenTitleView pstvBrain, @NonNull PlumScreenTitleView pstvMandate,
            @NonNull RecyclerView rvSplitterAnalysis, @NonNull PlumToolbar toolbar,
            @NonNull TextView tvInvestmentsAmount, @NonNull TextView tvInvestmentsDescription,
            @NonNull TextView tvInvestmentsSubtitle, @NonNull TextView tvInvestmentsTitle,
            @NonNull TextView tvProSubtitle, @NonNull TextView tvProTitle) {
        this.rootView = rootView;
        this.cntInvestments = cntInvestments;
        this.cntPro = cntPro;
        this.cntRules = cntRules;
        this.cntSplitter = cntSplitter;
        this.dividerInvestments = dividerInvestments;
        this.dividerSplitter = dividerSplitter;
        this.flInvestments = flInvestments;
        this.ivPro = ivPro;
        this.llInvestments = llInvestments;
        this.nsvBrain = nsvBrain;
        this.pmrAutomatic = pmrAutomatic;
        this.pmrFtwChallenge = pmrFtwChallenge;
        this.pmrOverdraft = pmrOverdraft;
        this.pmrPaydays = pmrPaydays;
        this.pmrRainyDay = pmrRainyDay;
        this.pmrRoundups = pmrRoundups;
        this.pstvBrain = pstvBrain;
        this.pstvMandate = pstvMandate;
        this.rvSplitterAnalysis = rvSplitterAnalysis;
        this.toolbar = toolbar;
        this.tvInvestmentsAmount = tvInvestmentsAmount;
        this.tvInvestmentsDescription = tvInvestmentsDescription;
        this.tvInvestmentsSubtitle = tvInvestmentsSubtitle;
        this.tvInvestmentsTitle = tvInvestmentsTitle;
        this.tvProSubtitle = tvProSubtitle;
        this.tvProTitle = tvProTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root as its concrete ConstraintLayout type, narrowing the View return type
        // of ViewBinding.getRoot.
        return rootView;
    }

    @NonNull
    public static FragmentBrainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root's layout_ attributes have no parent LayoutParams
        // to be read into.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams of the
        // parent's type while still returning the layout root. A true attachToParent then adds the
        // root via addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_brain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws only once the root is already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static FragmentBrainBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by resource name.
        int id;
        // Labelled block: each break jumps past the return to the error code below, with id still
        // set to the lookup that failed.
        missingId: {
            id = R.id.cnt_investments;
            // findViewById searches rootView and its descendants, and a null result means no view
            // with this id exists there. A view of another class makes the cast throw
            // ClassCastException instead of reaching the null check.
            ConstraintLayout cntInvestments = (ConstraintLayout) rootView.findViewById(id);
            if (cntInvestments == null) {
                break missingId;
            }

            id = R.id.cnt_pro;
            ConstraintLayout cntPro = (ConstraintLayout) rootView.findViewById(id);
            if (cntPro == null) {
                break missingId;
            }

            id = R.id.cnt_rules;
            PlumBrainMenuTitleRow cntRules = (PlumBrainMenuTitleRow) rootView.findViewById(id);
            if (cntRules == null) {
                break missingId;
            }

            id = R.id.cnt_splitter;
            PlumBrainMenuTitleRow cntSplitter = (PlumBrainMenuTitleRow) rootView.findViewById(id);
            if (cntSplitter == null) {
                break missingId;
            }

            id = R.id.divider_investments;
            View dividerInvestments = rootView.findViewById(id);
            if (dividerInvestments == null) {
                break missingId;
            }

            id = R.id.divider_splitter;
            View dividerSplitter = rootView.findViewById(id);
            if (dividerSplitter == null) {
                break missingId;
            }

            id = R.id.fl_investments;
            FrameLayout flInvestments = (FrameLayout) rootView.findViewById(id);
            if (flInvestments == null) {
                break missingId;
            }

            id = R.id.iv_pro;
            ImageView ivPro = (ImageView) rootView.findViewById(id);
            if (ivPro == null) {
                break missingId;
            }

            id = R.id.ll_investments;
            LinearLayout llInvestments = (LinearLayout) rootView.findViewById(id);
            if (llInvestments == null) {
                break missingId;
            }

            id = R.id.nsv_brain;
            // If the layout repeats an id, findViewById returns the first match it reaches, so
            // only one of the duplicates is bound.
            NestedScrollView nsvBrain = (NestedScrollView) rootView.findViewById(id);
            if (nsvBrain == null) {
                break missingId;
            }

            id = R.id.pmr_automatic;
            PlumMenuRow pmrAutomatic = (PlumMenuRow) rootView.findViewById(id);
            if (pmrAutomatic == null) {
                break missingId;
            }

            id = R.id.pmr_ftw_challenge;
            PlumMenuRow pmrFtwChallenge = (PlumMenuRow) rootView.findViewById(id);
            if (pmrFtwChallenge == null) {
                break missingId;
            }

            id = R.id.pmr_overdraft;
            PlumMenuRow pmrOverdraft = (PlumMenuRow) rootView.findViewById(id);
            if (pmrOverdraft == null) {
                break missingId;
            }

            id = R.id.pmr_paydays;
            PlumMenuRow pmrPaydays = (PlumMenuRow) rootView.findViewById(id);
            if (pmrPaydays == null) {
                break missingId;
            }

            id = R.id.pmr_rainy_day;
            PlumMenuRow pmrRainyDay = (PlumMenuRow) rootView.findViewById(id);
            if (pmrRainyDay == null) {
                break missingId;
            }

            id = R.id.pmr_roundups;
            PlumMenuRow pmrRoundups = (PlumMenuRow) rootView.findViewById(id);
            if (pmrRoundups == null) {
                break missingId;
            }

            id = R.id.pstv_brain;
            PlumScreenTitleView pstvBrain = (PlumScreenTitleView) rootView.findViewById(id);
            if (pstvBrain == null) {
                break missingId;
            }

            id = R.id.pstv_mandate;
            PlumScreenTitleView pstvMandate = (PlumScreenTitleView) rootView.findViewById(id);
            if (pstvMandate == null) {
                break missingId;
            }

            id = R.id.rv_splitter_analysis;
            RecyclerView rvSplitterAnalysis = (RecyclerView) rootView.findViewById(id);
            if (rvSplitterAnalysis == null) {
                break missingId;
            }

            id = R.id.toolbar;
            PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_investments_amount;
            TextView tvInvestmentsAmount = (TextView) rootView.findViewById(id);
            if (tvInvestmentsAmount == null) {
                break missingId;
            }

            id = R.id.tv_investments_description;
            TextView tvInvestmentsDescription = (TextView) rootView.findViewById(id);
            if (tvInvestmentsDescription == null) {
                break missingId;
            }

            id = R.id.tv_investments_subtitle;
            TextView tvInvestmentsSubtitle = (TextView) rootView.findViewById(id);
            if (tvInvestmentsSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_investments_title;
            TextView tvInvestmentsTitle = (TextView) rootView.findViewById(id);
            if (tvInvestmentsTitle == null) {
                break missingId;
            }

            id = R.id.tv_pro_subtitle;
            TextView tvProSubtitle = (TextView) rootView.findViewById(id);
            if (tvProSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_pro_title;
            TextView tvProTitle = (TextView) rootView.findViewById(id);
            if (tvProTitle == null) {
                break missingId;
            }

            // Every local here has passed its null check, so the constructor receives 26 non-null
            // views. rootView itself is cast to ConstraintLayout, which throws ClassCastException
            // if the layout root is a different class.
            return new FragmentBrainBinding((ConstraintLayout) rootView, cntInvestments, cntPro,
                    cntRules, cntSplitter, dividerInvestments, dividerSplitter, flInvestments,
                    ivPro, llInvestments, nsvBrain, pmrAutomatic, pmrFtwChallenge, pmrOverdraft,
                    pmrPaydays, pmrRainyDay, pmrRoundups, pstvBrain, pstvMandate, rvSplitterAnalysis,
                    toolbar, tvInvestmentsAmount, tvInvestmentsDescription, tvInvestmentsSubtitle,
                    tvInvestmentsTitle, tvProSubtitle, tvProTitle);
        }
        // Worked case: if cnt_investments and tv_pro_title are both missing, the first break
        // happens at the very first lookup. The message then names cnt_investments in
        // package:type/entry form, and the later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers of inflate or bind get either a
        // complete binding or an exception, never a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
