/*
 * Gives typed references to the views of the fragment_security layout. Both inflate overloads
 * inflate it and pass the root to bind, which can also be called on a tree inflated elsewhere.
 * bind checks four child IDs and stores the root twice, once privately for getRoot and once as
 * cntLoginScreen.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so it is the same object as
   * rootView and is never reported missing.
   */
  @NonNull
  public final ConstraintLayout cntLoginScreen;

  @NonNull
  public final PlumMenuRow pmrChangePin;

  @NonNull
  public final PlumMenuRow pmrUnlockFingerprint;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvSecurityTitle;

  private FragmentSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntLoginScreen, @NonNull PlumMenuRow pmrChangePin,
      @NonNull PlumMenuRow pmrUnlockFingerprint, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvSecurityTitle) {
    this.rootView = rootView;
    this.cntLoginScreen = cntLoginScreen;
    this.pmrChangePin = pmrChangePin;
    this.pmrUnlockFingerprint = pmrUnlockFingerprint;
    this.toolbar = toolbar;
    this.tvSecurityTitle = tvSecurityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root rather than parent; attaching, if
    // asked for, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break jumps past the return to the throw with id still set to the lookup that failed;
    // with cntLoginScreen taken from the root, only four IDs can fail.
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      ConstraintLayout cntLoginScreen = (ConstraintLayout) rootView;

      id = R.id.pmr_change_pin;
      PlumMenuRow pmrChangePin = (PlumMenuRow) rootView.findViewById(id);
      if (pmrChangePin == null) {
        break missingId;
      }

      id = R.id.pmr_unlock_fingerprint;
      PlumMenuRow pmrUnlockFingerprint = (PlumMenuRow) rootView.findViewById(id);
      if (pmrUnlockFingerprint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_security_title;
      TextView tvSecurityTitle = (TextView) rootView.findViewById(id);
      if (tvSecurityTitle == null) {
        break missingId;
      }

      return new FragmentSecurityBinding((ConstraintLayout) rootView, cntLoginScreen, pmrChangePin,
          pmrUnlockFingerprint, toolbar, tvSecurityTitle);
    }
    // Resolves id to its package:type/entry name, for example one ending in :id/pmr_change_pin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
