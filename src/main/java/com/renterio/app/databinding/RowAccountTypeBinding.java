/*
 * Wraps a row_account_type layout consisting of a single PlumMenuRow root, exposed both as
 * rootView and as pmrRow. bind does no id lookups, only a null check and a cast.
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

public final class RowAccountTypeBinding implements ViewBinding {
  @NonNull
  private final PlumMenuRow rootView;

  @NonNull
  public final PlumMenuRow pmrRow;

  private RowAccountTypeBinding(@NonNull PlumMenuRow rootView, @NonNull PlumMenuRow pmrRow) {
    this.rootView = rootView;
    this.pmrRow = pmrRow;
  }

  @Override
  @NonNull
  public PlumMenuRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.row_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAccountTypeBinding bind(@NonNull View rootView) {
    // Rejects null with the argument's name as the message; no other missing-view error can arise
    // here because nothing is looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException; on success getRoot and pmrRow
    // return the same object.
    PlumMenuRow pmrRow = (PlumMenuRow) rootView;

    return new RowAccountTypeBinding((PlumMenuRow) rootView, pmrRow);
  }
}
