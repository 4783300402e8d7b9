/*
 * Binds the fragment_onboarding_router layout, a FrameLayout root with a loading indicator and an
 * included error layout. inflate builds the tree and passes it to bind. bind finds cpi_loading,
 * then include_error, wraps the include in RouterErrorBinding, and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.crypto.resources.LayoutIds;
import app.crypto.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardingRouterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator cpiLoading;

  /**
   * Holds the nested RouterErrorBinding built from the include_error view, not the view itself.
   */
  @NonNull
  public final RouterErrorBinding includeError;

  private OnboardingRouterBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressIndicator cpiLoading, @NonNull RouterErrorBinding includeError) {
    this.rootView = rootView;
    this.cpiLoading = cpiLoading;
    this.includeError = includeError;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingRouterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root; parent is needed only for the addView
    // branch and must then be non-null.
    View root = inflater.inflate(LayoutIds.fragment_onboarding_router, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingRouterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view.
    missingId: {
      id = ViewIds.cpi_loading;
      CircularProgressIndicator cpiLoading = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (cpiLoading == null) {
        break missingId;
      }

      id = ViewIds.include_error;
      View includeError = ViewBindings.findChildViewById(rootView, id);
      if (includeError == null) {
        break missingId;
      }
      RouterErrorBinding binding_includeError = RouterErrorBinding.bind(includeError);

      // The root cast requires the layout's top view to be a FrameLayout; otherwise
      // ClassCastException is thrown.
      return new OnboardingRouterBinding((FrameLayout) rootView, cpiLoading, binding_includeError);
    }
    // Failure path only: the resource name of the recorded id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
