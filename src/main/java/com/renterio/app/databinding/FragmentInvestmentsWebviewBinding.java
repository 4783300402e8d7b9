/*
 * Binds the views of the fragment_investments_webview layout, whose root ConstraintLayout also
 * fills cntTermsOfService. The inflate overloads create the tree and hand it to bind. bind checks
 * four ids in a fixed order and throws, naming the first one that is absent.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;
import com.renterio.ui.webview.PlumWebview;

public final class FragmentInvestmentsWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills this field with the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cntTermsOfService;

  @NonNull
  public final FrameLayout llButtonLayout;

  @NonNull
  public final PlumMaterialButton mbDepositWithdraw;

  @NonNull
  public final PlumWebview pwvWebview;

  @NonNull
  public final PlumToolbar toolbar;

  private FragmentInvestmentsWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntTermsOfService, @NonNull FrameLayout llButtonLayout,
      @NonNull PlumMaterialButton mbDepositWithdraw, @NonNull PlumWebview pwvWebview,
      @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.cntTermsOfService = cntTermsOfService;
    this.llButtonLayout = llButtonLayout;
    this.mbDepositWithdraw = mbDepositWithdraw;
    this.pwvWebview = pwvWebview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_investments_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentsWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another class fails with
      // ClassCastException before any id is checked.
      ConstraintLayout cntTermsOfService = (ConstraintLayout) rootView;

      // The search covers the root and all of its descendants, and it stops at the first null in
      // the order llButtonLayout, mbDepositWithdraw, pwvWebview, toolbar.
      id = R.id.ll_button_layout;
      FrameLayout llButtonLayout = rootView.findViewById(id);
      if (llButtonLayout == null) {
        break missingId;
      }

      id = R.id.mb_deposit_withdraw;
      PlumMaterialButton mbDepositWithdraw = rootView.findViewById(id);
      if (mbDepositWithdraw == null) {
        break missingId;
      }

      id = R.id.pwv_webview;
      PlumWebview pwvWebview = rootView.findViewById(id);
      if (pwvWebview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only when all four lookups found a view of the expected class.
      return new FragmentInvestmentsWebviewBinding((ConstraintLayout) rootView,
          cntTermsOfService, llButtonLayout, mbDepositWithdraw, pwvWebview, toolbar);
    }
    // The message names the id left by the failing lookup. For example, a missing pwv_webview
    // gives a message ending in id/pwv_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
