/*
 * Binds the fragment_webview layout, whose ConstraintLayout root holds a web view and a toolbar.
 * inflate builds the tree and passes it to bind. bind exposes the root as cntTermsOfService,
 * requires the two children by ID in a fixed order and throws with the name of the first missing
 * ID. All fields are final and are set once by the private constructor.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;
import com.renterio.ui.webview.PlumWebview;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root rather than looked up by ID.
   */
  @NonNull
  public final ConstraintLayout cntTermsOfService;

  @NonNull
  public final PlumWebview pwvWebview;

  @NonNull
  public final PlumToolbar toolbar;

  private FragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntTermsOfService, @NonNull PlumWebview pwvWebview,
      @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.cntTermsOfService = cntTermsOfService;
    this.pwvWebview = pwvWebview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root; any attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast up front, so a root of another type throws ClassCastException before either lookup
      // runs.
      ConstraintLayout cntTermsOfService = (ConstraintLayout) rootView;

      id = R.id.pwv_webview;
      PlumWebview pwvWebview = (PlumWebview) rootView.findViewById(id);
      if (pwvWebview == null) {
        break missingId;
      }

      // Runs only after pwv_webview has been found, so if both views are missing the message names
      // pwv_webview.
      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both children exist, so neither field is null.
      return new FragmentWebviewBinding((ConstraintLayout) rootView, cntTermsOfService, pwvWebview,
          toolbar);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
