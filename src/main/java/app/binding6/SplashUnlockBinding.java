/*
 * Binds the splash unlock screen, a ConstraintLayout root with two included layouts: the splash
 * content and a loading layout. bind finds each include and delegates to SplashLayoutBinding.bind
 * and then SplashLayoutLoadingBinding.bind. It returns a binding holding both nested bindings. A
 * missing include, or a missing view inside one, throws a NullPointerException.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renterio.app.R;

public final class SplashUnlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Despite its name, this field holds the screen's root layout, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout splashLayout;

  @NonNull
  public final SplashLayoutBinding splashContent;

  @NonNull
  public final SplashLayoutLoadingBinding splashLoading;

  private SplashUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout splashLayout, @NonNull SplashLayoutBinding splashContent,
      @NonNull SplashLayoutLoadingBinding splashLoading) {
    this.rootView = rootView;
    this.splashLayout = splashLayout;
    this.splashContent = splashContent;
    this.splashLoading = splashLoading;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashUnlockBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashUnlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, and the same object is passed for both rootView and splashLayout.
      ConstraintLayout splashLayout = (ConstraintLayout) rootView;

      id = R.id.splashLayout;
      // R.id.splashLayout identifies the included content view, not the root. findChildViewById
      // searches below the root, so the root itself never matches.
      View splashContent = ViewBindings.findChildViewById(rootView, id);
      if (splashContent == null) {
        break missingId;
      }
      // If the content include lacks one of its own views, this call throws naming that inner id,
      // and the loading include is never checked.
      SplashLayoutBinding binding_splashContent = SplashLayoutBinding.bind(splashContent);

      id = R.id.splashLayoutLoading;
      View splashLoading = ViewBindings.findChildViewById(rootView, id);
      if (splashLoading == null) {
        break missingId;
      }
      SplashLayoutLoadingBinding binding_splashLoading = SplashLayoutLoadingBinding.bind(splashLoading);

      return new SplashUnlockBinding(splashLayout, splashLayout,
          binding_splashContent, binding_splashLoading);
    }
    // Only a missing include id reaches this line. Failures inside an include throw from the
    // nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
