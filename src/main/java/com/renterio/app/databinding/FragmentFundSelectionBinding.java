/*
 * Binds the fragment_fund_selection layout into an object of typed references: a ConstraintLayout
 * root with a fund list container, a scroll view, a toolbar and heading text. Either inflate
 * overload creates the root and passes it to bind. bind looks up the four children by ID and
 * throws, naming the first absent one.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentFundSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llFundList;

  @NonNull
  public final NestedScrollView nsvFundSelection;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvChooseFund;

  /**
   * Private; bind calls it only once all four children were found.
   */
  private FragmentFundSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFundList, @NonNull NestedScrollView nsvFundSelection,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvChooseFund) {
    this.rootView = rootView;
    this.llFundList = llFundList;
    this.nsvFundSelection = nsvFundSelection;
    this.toolbar = toolbar;
    this.tvChooseFund = tvChooseFund;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is left detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so attaching happens only through addView below; parent, when
    // given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_fund_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundSelectionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its ID.
    int id;
    // id is updated before each findViewById, so breaking out leaves it at the first failed
    // lookup. For example, it holds R.id.nsv_fund_selection when ll_fund_list exists but the
    // scroll view does not.
    missingId: {
      id = R.id.ll_fund_list;
      LinearLayout llFundList = rootView.findViewById(id);
      if (llFundList == null) {
        break missingId;
      }

      id = R.id.nsv_fund_selection;
      NestedScrollView nsvFundSelection = rootView.findViewById(id);
      if (nsvFundSelection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_choose_fund;
      TextView tvChooseFund = rootView.findViewById(id);
      if (tvChooseFund == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; any other root type throws ClassCastException.
      return new FragmentFundSelectionBinding((ConstraintLayout) rootView, llFundList,
          nsvFundSelection, toolbar, tvChooseFund);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
