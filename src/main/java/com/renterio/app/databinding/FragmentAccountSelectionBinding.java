/*
 * Binds the fragment_account_selection layout with a LinearLayout root, also exposed as
 * cntAccountSelection, and four children: a nested scroll view, an accounts RecyclerView, a
 * toolbar and a choose-fund text. bind checks each child in turn and builds the binding only when
 * all are present. The inflate overloads just produce the root and pass it to bind.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentAccountSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Aliases rootView; both fields hold the view passed to bind.
   */
  @NonNull
  public final LinearLayout cntAccountSelection;

  @NonNull
  public final NestedScrollView nsvAccountSelection;

  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvChooseFund;

  private FragmentAccountSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cntAccountSelection, @NonNull NestedScrollView nsvAccountSelection,
      @NonNull RecyclerView rvAccounts, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvChooseFund) {
    this.rootView = rootView;
    this.cntAccountSelection = cntAccountSelection;
    this.nsvAccountSelection = nsvAccountSelection;
    this.rvAccounts = rvAccounts;
    this.toolbar = toolbar;
    this.tvChooseFund = tvChooseFund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching by hand lets its layout params apply to the root.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_account_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSelectionBinding bind(@NonNull View rootView) {
    LinearLayout cntAccountSelection = (LinearLayout) rootView;

    int id;
    // Lookups start from the root and reach descendants at any depth, so rv_accounts is found even
    // if it sits inside the scroll view.
    missingId: {
      id = R.id.nsv_account_selection;
      NestedScrollView nsvAccountSelection = rootView.findViewById(id);
      if (nsvAccountSelection == null) {
        break missingId;
      }

      id = R.id.rv_accounts;
      RecyclerView rvAccounts = rootView.findViewById(id);
      if (rvAccounts == null) {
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

      return new FragmentAccountSelectionBinding((LinearLayout) rootView, cntAccountSelection,
          nsvAccountSelection, rvAccounts, toolbar, tvChooseFund);
    }
    // The message appends the resolved resource name to a fixed prefix, so the exception carries
    // the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
