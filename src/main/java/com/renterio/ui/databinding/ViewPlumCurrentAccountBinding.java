/*
 * Binds the current-account row: a selection radio button, text views for number, title and value,
 * and a divider view. Unlike the parent-attaching bindings, inflate here builds a standalone tree
 * whose root must be a ConstraintLayout, and adds it to a parent only on request. bind checks the
 * five ids in order and throws a NullPointerException naming the first missing one. Only after
 * that does it cast the root.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

public final class ViewPlumCurrentAccountBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return that type without a cast at each call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbAccountSelection;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvAccountValue;

  @NonNull
  public final View viewItemDivider;

  private ViewPlumCurrentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbAccountSelection, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvAccountTitle, @NonNull TextView tvAccountValue,
      @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.rbAccountSelection = rbAccountSelection;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAccountValue = tvAccountValue;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumCurrentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached binding: no parent for layout parameters and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlumCurrentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. A non-null parent only supplies layout parameters; attaching is done below
    // instead.
    View root = inflater.inflate(R.layout.view_plum_current_account, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlumCurrentAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rb_account_selection;
      RadioButton rbAccountSelection = rootView.findViewById(id);
      if (rbAccountSelection == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvAccountNumber = rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = rootView.findViewById(id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_account_value;
      TextView tvAccountValue = rootView.findViewById(id);
      if (tvAccountValue == null) {
        break missingId;
      }

      id = R.id.view_item_divider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root throws
      // ClassCastException, but only after all five child lookups have passed.
      return new ViewPlumCurrentAccountBinding((ConstraintLayout) rootView, rbAccountSelection,
          tvAccountNumber, tvAccountTitle, tvAccountValue, viewItemDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
