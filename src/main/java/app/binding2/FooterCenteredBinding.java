/*
 * Wraps the centered footer's root, with no child views to look up. inflate builds it detached
 * with the parent's layout params, then attaches it by hand when attachToParent is true.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.crypto.resources.LayoutIds;

/**
 * Binding for the crypto activity list's centered footer row (row_crypto_activity_centered_footer), which binds no views.
 */
public final class FooterCenteredBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FooterCenteredBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterCenteredBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.row_crypto_activity_centered_footer, parent, false);
    // A null parent here throws, so callers passing null must pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Fails with a ClassCastException unless the inflated root is a FrameLayout.
    return new FooterCenteredBinding((FrameLayout) root);
  }
}
