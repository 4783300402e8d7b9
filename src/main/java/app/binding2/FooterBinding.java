/*
 * Wraps the footer's root and binds no child views. inflate always inflates without attaching, so
 * the root gets the parent's layout params, and then adds it to the parent itself only when asked.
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
 * Binding for the crypto activity list's footer row (row_crypto_activity_footer), which binds no views.
 */
public final class FooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(LayoutIds.row_crypto_activity_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Fails with a ClassCastException unless the layout's root is a FrameLayout.
    return new FooterBinding((FrameLayout) root);
  }
}
