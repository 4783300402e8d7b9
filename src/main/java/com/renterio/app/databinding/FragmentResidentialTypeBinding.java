/*
 * Wraps one inflated layout with a ConstraintLayout root, exposing a choose button, a list and a
 * toolbar as final fields. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up the three ids in order and constructs the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentResidentialTypeBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a root of another class fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton mbChoose;

  @NonNull
  public final RecyclerView rvResidentialType;

  @NonNull
  public final PlumToolbar toolbar;

  private FragmentResidentialTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton mbChoose, @NonNull RecyclerView rvResidentialType,
      @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.mbChoose = mbChoose;
    this.rvResidentialType = rvResidentialType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResidentialTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, and the caller is responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResidentialTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate addView step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_residential_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResidentialTypeBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id at the failed lookup. For example, if mb_choose is found but
    // rv_residential_type is not, the message names rv_residential_type and the toolbar lookup is
    // skipped.
    missingId: {
      id = R.id.mb_choose;
      PlumMaterialButton mbChoose = rootView.findViewById(id);
      if (mbChoose == null) {
        break missingId;
      }

      id = R.id.rv_residential_type;
      RecyclerView rvResidentialType = rootView.findViewById(id);
      if (rvResidentialType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when the button, list and toolbar were all found.
      return new FragmentResidentialTypeBinding((ConstraintLayout) rootView, mbChoose,
          rvResidentialType, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
