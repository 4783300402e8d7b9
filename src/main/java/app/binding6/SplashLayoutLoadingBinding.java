/*
 * Binds the splash loading layout, a LinearLayout holding one logo image. bind requires that
 * single child and throws a NullPointerException naming its id when it is absent. Otherwise it
 * returns a binding that keeps the root. SplashUnlockBinding.bind uses it for its
 * splashLayoutLoading include.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renterio.app.R;

public final class SplashLayoutLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private SplashLayoutLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView splashLoadingIvLogo) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_splash_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashLayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the exception can only name splash_loading_iv_logo. The child is
      // checked before the root is cast to LinearLayout.
      id = R.id.splash_loading_iv_logo;
      ImageView splashLoadingIvLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (splashLoadingIvLogo == null) {
        break missingId;
      }

      return new SplashLayoutLoadingBinding((LinearLayout) rootView, splashLoadingIvLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
