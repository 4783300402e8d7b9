/*
 * Wraps the energy success screen, whose root is a NestedScrollView holding two required buttons,
 * done and invite. inflate creates the layout and passes its root to bind, which finds both
 * buttons by id and throws naming the first one missing.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;

public final class FragmentEnergySuccessScreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PlumMaterialButton pmbDone;

  @NonNull
  public final PlumMaterialButton pmbInvite;

  private FragmentEnergySuccessScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull PlumMaterialButton pmbDone, @NonNull PlumMaterialButton pmbInvite) {
    this.rootView = rootView;
    this.pmbDone = pmbDone;
    this.pmbInvite = pmbInvite;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentEnergySuccessScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergySuccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, so bind always
    // receives the scroll view.
    View root = inflater.inflate(R.layout.fragment_energy_success_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergySuccessScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // pmb_done is checked before pmb_invite, so if both are absent the error names pmb_done.
    missingId: {
      id = R.id.pmb_done;
      PlumMaterialButton pmbDone = rootView.findViewById(id);
      if (pmbDone == null) {
        break missingId;
      }

      id = R.id.pmb_invite;
      PlumMaterialButton pmbInvite = rootView.findViewById(id);
      if (pmbInvite == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a NestedScrollView.
      return new FragmentEnergySuccessScreenBinding((NestedScrollView) rootView, pmbDone,
          pmbInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
