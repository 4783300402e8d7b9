/*
 * Gives typed access to the seven views of the cashback retailer transition layout, whose root is
 * a ConstraintLayout. inflate builds the tree and passes its root to bind. bind finds each
 * descendant by ID, in a fixed order, and constructs the binding only when all seven exist. The
 * resulting fields are final, and getRoot returns the view that bind started from.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentCashbackRetailerTransitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCompanyIcon;

  @NonNull
  public final ProgressBar pbTimer;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTakeMeThereNowCta;

  @NonNull
  public final TextView tvTimerValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and assignment-only, so each instance comes from bind with every view already
   * null-checked.
   */
  private FragmentCashbackRetailerTransitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCompanyIcon, @NonNull ProgressBar pbTimer,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvInfo,
      @NonNull TextView tvTakeMeThereNowCta, @NonNull TextView tvTimerValue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCompanyIcon = ivCompanyIcon;
    this.pbTimer = pbTimer;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvTakeMeThereNowCta = tvTakeMeThereNowCta;
    this.tvTimerValue = tvTimerValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbackRetailerTransitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackRetailerTransitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false applies the parent's layout params yet returns the
    // layout's own root, which bind needs as the view to search from.
    View root = inflater.inflate(R.layout.fragment_cashback_retailer_transition, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackRetailerTransitionBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is assigned before each lookup, so a break out of this labeled block skips the return and
    // leaves id naming the view that was not found.
    missingId: {
      id = R.id.iv_company_icon;
      ImageView ivCompanyIcon = (ImageView) rootView.findViewById(id);
      if (ivCompanyIcon == null) {
        break missingId;
      }

      id = R.id.pb_timer;
      // The cast accepts a ProgressBar or any subclass; a view of another class with this ID
      // throws ClassCastException before the null check.
      ProgressBar pbTimer = (ProgressBar) rootView.findViewById(id);
      if (pbTimer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_take_me_there_now_cta;
      TextView tvTakeMeThereNowCta = (TextView) rootView.findViewById(id);
      if (tvTakeMeThereNowCta == null) {
        break missingId;
      }

      id = R.id.tv_timer_value;
      TextView tvTimerValue = (TextView) rootView.findViewById(id);
      if (tvTimerValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven lookups; a layout with
      // another root type fails at this point with ClassCastException.
      return new FragmentCashbackRetailerTransitionBinding((ConstraintLayout) rootView,
          ivCompanyIcon, pbTimer, toolbar, tvInfo, tvTakeMeThereNowCta, tvTimerValue, tvTitle);
    }
    // getResourceName turns the failed numeric ID into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
