/*
 * Holds the three child views of the fragment_marital_status layout, a button, a list and a
 * toolbar, under a ConstraintLayout root. Both inflate methods end in bind. bind resolves the
 * three IDs in order and throws a NullPointerException naming the first one that is missing.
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

public final class FragmentMaritalStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton mbChoose;

  @NonNull
  public final RecyclerView rvMaritalStatus;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * Called only from bind, once all three lookups have succeeded.
   */
  private FragmentMaritalStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton mbChoose, @NonNull RecyclerView rvMaritalStatus,
      @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.mbChoose = mbChoose;
    this.rvMaritalStatus = rvMaritalStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaritalStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaritalStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout root rather than parent reaches bind. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_marital_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaritalStatusBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error path can name it.
    int id;
    // A failed lookup breaks here with id still set, so the throw below names that view. For
    // example, a missing toolbar reports the resource name of R.id.toolbar.
    missingId: {
      id = R.id.mb_choose;
      PlumMaterialButton mbChoose = (PlumMaterialButton) rootView.findViewById(id);
      if (mbChoose == null) {
        break missingId;
      }

      id = R.id.rv_marital_status;
      RecyclerView rvMaritalStatus = (RecyclerView) rootView.findViewById(id);
      if (rvMaritalStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root, which throws ClassCastException if it is not a ConstraintLayout.
      return new FragmentMaritalStatusBinding((ConstraintLayout) rootView, mbChoose,
          rvMaritalStatus, toolbar);
    }
    // Turns the last tried ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
