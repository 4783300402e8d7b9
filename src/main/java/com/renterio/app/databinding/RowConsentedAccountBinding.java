/*
 * Gives typed access to a row whose root is the account view itself. Inflation passes the view to
 * bind, which casts it once and stores it in both rootView and pcavAccount.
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

public final class RowConsentedAccountBinding implements ViewBinding {
  @NonNull
  private final PlumCurrentAccountView rootView;

  @NonNull
  public final PlumCurrentAccountView pcavAccount;

  private RowConsentedAccountBinding(@NonNull PlumCurrentAccountView rootView,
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
  public static RowConsentedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConsentedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens below only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.row_consented_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConsentedAccountBinding bind(@NonNull View rootView) {
    // Because no child lookup touches rootView, this explicit check is what reports a null
    // argument, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    PlumCurrentAccountView pcavAccount = (PlumCurrentAccountView) rootView;

    return new RowConsentedAccountBinding((PlumCurrentAccountView) rootView, pcavAccount);
  }
}
