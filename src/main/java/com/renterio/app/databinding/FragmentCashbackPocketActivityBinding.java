/*
 * Binds the cashback pocket activity layout to typed fields, with the root serving as its own
 * container. inflate builds the tree and calls bind. bind reuses the root as clContainer and then
 * requires three descendants found by ID: a LinearLayout, a PlumShimmerPlaceholderLayout and a
 * RecyclerView.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.views.PlumShimmerPlaceholderLayout;

public final class FragmentCashbackPocketActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final PlumShimmerPlaceholderLayout llPlaceholders;

  @NonNull
  public final RecyclerView rvCashbackPocketActivity;

  /**
   * bind passes the same object as rootView and clContainer, so both fields refer to one view.
   */
  private FragmentCashbackPocketActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull LinearLayout llNoData,
      @NonNull PlumShimmerPlaceholderLayout llPlaceholders,
      @NonNull RecyclerView rvCashbackPocketActivity) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.llNoData = llNoData;
    this.llPlaceholders = llPlaceholders;
    this.rvCashbackPocketActivity = rvCashbackPocketActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbackPocketActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackPocketActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, and the addView below does the
    // attaching, so the view handed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.fragment_cashback_pocket_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackPocketActivityBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is used as clContainer with no lookup, so this step cannot take the missing-view
      // path; it can fail only with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.ll_no_data;
      LinearLayout llNoData = (LinearLayout) rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_placeholders;
      PlumShimmerPlaceholderLayout llPlaceholders =
          (PlumShimmerPlaceholderLayout) rootView.findViewById(id);
      if (llPlaceholders == null) {
        break missingId;
      }

      id = R.id.rv_cashback_pocket_activity;
      RecyclerView rvCashbackPocketActivity = (RecyclerView) rootView.findViewById(id);
      if (rvCashbackPocketActivity == null) {
        break missingId;
      }

      return new FragmentCashbackPocketActivityBinding((ConstraintLayout) rootView, clContainer,
          llNoData, llPlaceholders, rvCashbackPocketActivity);
    }
    // Reached only through a break, so id holds one of the three IDs looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
