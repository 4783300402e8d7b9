/*
 * Binds the fragment_payday_confirmation layout, with its amount and date text, disclaimer,
 * confirm button and two dividers, to typed fields. Both inflate overloads build the tree and pass
 * its root to bind. bind finds eleven children by id in a fixed order and throws a
 * NullPointerException naming the first absent one, so a built holder has every field set. The
 * root must be a ConstraintLayout, checked only after all lookups pass.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

/**
 * Fields are public final references set once by the private constructor, which only bind calls.
 */
public final class FragmentPaydayConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required by bind like every other child, so it must keep its id in the layout.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NestedScrollView nsvCustomAmount;

  @NonNull
  public final PlumMaterialButton pmbConfirm;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvPaydayDate;

  @NonNull
  public final TextView tvPaydayTitle;

  @NonNull
  public final TextView tvPaydaysDisclaimer;

  @NonNull
  public final TextView tvSavingsAmount;

  @NonNull
  public final TextView tvTitleAmount;

  /**
   * Top and bottom dividers are looked up under separate ids; both must exist.
   */
  @NonNull
  public final View viewItemDividerBottom;

  @NonNull
  public final View viewItemDividerTop;

  private FragmentPaydayConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull NestedScrollView nsvCustomAmount,
      @NonNull PlumMaterialButton pmbConfirm, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvPaydayDate, @NonNull TextView tvPaydayTitle,
      @NonNull TextView tvPaydaysDisclaimer, @NonNull TextView tvSavingsAmount,
      @NonNull TextView tvTitleAmount, @NonNull View viewItemDividerBottom,
      @NonNull View viewItemDividerTop) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.nsvCustomAmount = nsvCustomAmount;
    this.pmbConfirm = pmbConfirm;
    this.toolbar = toolbar;
    this.tvPaydayDate = tvPaydayDate;
    this.tvPaydayTitle = tvPaydayTitle;
    this.tvPaydaysDisclaimer = tvPaydaysDisclaimer;
    this.tvSavingsAmount = tvSavingsAmount;
    this.tvTitleAmount = tvTitleAmount;
    this.viewItemDividerBottom = viewItemDividerBottom;
    this.viewItemDividerTop = viewItemDividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaydayConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller adds getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaydayConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attaching is always false here.
    View root = inflater.inflate(R.layout.fragment_payday_confirmation, parent, false);
    if (attachToParent) {
      // Manual attach: a null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaydayConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is overwritten before each search; with frame_layout and nsv_custom_amount present but
      // pmb_confirm missing, the exception names pmb_confirm and later views are not searched.
      id = R.id.frame_layout;
      // findViewById searches the root and its descendants; a match of the wrong class throws
      // ClassCastException at this assignment.
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.nsv_custom_amount;
      NestedScrollView nsvCustomAmount = rootView.findViewById(id);
      if (nsvCustomAmount == null) {
        break missingId;
      }

      id = R.id.pmb_confirm;
      PlumMaterialButton pmbConfirm = rootView.findViewById(id);
      if (pmbConfirm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_payday_date;
      TextView tvPaydayDate = rootView.findViewById(id);
      if (tvPaydayDate == null) {
        break missingId;
      }

      id = R.id.tv_payday_title;
      TextView tvPaydayTitle = rootView.findViewById(id);
      if (tvPaydayTitle == null) {
        break missingId;
      }

      id = R.id.tv_paydays_disclaimer;
      TextView tvPaydaysDisclaimer = rootView.findViewById(id);
      if (tvPaydaysDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_savings_amount;
      TextView tvSavingsAmount = rootView.findViewById(id);
      if (tvSavingsAmount == null) {
        break missingId;
      }

      id = R.id.tv_title_amount;
      TextView tvTitleAmount = rootView.findViewById(id);
      if (tvTitleAmount == null) {
        break missingId;
      }

      id = R.id.view_item_divider_bottom;
      View viewItemDividerBottom = rootView.findViewById(id);
      if (viewItemDividerBottom == null) {
        break missingId;
      }

      id = R.id.view_item_divider_top;
      View viewItemDividerTop = rootView.findViewById(id);
      if (viewItemDividerTop == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root cast here is the last point
      // that can fail.
      return new FragmentPaydayConfirmationBinding((ConstraintLayout) rootView, frameLayout,
          nsvCustomAmount, pmbConfirm, toolbar, tvPaydayDate, tvPaydayTitle, tvPaydaysDisclaimer,
          tvSavingsAmount, tvTitleAmount, viewItemDividerBottom, viewItemDividerTop);
    }
    // getResourceName gives the package:type/entry form of the last id tried for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
