/*
 * Gives typed access to the seven child views of the fragment_linked_accounts layout and its
 * ConstraintLayout root. A caller inflates the layout through one of the two inflate overloads,
 * both of which end in bind, or calls bind on a root it already has. bind finds the views by ID in
 * a fixed order. At the first one missing it throws a NullPointerException that names the ID;
 * otherwise it passes the views to the private constructor, whose final fields expose them.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

/**
 * The constructor is private, so bind is the only way to obtain an instance.
 */
public final class FragmentLinkedAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAddAccount;

  @NonNull
  public final PlumMaterialButton mbAddAccount;

  @NonNull
  public final NestedScrollView nsvLinkedAccounts;

  @NonNull
  public final PlumMenuRow pmrPrimary;

  @NonNull
  public final RecyclerView rvSecondaryLinks;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvSecondaryLinks;

  /**
   * Copies the views into fields without checks; bind guarantees that none is null before calling.
   */
  private FragmentLinkedAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAddAccount, @NonNull PlumMaterialButton mbAddAccount,
      @NonNull NestedScrollView nsvLinkedAccounts, @NonNull PlumMenuRow pmrPrimary,
      @NonNull RecyclerView rvSecondaryLinks, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvSecondaryLinks) {
    this.rootView = rootView;
    this.flAddAccount = flAddAccount;
    this.mbAddAccount = mbAddAccount;
    this.nsvLinkedAccounts = nsvLinkedAccounts;
    this.pmrPrimary = pmrPrimary;
    this.rvSecondaryLinks = rvSecondaryLinks;
    this.toolbar = toolbar;
    this.tvSecondaryLinks = tvSecondaryLinks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from its layout_ attributes until
   * some container supplies them.
   */
  @NonNull
  public static FragmentLinkedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when present, is used by the inflater only for LayoutParams, since attachToRoot is
   * false. When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentLinkedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_linked_accounts, parent, false);
    // The root is attached before bind runs, so a bind failure still leaves it added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkedAccountsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out here with id left at the failing ID, so the code after the
    // block can name it; the return inside is reached only when nothing failed.
    missingId: {
      // fl_add_account is checked first, so if it and later views are all absent, the message
      // names fl_add_account.
      id = R.id.fl_add_account;
      FrameLayout flAddAccount = rootView.findViewById(id);
      if (flAddAccount == null) {
        break missingId;
      }

      id = R.id.mb_add_account;
      PlumMaterialButton mbAddAccount = rootView.findViewById(id);
      if (mbAddAccount == null) {
        break missingId;
      }

      id = R.id.nsv_linked_accounts;
      NestedScrollView nsvLinkedAccounts = rootView.findViewById(id);
      if (nsvLinkedAccounts == null) {
        break missingId;
      }

      id = R.id.pmr_primary;
      PlumMenuRow pmrPrimary = rootView.findViewById(id);
      if (pmrPrimary == null) {
        break missingId;
      }

      id = R.id.rv_secondary_links;
      RecyclerView rvSecondaryLinks = rootView.findViewById(id);
      if (rvSecondaryLinks == null) {
        break missingId;
      }

      // The same toolbar ID appears in the other layouts bound here; each search stays within its
      // own rootView, so they do not interfere.
      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_secondary_links;
      TextView tvSecondaryLinks = rootView.findViewById(id);
      if (tvSecondaryLinks == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout, or the cast throws a ClassCastException.
      return new FragmentLinkedAccountsBinding((ConstraintLayout) rootView, flAddAccount,
          mbAddAccount, nsvLinkedAccounts, pmrPrimary, rvSecondaryLinks, toolbar, tvSecondaryLinks);
    }
    // For example, if rv_secondary_links is absent, the thrown message ends in a name of the form
    // package:id/rv_secondary_links.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
