/*
 * Binds the invite screen's inflated layout to typed fields, so callers reach its app bar, search
 * view, titles, two lists, spinner, toolbar and divider without repeated lookups. Callers either
 * inflate the layout through inflate, which then calls bind, or pass an existing view straight to
 * bind. bind looks up each child by resource id in a fixed order and builds the binding only once
 * every lookup succeeds. The first missing child stops the chain and is named in the thrown
 * exception. getRoot hands back the top-level CoordinatorLayout so a fragment can return it as its
 * view.
 */
package app.invite.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.invite.InviteIds;
import app.invite.InviteLayoutIds;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.list_item.PlumScreenTitleView;
import com.renterio.ui.view.textfield.PlumSearchView;

/**
 * Implements ViewBinding so that generic view-binding code can reach the layout root through
 * getRoot.
 */
public final class FragmentInviteBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final PlumSearchView searchView;

    @NonNull
    public final PlumScreenTitleView inviteAndEarnTitle;

    @NonNull
    public final PlumScreenTitleView inviteYourContactsTitle;

    @NonNull
    public final RecyclerView contactsList;

    @NonNull
    public final RecyclerView invitationsList;

    @NonNull
    public final SpinKitView spinner;

    @NonNull
    public final PlumToolbar toolbar;

    @NonNull
    public final View itemDivider;

    /**
     * The constructor is private, so bind is the only way to build an instance. The argument order
     * must match the call in bind, because several parameters share a type and a swapped pair
     * would still compile.
     */
    private FragmentInviteBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull PlumSearchView searchView,
            @NonNull CoordinatorLayout root,
            @NonNull LinearLayout llInvitations,
            @NonNull PlumScreenTitleView inviteAndEarnTitle,
            @NonNull PlumScreenTitleView inviteYourContactsTitle,
            @NonNull RecyclerView contactsList,
            @NonNull RecyclerView invitationsList,
            @NonNull SpinKitView spinner,
            @NonNull PlumToolbar toolbar,
            @NonNull View itemDivider,
            @NonNull View itemDivider2) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.searchView = searchView;
        this.inviteAndEarnTitle = inviteAndEarnTitle;
        this.inviteYourContactsTitle = inviteYourContactsTitle;
        this.contactsList = contactsList;
        this.invitationsList = invitationsList;
        this.spinner = spinner;
        this.toolbar = toolbar;
        this.itemDivider = itemDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent forced to false, so the inflater returns the new layout itself
     * rather than the parent. The view is then added by hand when requested. parent may be null
     * only when attachToParent is false, since addView is called on it otherwise.
     */
    @NonNull
    public static FragmentInviteBinding inflate(@NonNull final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        View view = inflater.inflate(InviteLayoutIds.fragment_invite, parent, false);

        // Adding the view after inflating keeps the returned view as the layout root, which bind
        // requires to be a CoordinatorLayout.
        if (attachToParent) {
            parent.addView(view);
        }
        return FragmentInviteBinding.bind(view);
    }

    @NonNull
    public static FragmentInviteBinding bind(@NonNull View view) {
        // viewId is reassigned before each lookup, so when a lookup returns null it still holds
        // the id that failed and the exception at the end can name it. For example, if
        // contact_search_view is absent, the app bar and toolbar checks pass, the chain stops
        // there, and the message gives contact_search_view's resource name.
        int viewId = InviteIds.app_bar_layout;
        AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
        if (appBar != null) {
            viewId = InviteIds.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (collapsingToolbar != null) {
                viewId = InviteIds.contact_search_view;
                PlumSearchView searchView = (PlumSearchView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                if (searchView != null) {
                    // The passed view itself is cast here, not searched for. A layout whose root
                    // is not a CoordinatorLayout therefore fails with ClassCastException, but only
                    // after the first three lookups have succeeded.
                    CoordinatorLayout root = (CoordinatorLayout) view;
                    viewId = InviteIds.ll_invitations;
                    LinearLayout llInvitations = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                    if (llInvitations != null) {
                        viewId = InviteIds.pstv_invite_and_earn;
                        PlumScreenTitleView inviteAndEarnTitle = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                        if (inviteAndEarnTitle != null) {
                            viewId = InviteIds.pstv_invite_your_contacts;
                            PlumScreenTitleView inviteYourContactsTitle = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                            if (inviteYourContactsTitle != null) {
                                viewId = InviteIds.rv_contacts;
                                RecyclerView contactsList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                if (contactsList != null) {
                                    viewId = InviteIds.rv_invitations;
                                    RecyclerView invitationsList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                    if (invitationsList != null) {
                                        viewId = InviteIds.spin_kit;
                                        SpinKitView spinner = (SpinKitView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                        if (spinner != null) {
                                            viewId = InviteIds.toolbar;
                                            PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                            if (toolbar != null) {
                                                viewId = InviteIds.view_item_divider;
                                                View vw = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                                if (vw != null) {
                                                    viewId = InviteIds.view_item_divider_2;
                                                    View vw2 = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                                    if (vw2 != null) {
                                                        // root is passed twice: once as the stored rootView
                                                        // and once as the separate root argument.
                                                        FragmentInviteBinding binding = new FragmentInviteBinding(root, appBar, collapsingToolbar, searchView, root, llInvitations, inviteAndEarnTitle, inviteYourContactsTitle, contactsList, invitationsList, spinner, toolbar, vw, vw2);
                                                        return binding;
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
        // This line is reached only when some lookup returned null. getResourceName turns the int
        // id left in viewId into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
