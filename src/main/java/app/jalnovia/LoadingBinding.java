/*
 * Binds the layout VelleRenLayoutIds.layout_manual_funding_source_loading, whose root must be a
 * ShimmerFrameLayout. inflate creates it and passes its root to bind, which checks that four
 * children exist and throws on the first one missing. Only the root is kept; SuccessBinding also
 * calls bind on an included copy of this layout.
 */
package app.jalnovia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.velleren.VelleRenIds;
import app.velleren.VelleRenLayoutIds;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout root;

  /**
   * Receives the four children in bind's lookup order but assigns only rootView.
   */
  private LoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View ffVelleRenSourceBubbleShimmer,
      @NonNull View tvVelleRenSourceContentTitleShimmer,
      @NonNull View tvVelleRenSourceHeaderSubtitleShimmer,
      @NonNull View tvVelleRenSourceHeaderTitleShimmer) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so parent must be non-null only when attachToParent
    // is true.
    View root = inflater.inflate(VelleRenLayoutIds.layout_manual_funding_source_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // No cast is applied to these lookups, so a view of any type with these ids passes; only
      // presence is checked.
      id = VelleRenIds.ff_velleRenSourceBubbleShimmer;
      View ffVelleRenSourceBubbleShimmer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ffVelleRenSourceBubbleShimmer == null) {
        break missingId;
      }

      id = VelleRenIds.tv_velleRenSource_contentTitleShimmer;
      View tvVelleRenSourceContentTitleShimmer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvVelleRenSourceContentTitleShimmer == null) {
        break missingId;
      }

      id = VelleRenIds.tv_velleRenSource_headerSubtitleShimmer;
      View tvVelleRenSourceHeaderSubtitleShimmer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvVelleRenSourceHeaderSubtitleShimmer == null) {
        break missingId;
      }

      id = VelleRenIds.tv_velleRenSource_headerTitleShimmer;
      View tvVelleRenSourceHeaderTitleShimmer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvVelleRenSourceHeaderTitleShimmer == null) {
        break missingId;
      }

      // When SuccessBinding binds the included loader, that included view must itself be a
      // ShimmerFrameLayout or this cast fails.
      return new LoadingBinding((ShimmerFrameLayout) rootView, ffVelleRenSourceBubbleShimmer,
          tvVelleRenSourceContentTitleShimmer, tvVelleRenSourceHeaderSubtitleShimmer,
          tvVelleRenSourceHeaderTitleShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
