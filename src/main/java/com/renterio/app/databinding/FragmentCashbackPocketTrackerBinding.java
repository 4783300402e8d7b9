/*
 * Binds the cashback pocket tracker layout to typed fields, with the root serving as its own
 * container. inflate produces the tree and hands the root to bind. bind treats the root as
 * clContainer and requires a LinearLayout, a PlumShimmerPlaceholderLayout and a RecyclerView, each
 * found by ID, before it builds the instance.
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

public final class FragmentCashbackPocketTrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final PlumShimmerPlaceholderLayout llPlaceholders;

  @NonNull
  public final RecyclerView rvCashbackPocketTracker;

  /**
   * rootView and clContainer are given the same object by bind, so both fields refer to one view.
   */
  private FragmentCashbackPocketTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull LinearLayout llNoData,
      @NonNull PlumShimmerPlaceholderLayout llPlaceholders,
      @NonNull RecyclerView rvCashbackPocketTracker) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.llNoData = llNoData;
    this.llPlaceholders = llPlaceholders;
    this.rvCashbackPocketTracker = rvCashbackPocketTracker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbackPocketTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackPocketTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; addView below attaches the root, so
    // bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_cashback_pocket_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackPocketTrackerBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it cannot trigger the missing-view path; a root
      // that is not a ConstraintLayout throws ClassCastException here.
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

      id = R.id.rv_cashback_pocket_tracker;
      RecyclerView rvCashbackPocketTracker = (RecyclerView) rootView.findViewById(id);
      if (rvCashbackPocketTracker == null) {
        break missingId;
      }

      return new FragmentCashbackPocketTrackerBinding((ConstraintLayout) rootView, clContainer,
          llNoData, llPlaceholders, rvCashbackPocketTracker);
    }
    // The break leaves id at the ID of whichever of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
