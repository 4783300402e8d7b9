package com.renterio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the included plum head (view_plum_head_large), as its one caller,
 * FragmentAddInvestmentProductLoadingBinding, uses it: bound from the included view, which is its root.
 */
public final class ViewPlumHeadLargeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewPlumHeadLargeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumHeadLargeBinding bind(@NonNull View rootView) {
    return new ViewPlumHeadLargeBinding(rootView);
  }
}
