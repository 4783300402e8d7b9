/*
 * Holds the legal intro layout's toolbar and continue button, which bind looks up after inflate
 * creates the layout. Both lookups must succeed. The first one that fails leaves its id in id, and
 * that id becomes the resource name in the thrown NullPointerException. The private constructor
 * means instances come only from inflate or bind.
 */
package com.renterio.funds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.funds.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.appbar.PlumToolbar;

/**
 * Binds fragment_funds_onboarding_legal_intro, the funds onboarding's legal intro, by the view ids
 * that app.resources3.ViewIds gives it: the toolbar and the button on to the legal documents.
 */
public final class FragmentFundsOnboardingLegalIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * Looked up under R.id.pmb_continue.
   */
  @NonNull
  public final PlumMaterialButton button;

  private FragmentFundsOnboardingLegalIntroBinding(@NonNull LinearLayout rootView, @NonNull PlumToolbar toolbar, @NonNull PlumMaterialButton button) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundsOnboardingLegalIntroBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. If attachToParent is true, the view is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_funds_onboarding_legal_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundsOnboardingLegalIntroBinding bind(@NonNull View rootView) {
    // A missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.pmb_continue;
      PlumMaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }
      // The root passed in must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentFundsOnboardingLegalIntroBinding((LinearLayout) rootView, toolbar, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
