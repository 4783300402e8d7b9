/*
 * Binds the fragment_address_history layout, rooted at a ConstraintLayout, to four typed fields: a
 * menu row, a title view, the toolbar and a divider. The inflate overloads hand the inflated tree
 * to bind. bind looks up each view by ID in order and throws, naming the resource, on the first
 * one absent, so a constructed instance never holds null fields.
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
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentAddressHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMenuRow pmrPreviousAddress;

  @NonNull
  public final PlumScreenTitleView pstvInfo;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  private FragmentAddressHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMenuRow pmrPreviousAddress, @NonNull PlumScreenTitleView pstvInfo,
      @NonNull PlumToolbar toolbar, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.pmrPreviousAddress = pmrPreviousAddress;
    this.pstvInfo = pstvInfo;
    this.toolbar = toolbar;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree. Without a parent, the root's layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps attachment under this method's control.
    // Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_address_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pmr_previous_address;
      PlumMenuRow pmrPreviousAddress = rootView.findViewById(id);
      if (pmrPreviousAddress == null) {
        break missingId;
      }

      id = R.id.pstv_info;
      PlumScreenTitleView pstvInfo = rootView.findViewById(id);
      if (pstvInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all lookups. A root of a different type
      // throws ClassCastException instead of the missing-ID error.
      return new FragmentAddressHistoryBinding((ConstraintLayout) rootView, pmrPreviousAddress,
          pstvInfo, toolbar, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
