/*
 * Binds the activity_investments layout, which exposes no child views, only its LinearLayout root
 * through getRoot.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;

public final class ActivityInvestmentsBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ActivityInvestmentsBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityInvestmentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInvestmentsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated with attach false and added to parent by hand only when asked;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_investments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInvestmentsBinding bind(View rootView) {
    // Without this check the cast would accept null and give a binding with a null root. A root of
    // another type still throws ClassCastException on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityInvestmentsBinding((LinearLayout) rootView);
  }
}
