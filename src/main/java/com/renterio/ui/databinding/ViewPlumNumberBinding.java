/*
 * Binds a layout whose root is itself a TextView and exposes that single view both as the root and
 * as tvNumberOfDependants; bind does no id lookup, only a null check and a cast.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

public final class ViewPlumNumberBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNumberOfDependants;

  private ViewPlumNumberBinding(@NonNull TextView rootView,
      @NonNull TextView tvNumberOfDependants) {
    this.rootView = rootView;
    this.tvNumberOfDependants = tvNumberOfDependants;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlumNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. Attaching is done by hand so
    // that bind receives the inflated view, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_plum_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlumNumberBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a TextView; both fields then refer to the same
    // object.
    TextView tvNumberOfDependants = (TextView) rootView;

    return new ViewPlumNumberBinding((TextView) rootView, tvNumberOfDependants);
  }
}
