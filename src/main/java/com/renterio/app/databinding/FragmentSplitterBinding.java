/*
 * Holds typed references to the views of the fragment_splitter layout, so callers reach them
 * without repeated lookups. A binding is made either by inflate, which builds the layout and then
 * calls bind, or by bind on a view tree that already exists. bind looks up all eleven child views
 * by id in a fixed order. Only when every one is found does it cast the root to ConstraintLayout
 * and call the private constructor, so an instance never holds a null field. Callers show getRoot
 * and read the public fields directly.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentSplitterBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed through getRoot; it is the very object
   * that bind received, after the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final NestedScrollView nsvSplitter;

  @NonNull
  public final PlumScreenTitleView pstvSplitter;

  @NonNull
  public final RecyclerView rvSplitter;

  @NonNull
  public final RecyclerView rvSplitterActions;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvQuickActions;

  @NonNull
  public final TextView tvRemainingPercentage;

  @NonNull
  public final TextView tvRemainingPercentageTitle;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final View viewItemDivider;

  /**
   * Private, so bind, which checks every view first, is the only way in; it just stores the
   * references it is given.
   */
  private FragmentSplitterBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton mbContinue, @NonNull NestedScrollView nsvSplitter,
      @NonNull PlumScreenTitleView pstvSplitter, @NonNull RecyclerView rvSplitter,
      @NonNull RecyclerView rvSplitterActions, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvQuickActions, @NonNull TextView tvRemainingPercentage,
      @NonNull TextView tvRemainingPercentageTitle, @NonNull TextView tvReset,
      @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.mbContinue = mbContinue;
    this.nsvSplitter = nsvSplitter;
    this.pstvSplitter = pstvSplitter;
    this.rvSplitter = rvSplitter;
    this.rvSplitterActions = rvSplitterActions;
    this.toolbar = toolbar;
    this.tvQuickActions = tvQuickActions;
    this.tvRemainingPercentage = tvRemainingPercentage;
    this.tvRemainingPercentageTitle = tvRemainingPercentageTitle;
    this.tvReset = tvReset;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. The root's layout attributes get no parent to build params from, and
   * the view is left detached for the caller to add.
   */
  @NonNull
  public static FragmentSplitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet a non-null parent still lets it build layout
    // params for the root. Attaching is done by hand below, so bind gets the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_splitter, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplitterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Ids are checked in this order, and id always holds the one being looked up. If several views
    // are absent, only the first in this order is named. findViewById searches the root and all of
    // its descendants.
    missingId: {
      id = R.id.mb_continue;
      PlumMaterialButton mbContinue = rootView.findViewById(id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.nsv_splitter;
      NestedScrollView nsvSplitter = rootView.findViewById(id);
      if (nsvSplitter == null) {
        break missingId;
      }

      id = R.id.pstv_splitter;
      PlumScreenTitleView pstvSplitter = rootView.findViewById(id);
      if (pstvSplitter == null) {
        break missingId;
      }

      id = R.id.rv_splitter;
      RecyclerView rvSplitter = rootView.findViewById(id);
      if (rvSplitter == null) {
        break missingId;
      }

      id = R.id.rv_splitter_actions;
      RecyclerView rvSplitterActions = rootView.findViewById(id);
      if (rvSplitterActions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_quick_actions;
      TextView tvQuickActions = rootView.findViewById(id);
      if (tvQuickActions == null) {
        break missingId;
      }

      id = R.id.tv_remaining_percentage;
      TextView tvRemainingPercentage = rootView.findViewById(id);
      if (tvRemainingPercentage == null) {
        break missingId;
      }

      id = R.id.tv_remaining_percentage_title;
      TextView tvRemainingPercentageTitle = rootView.findViewById(id);
      if (tvRemainingPercentageTitle == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.viewItemDivider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the view
      // given to bind is not a ConstraintLayout.
      return new FragmentSplitterBinding((ConstraintLayout) rootView, mbContinue, nsvSplitter,
          pstvSplitter, rvSplitter, rvSplitterActions, toolbar, tvQuickActions,
          tvRemainingPercentage, tvRemainingPercentageTitle, tvReset, viewItemDivider);
    }
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // id/tv_reset when the reset text view is absent. That points the message straight at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
