/*
 * Binds the loading placeholder for the manual linked account screen, a ShimmerFrameLayout whose
 * four placeholder children must all exist. bind checks them in order and throws a
 * NullPointerException naming the first absent id. On success the binding keeps the root.
 * ManualLinkedAccountBinding.bind calls bind here on its included loading view, so a failure here
 * also aborts that outer bind.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renterio.app.R;

public final class ManualLinkedAccountLoadingBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  private ManualLinkedAccountLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View vManualLinkedAccountContentTitleShimmer,
      @NonNull View vManualLinkedAccountHeaderSubtitleShimmer,
      @NonNull View vManualLinkedAccountInstitutionLogo,
      @NonNull View vManualLinkedAccountInstitutionName) {
    this.rootView = rootView;
  }

  /**
   * Returns ShimmerFrameLayout rather than View. This covariant override lets callers use the
   * shimmer layout's own methods without a cast.
   */
  @Override
  @NonNull
  public final ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualLinkedAccountLoadingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the attachToParent flag alone controls insertion. parent still
    // supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.layout_manual_linked_account_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualLinkedAccountLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No cast precedes the lookups, so a root that is not a ShimmerFrameLayout is caught only at
      // construction, after all four children are found.
      id = R.id.v_manualLinkedAccount_contentTitleShimmer;
      View vManualLinkedAccountContentTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (vManualLinkedAccountContentTitleShimmer == null) {
        break missingId;
      }

      id = R.id.v_manualLinkedAccount_headerSubtitleShimmer;
      View vManualLinkedAccountHeaderSubtitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (vManualLinkedAccountHeaderSubtitleShimmer == null) {
        break missingId;
      }

      id = R.id.v_manualLinkedAccount_institutionLogo;
      View vManualLinkedAccountInstitutionLogo = ViewBindings.findChildViewById(rootView, id);
      if (vManualLinkedAccountInstitutionLogo == null) {
        break missingId;
      }

      id = R.id.v_manualLinkedAccount_institutionName;
      View vManualLinkedAccountInstitutionName = ViewBindings.findChildViewById(rootView, id);
      if (vManualLinkedAccountInstitutionName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the include's root is another layout type.
      return new ManualLinkedAccountLoadingBinding((ShimmerFrameLayout) rootView,
          vManualLinkedAccountContentTitleShimmer, vManualLinkedAccountHeaderSubtitleShimmer,
          vManualLinkedAccountInstitutionLogo, vManualLinkedAccountInstitutionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
