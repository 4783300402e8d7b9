/*
 * Holds typed references to the two views of the fragment_employment_status layout: a RecyclerView
 * and a toolbar. The inflate overloads inflate the layout and hand its root to bind. bind either
 * returns a binding with both views or throws for the first one it cannot find.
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
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentEmploymentStatusBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvEmploymentStatus;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private FragmentEmploymentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvEmploymentStatus, @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.rvEmploymentStatus = rvEmploymentStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmploymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmploymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation rather than through the inflater, so bind always receives
    // the layout root. Setting attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_employment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmploymentStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If rv_employment_status is missing, the toolbar is never looked up, and id keeps the
      // RecyclerView's ID for the message.
      id = R.id.rv_employment_status;
      RecyclerView rvEmploymentStatus = rootView.findViewById(id);
      if (rvEmploymentStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root fails here with
      // a ClassCastException.
      return new FragmentEmploymentStatusBinding((ConstraintLayout) rootView, rvEmploymentStatus,
          toolbar);
    }
    // Produces a message like "Missing required view with ID: com.renterio.app:id/toolbar" rather than
    // the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
