/*
 * Binds the closure screen layout's close button, title view and toolbar to typed fields. inflate
 * builds the view tree and calls bind. bind finds the three children by ID in order, then either
 * builds the binding through the private constructor or throws naming the first missing ID.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentClosureScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one actionable view here; this class sets no listener on it, so the owner must add one
   * after binding.
   */
  @NonNull
  public final PlumMaterialButton mbCloseAccount;

  @NonNull
  public final PlumScreenTitleView pstvCloseAccountTitle;

  @NonNull
  public final PlumToolbar toolbar;

  private FragmentClosureScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton mbCloseAccount,
      @NonNull PlumScreenTitleView pstvCloseAccountTitle, @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.mbCloseAccount = mbCloseAccount;
    this.pstvCloseAccountTitle = pstvCloseAccountTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClosureScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClosureScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does that only when attachToParent is true, which makes
    // a non-null parent a precondition in that case.
    View root = inflater.inflate(R.layout.fragment_closure_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClosureScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With three lookups, the failure can name mb_close_account, pstv_close_account_title or
    // toolbar, whichever comes first in this order.
    missingId: {
      id = R.id.mb_close_account;
      PlumMaterialButton mbCloseAccount = rootView.findViewById(id);
      if (mbCloseAccount == null) {
        break missingId;
      }

      id = R.id.pstv_close_account_title;
      PlumScreenTitleView pstvCloseAccountTitle = rootView.findViewById(id);
      if (pstvCloseAccountTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentClosureScreenBinding((ConstraintLayout) rootView, mbCloseAccount,
          pstvCloseAccountTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
