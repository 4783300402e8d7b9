/*
 * Binds the fragment_account_fund_selection layout, whose CoordinatorLayout root doubles as
 * clWithdrawDeposit, and resolves an account list container, a continue button, a toolbar and a
 * choose-fund text. inflate and bind form one chain ending in the constructor. Any missing child
 * stops creation with a NullPointerException naming its id.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentAccountFundSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView; the root is cast to CoordinatorLayout once for this field and again
   * for the constructor.
   */
  @NonNull
  public final CoordinatorLayout clWithdrawDeposit;

  @NonNull
  public final LinearLayout llAccountList;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvChooseFund;

  private FragmentAccountFundSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clWithdrawDeposit, @NonNull LinearLayout llAccountList,
      @NonNull PlumMaterialButton mbContinue, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvChooseFund) {
    this.rootView = rootView;
    this.clWithdrawDeposit = clWithdrawDeposit;
    this.llAccountList = llAccountList;
    this.mbContinue = mbContinue;
    this.toolbar = toolbar;
    this.tvChooseFund = tvChooseFund;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountFundSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountFundSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_fund_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountFundSelectionBinding bind(@NonNull View rootView) {
    // This cast runs before the lookups, so a root of the wrong type fails with ClassCastException
    // before any missing-id check.
    CoordinatorLayout clWithdrawDeposit = (CoordinatorLayout) rootView;

    int id;
    // id is overwritten before each search, so after a break it still names the child that came
    // back null. For example, it holds R.id.mb_continue when the list container was found but the
    // button was not.
    missingId: {
      id = R.id.ll_account_list;
      LinearLayout llAccountList = rootView.findViewById(id);
      if (llAccountList == null) {
        break missingId;
      }

      id = R.id.mb_continue;
      PlumMaterialButton mbContinue = rootView.findViewById(id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_choose_fund;
      TextView tvChooseFund = rootView.findViewById(id);
      if (tvChooseFund == null) {
        break missingId;
      }

      return new FragmentAccountFundSelectionBinding((CoordinatorLayout) rootView,
          clWithdrawDeposit, llAccountList, mbContinue, toolbar, tvChooseFund);
    }
    // Reached only by a break; when all four children are found, the method returns from inside
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
