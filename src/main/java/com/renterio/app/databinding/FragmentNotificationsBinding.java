/*
 * Typed holder for fragment_notifications: a ConstraintLayout root with a NestedScrollView, a
 * LinearLayout and a toolbar. inflate builds the tree and calls bind. bind takes the root as
 * cntNotifications, then finds the other three views by id. If one is missing, it throws a
 * NullPointerException naming the first such view.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cntNotifications;

  @NonNull
  public final LinearLayout llNotifications;

  @NonNull
  public final NestedScrollView nsvNotifications;

  @NonNull
  public final PlumToolbar toolbar;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntNotifications, @NonNull LinearLayout llNotifications,
      @NonNull NestedScrollView nsvNotifications, @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.cntNotifications = cntNotifications;
    this.llNotifications = llNotifications;
    this.nsvNotifications = nsvNotifications;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // id is checked.
      ConstraintLayout cntNotifications = (ConstraintLayout) rootView;

      id = R.id.ll_notifications;
      LinearLayout llNotifications = rootView.findViewById(id);
      if (llNotifications == null) {
        break missingId;
      }

      id = R.id.nsv_notifications;
      NestedScrollView nsvNotifications = rootView.findViewById(id);
      if (nsvNotifications == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentNotificationsBinding((ConstraintLayout) rootView, cntNotifications,
          llNotifications, nsvNotifications, toolbar);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
