/*
 * Binds the fragment_onboarding_about_you_flow layout, a FrameLayout root holding a loading
 * indicator and an included retry error layout. inflate creates the tree and calls bind. bind
 * finds cpi_loading, then include_error, wraps the latter in RetryErrorBinding, and throws a
 * NullPointerException naming the first ID it cannot find.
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

public final class OnboardingAboutYouFlowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator cpiLoading;

  /**
   * Stores the nested binding built from the include_error view rather than the view itself.
   */
  @NonNull
  public final RetryErrorBinding includeError;

  private OnboardingAboutYouFlowBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressIndicator cpiLoading, @NonNull RetryErrorBinding includeError) {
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
  public static OnboardingAboutYouFlowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because it is passed false here and then
    // attached by addView.
    View root = inflater.inflate(LayoutIds.fragment_onboarding_about_you_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingAboutYouFlowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it naming the view that was
    // missing.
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
      RetryErrorBinding binding_includeError = RetryErrorBinding.bind(includeError);

      // The root cast requires the layout's top view to be a FrameLayout.
      return new OnboardingAboutYouFlowBinding((FrameLayout) rootView, cpiLoading,
          binding_includeError);
    }
    // Runs only on a break; the resource name of the failing id forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
