/*
 * Binds the loading layout, whose root is a ShimmerFrameLayout. It can be created on its own
 * through inflate, and FragmentSplitterBinding builds it by calling bind on its included view.
 */
package ui.splitter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.splitter.LayoutIds;

public final class SplitterLoadingBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Receives the root twice, as the root and as the shimmer container, and keeps only the root.
   */
  private SplitterLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitterLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ShimmerFrameLayout, or this cast throws ClassCastException; no id lookup
    // is done.
    ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

    return new SplitterLoadingBinding((ShimmerFrameLayout) rootView, shimmerContainer);
  }

  @NonNull
  public static SplitterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.include_splitter_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
