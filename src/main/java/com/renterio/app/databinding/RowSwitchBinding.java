/*
 * Wraps the row_switch layout, whose root is itself a PlumCardView, so getRoot() and pcvLostMoney
 * return the same card. Either inflate overload builds the view tree and hands it to bind, which
 * casts the root and stores it in both fields. There are no child lookups, so binding cannot fail
 * on a missing id.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.cards.PlumCardView;

public final class RowSwitchBinding implements ViewBinding {
  @NonNull
  private final PlumCardView rootView;

  @NonNull
  public final PlumCardView pcvLostMoney;

  private RowSwitchBinding(@NonNull PlumCardView rootView,
      @NonNull PlumCardView pcvLostMoney) {
    this.rootView = rootView;
    this.pcvLostMoney = pcvLostMoney;
  }

  @Override
  @NonNull
  public PlumCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout parameters are applied to the new root.
    // Attaching happens on the next lines, and only when asked, so attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.row_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSwitchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The card is the root itself, so a layout whose root is another type fails on this cast with
    // ClassCastException, not on the null check above.
    PlumCardView pcvLostMoney = (PlumCardView) rootView;

    return new RowSwitchBinding((PlumCardView) rootView, pcvLostMoney);
  }
}
