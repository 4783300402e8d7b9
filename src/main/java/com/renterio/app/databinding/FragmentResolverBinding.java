/*
 * Wraps one inflated layout whose FrameLayout root holds a single progress bar. The inflate
 * overloads inflate the layout and delegate to bind. bind either returns a binding with the bar
 * set, or throws a NullPointerException naming its id when the bar is absent.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;

public final class FragmentResolverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbConnecting;

  /**
   * Both arguments are always non-null because bind reaches this constructor only after its lookup
   * succeeds.
   */
  private FragmentResolverBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbConnecting) {
    this.rootView = rootView;
    this.pbConnecting = pbConnecting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResolverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResolverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added to it through a
    // separate addView call.
    View root = inflater.inflate(R.layout.fragment_resolver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResolverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required lookup; a missing bar breaks out with id still set to
      // R.id.pb_connecting, which the message then names.
      id = R.id.pb_connecting;
      ProgressBar pbConnecting = rootView.findViewById(id);
      if (pbConnecting == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the lookup has
      // already succeeded.
      return new FragmentResolverBinding((FrameLayout) rootView, pbConnecting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
