/*
 * Wraps the fragment_invite layout, whose CoordinatorLayout root holds an app bar, a collapsing
 * toolbar, a search view, two RecyclerViews, a SpinKitView, screen titles and two dividers. Both
 * inflate overloads end in bind, which checks twelve ids under the root in a fixed order and fills
 * coordInvite with the root itself. The binding is built only when every view is found. Otherwise
 * bind throws, naming the first missing id. bind sets up no adapters, listeners or state, so
 * configuring these views is left to whoever holds the binding.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renterio.app.R;
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.ui.textInputLayout.PlumSearchView;
import com.renterio.ui.toolbar.PlumToolbar;

/**
 * All fields are final and set only by the private constructor, so the references cannot be
 * swapped after bind returns.
 */
public final class FragmentInviteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final PlumSearchView contactSearchView;

  /**
   * This is the same object as the private rootView, because bind assigns the root here instead of
   * looking it up.
   */
  @NonNull
  public final CoordinatorLayout coordInvite;

  @NonNull
  public final LinearLayout llInvitations;

  @NonNull
  public final PlumScreenTitleView pstvInviteAndEarn;

  @NonNull
  public final PlumScreenTitleView pstvInviteYourContacts;

  /**
   * bind only finds this list. It attaches no adapter or layout manager, and rvInvitations is
   * treated the same way.
   */
  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvInvitations;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final View viewItemDivider;

  @NonNull
  public final View viewItemDivider2;

  /**
   * This constructor is reachable only through bind, which passes each argument only after its
   * lookup returned non-null.
   */
  private FragmentInviteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull PlumSearchView contactSearchView, @NonNull CoordinatorLayout coordInvite,
      @NonNull LinearLayout llInvitations, @NonNull PlumScreenTitleView pstvInviteAndEarn,
      @NonNull PlumScreenTitleView pstvInviteYourContacts, @NonNull RecyclerView rvContacts,
      @NonNull RecyclerView rvInvitations, @NonNull SpinKitView spinKit,
      @NonNull PlumToolbar toolbar, @NonNull View viewItemDivider,
      @NonNull View viewItemDivider2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.contactSearchView = contactSearchView;
    this.coordInvite = coordInvite;
    this.llInvitations = llInvitations;
    this.pstvInviteAndEarn = pstvInviteAndEarn;
    this.pstvInviteYourContacts = pstvInviteYourContacts;
    this.rvContacts = rvContacts;
    this.rvInvitations = rvInvitations;
    this.spinKit = spinKit;
    this.toolbar = toolbar;
    this.viewItemDivider = viewItemDivider;
    this.viewItemDivider2 = viewItemDivider2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so that the optional attach below happens
    // explicitly. parent is still passed so that layout params come from it.
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInviteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Each lookup searches the root and its descendants. A view found with the id but of another
      // class throws ClassCastException on assignment.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contact_search_view;
      PlumSearchView contactSearchView = rootView.findViewById(id);
      if (contactSearchView == null) {
        break missingId;
      }

      // Casting the root happens only after three lookups. A root that is not a CoordinatorLayout
      // fails here with ClassCastException rather than the missing-view exception.
      CoordinatorLayout coordInvite = (CoordinatorLayout) rootView;

      id = R.id.ll_invitations;
      LinearLayout llInvitations = rootView.findViewById(id);
      if (llInvitations == null) {
        break missingId;
      }

      id = R.id.pstv_invite_and_earn;
      PlumScreenTitleView pstvInviteAndEarn = rootView.findViewById(id);
      if (pstvInviteAndEarn == null) {
        break missingId;
      }

      id = R.id.pstv_invite_your_contacts;
      PlumScreenTitleView pstvInviteYourContacts = rootView.findViewById(id);
      if (pstvInviteYourContacts == null) {
        break missingId;
      }

      id = R.id.rv_contacts;
      RecyclerView rvContacts = rootView.findViewById(id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.rv_invitations;
      RecyclerView rvInvitations = rootView.findViewById(id);
      if (rvInvitations == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      // The search is limited to this tree, so the toolbar id shared with other layouts matches
      // only the one inside this root.
      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_item_divider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // This is the last check. The resource name keeps the underscore before the digit, while the
      // field is viewItemDivider2.
      id = R.id.view_item_divider_2;
      View viewItemDivider2 = rootView.findViewById(id);
      if (viewItemDivider2 == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeeded. The root is cast again for
      // the private field, which is the same object as coordInvite.
      return new FragmentInviteBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, contactSearchView, coordInvite, llInvitations, pstvInviteAndEarn,
          pstvInviteYourContacts, rvContacts, rvInvitations, spinKit, toolbar, viewItemDivider,
          viewItemDivider2);
    }
    // The int id that broke out of the block becomes its full resource name. For example, a
    // missing rv_contacts gives a message ending in id/rv_contacts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
