/*
 * Gives typed access to the views of the fragment_bills_tracker layout, including nested bindings
 * for the included generic-error, loading and no-regulars layouts. inflate creates the layout
 * without attaching it, optionally adds it to the parent, then hands its root to bind; bind can
 * also be called directly on an already inflated root. bind looks up thirteen ids below the root
 * in a fixed order and throws a NullPointerException naming the first one it cannot find, so a
 * layout edit that drops or renames any of them fails at bind time. getRoot returns the root
 * LinearLayout.
 */
package alnenia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renterio.ui.view.graph.donut.PlumDonutChartView;

import alnenia.resources.Ids;
import alnenia.resources.Layouts;

public final class AlneNiaBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Group monthlyOverviewGroup;
    /**
     * Built by BillsGenericErrorBinding.bind from the view with id include_generic_error, so it
     * wraps that included subtree rather than the whole screen.
     */
    @NonNull
    public final BillsGenericErrorBinding oaGenericError;
    /**
     * Built from the view with id include_loading; its own bind demands twenty-two further ids and
     * throws its own exception if any of them is absent.
     */
    @NonNull
    public final AlneNiaLoadingBinding oaLoadingLayout;
    @NonNull
    public final BillsNoRegularsBinding oaNoRegulars;
    @NonNull
    public final NestedScrollView oaScrollView;
    @NonNull
    public final PlumDonutChartView oaTransactionDonutChart;
    @NonNull
    public final RecyclerView oaTransactionsList;
    /**
     * Assigned the view found under tv_monthly_overview_title.
     */
    @NonNull
    public final TextView oaTransactionsTitleTitle;
    /**
     * Assigned the view found under tv_see_all.
     */
    @NonNull
    public final TextView oaTransactionsTitleUpdate;

    /**
     * Private, so instances come only from bind after every argument has been found; the
     * parameters follow bind's lookup order.
     */
    private AlneNiaBinding(
            @NonNull LinearLayout linearLayout,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull Group group,
            @NonNull BillsGenericErrorBinding billsGenericErrorBinding,
            @NonNull AlneNiaLoadingBinding alneNiaLoadingBinding,
            @NonNull BillsNoRegularsBinding billsNoRegularsBinding,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull PlumDonutChartView plumDonutChartView,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView billsTitle,
            @NonNull TextView overviewSubtitle,
            @NonNull TextView overviewTitle,
            @NonNull TextView seeAll,
            @NonNull View divider
    ) {
        this.rootView = linearLayout;
        this.monthlyOverviewGroup = group;
        this.oaGenericError = billsGenericErrorBinding;
        this.oaLoadingLayout = alneNiaLoadingBinding;
        this.oaNoRegulars = billsNoRegularsBinding;
        this.oaScrollView = nestedScrollView;
        this.oaTransactionDonutChart = plumDonutChartView;
        this.oaTransactionsList = recyclerView;
        this.oaTransactionsTitleTitle = overviewTitle;
        this.oaTransactionsTitleUpdate = seeAll;
    }

    @NonNull
    public static AlneNiaBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so when a check fails it still holds the id that
        // was missing and the throw below can name it.
        int id = Ids.cl_bills_tracker;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = Ids.group_monthly_overview;
            Group group = (Group) ViewBindings.findChildViewById(view, id);
            if (group != null) {
                id = Ids.include_generic_error;
                View genericErrorView = ViewBindings.findChildViewById(view, id);
                if (genericErrorView != null) {
                    // Each nested binding is built as soon as its root is found, before later ids
                    // are checked; an exception from the nested bind escapes in place of this
                    // method's message.
                    BillsGenericErrorBinding genericError = BillsGenericErrorBinding.bind(genericErrorView);
                    id = Ids.include_loading;
                    View loadingView = ViewBindings.findChildViewById(view, id);
                    if (loadingView != null) {
                        AlneNiaLoadingBinding loading = AlneNiaLoadingBinding.bind(loadingView);
                        id = Ids.include_no_regulars;
                        View noRegularsView = ViewBindings.findChildViewById(view, id);
                        if (noRegularsView != null) {
                            BillsNoRegularsBinding noRegulars = BillsNoRegularsBinding.bind(noRegularsView);
                            id = Ids.nsv_bills_tracker;
                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                            if (nestedScrollView != null) {
                                id = Ids.pdcv_monthly_overview;
                                PlumDonutChartView plumDonutChartView = (PlumDonutChartView) ViewBindings.findChildViewById(view, id);
                                if (plumDonutChartView != null) {
                                    id = Ids.rv_bills_and_subscriptions;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (recyclerView != null) {
                                        id = Ids.tv_bills_and_subscriptions_title;
                                        TextView billsTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (billsTitle != null) {
                                            id = Ids.tv_monthly_overview_subtitle;
                                            TextView overviewSubtitle = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (overviewSubtitle != null) {
                                                id = Ids.tv_monthly_overview_title;
                                                TextView overviewTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (overviewTitle != null) {
                                                    id = Ids.tv_see_all;
                                                    TextView seeAll = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (seeAll != null) {
                                                        id = Ids.view_divider;
                                                        View divider = ViewBindings.findChildViewById(view, id);
                                                        if (divider != null) {
                                                            // Reached only when all thirteen lookups succeeded;
                                                            // the cast of view to LinearLayout happens only
                                                            // here, after every id was found.
                                                            return new AlneNiaBinding(
                                                                    (LinearLayout) view,
                                                                    constraintLayout,
                                                                    group,
                                                                    genericError,
                                                                    loading,
                                                                    noRegulars,
                                                                    nestedScrollView,
                                                                    plumDonutChartView,
                                                                    recyclerView, billsTitle,
                                                                    overviewSubtitle, overviewTitle, seeAll, divider);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if group_monthly_overview is absent, id was last set at that step, so the
        // message is the prefix followed by the resource name that the view's Resources return for
        // that id.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

    @NonNull
    public static AlneNiaBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root rather than the parent,
        // which is the view bind needs; attaching is then done by hand. viewGroup may be null only
        // when attachToParent is false, since addView is called on it otherwise.
        View inflatedView = layoutInflater.inflate(Layouts.fragment_bills_tracker, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
