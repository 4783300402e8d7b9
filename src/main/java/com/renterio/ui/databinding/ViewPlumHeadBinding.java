/*
 * Gives typed access to the view_plum_head layout's two frame layouts, image view and text view.
 * The inflate method attaches the layout's views to a required parent and binds that parent, which
 * then serves as the root. Alternatively, bind can run on any view tree holding all four IDs. It
 * checks the IDs in a fixed order and returns a binding only when each one is found.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

import java.util.Objects;

public final class ViewPlumHeadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flNotificationSign;

  @NonNull
  public final FrameLayout flPlumSign;

  @NonNull
  public final ImageView ivPlum;

  @NonNull
  public final TextView tvNotificationNumber;

  private ViewPlumHeadBinding(@NonNull View rootView, @NonNull FrameLayout flNotificationSign,
      @NonNull FrameLayout flPlumSign, @NonNull ImageView ivPlum,
      @NonNull TextView tvNotificationNumber) {
    // The root is kept apart from the four children because, after inflate, it is the caller's
    // parent and can also hold unrelated views.
    this.rootView = rootView;
    this.flNotificationSign = flNotificationSign;
    this.flPlumSign = flPlumSign;
    this.ivPlum = ivPlum;
    this.tvNotificationNumber = tvNotificationNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_plum_head, parent);
    return ViewPlumHeadBinding.bind(parent);
  }

  @NonNull
  public static ViewPlumHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.fl_notification_sign;
      // findViewById also checks rootView itself, so the root may be the view carrying this ID.
      FrameLayout flNotificationSign = rootView.findViewById(id);
      if (flNotificationSign == null) {
        break missingId;
      }

      id = R.id.fl_plum_sign;
      FrameLayout flPlumSign = rootView.findViewById(id);
      if (flPlumSign == null) {
        break missingId;
      }

      id = R.id.iv_plum;
      ImageView ivPlum = rootView.findViewById(id);
      if (ivPlum == null) {
        break missingId;
      }

      id = R.id.tv_notification_number;
      TextView tvNotificationNumber = rootView.findViewById(id);
      if (tvNotificationNumber == null) {
        break missingId;
      }

      return new ViewPlumHeadBinding(rootView, flNotificationSign, flPlumSign, ivPlum,
          tvNotificationNumber);
    }
    // Example: a tree with fl_notification_sign and fl_plum_sign but no iv_plum leaves id at
    // R.id.iv_plum, and tv_notification_number is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
