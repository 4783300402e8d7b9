/*
 * Wraps a row_account layout whose root is itself a PlumMenuRow. The binding holds that one view
 * under two names, rootView and pmrAccount, and performs no child lookups.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.menu.PlumMenuRow;

public final class RowAccountBinding implements ViewBinding {
  @NonNull
  private final PlumMenuRow rootView;

  @NonNull
  public final PlumMenuRow pmrAccount;

  private RowAccountBinding(@NonNull PlumMenuRow rootView, @NonNull PlumMenuRow pmrAccount) {
    this.rootView = rootView;
    this.pmrAccount = pmrAccount;
  }

  @Override
  @NonNull
  public PlumMenuRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.row_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAccountBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only checks in this bind are this null test and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a PlumMenuRow; both fields then refer to this
    // same object.
    PlumMenuRow pmrAccount = (PlumMenuRow) rootView;

    return new RowAccountBinding((PlumMenuRow) rootView, pmrAccount);
  }
}
