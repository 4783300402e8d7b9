/*
 * Binds row_external_account, whose root view is a PlumCurrentAccountView, and exposes it as both
 * getRoot and pcavAccount. The inflate overloads load the layout, attach it to a parent only on
 * request, and hand it to bind.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.menu.PlumCurrentAccountView;

public final class RowExternalAccountBinding implements ViewBinding {
  @NonNull
  private final PlumCurrentAccountView rootView;

  /**
   * Refers to the same object as rootView; both fields point at the inflated root.
   */
  @NonNull
  public final PlumCurrentAccountView pcavAccount;

  private RowExternalAccountBinding(@NonNull PlumCurrentAccountView rootView,
      @NonNull PlumCurrentAccountView pcavAccount) {
    this.rootView = rootView;
    this.pcavAccount = pcavAccount;
  }

  @Override
  @NonNull
  public PlumCurrentAccountView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExternalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no layout params from a parent
    // and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExternalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_external_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExternalAccountBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    PlumCurrentAccountView pcavAccount = (PlumCurrentAccountView) rootView;

    return new RowExternalAccountBinding((PlumCurrentAccountView) rootView, pcavAccount);
  }
}
