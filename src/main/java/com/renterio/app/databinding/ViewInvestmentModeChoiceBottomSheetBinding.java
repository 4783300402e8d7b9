/*
 * Binds the investment mode choice bottom sheet: deposit and withdraw PlumMenuRows and a TextView
 * inside a LinearLayout root. The inflate overloads create the tree without attaching, add it to a
 * parent only on request and pass it to bind. bind finds pmr_deposit, pmr_withdraw and
 * tv_how_can_i_help in that order, throwing on the first one not found. It then builds the binding
 * with the root doubling as viewHelpBottomSheet.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.menu.PlumMenuRow;

public final class ViewInvestmentModeChoiceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlumMenuRow pmrDeposit;

  @NonNull
  public final PlumMenuRow pmrWithdraw;

  @NonNull
  public final TextView tvHowCanIHelp;

  /**
   * Refers to the same LinearLayout as rootView; bind sets it by casting the root.
   */
  @NonNull
  public final LinearLayout viewHelpBottomSheet;

  private ViewInvestmentModeChoiceBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull PlumMenuRow pmrDeposit, @NonNull PlumMenuRow pmrWithdraw,
      @NonNull TextView tvHowCanIHelp, @NonNull LinearLayout viewHelpBottomSheet) {
    this.rootView = rootView;
    this.pmrDeposit = pmrDeposit;
    this.pmrWithdraw = pmrWithdraw;
    this.tvHowCanIHelp = tvHowCanIHelp;
    this.viewHelpBottomSheet = viewHelpBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvestmentModeChoiceBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets default layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvestmentModeChoiceBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_investment_mode_choice_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvestmentModeChoiceBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pmr_deposit;
      PlumMenuRow pmrDeposit = rootView.findViewById(id);
      if (pmrDeposit == null) {
        break missingId;
      }

      id = R.id.pmr_withdraw;
      PlumMenuRow pmrWithdraw = rootView.findViewById(id);
      if (pmrWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_how_can_i_help;
      TextView tvHowCanIHelp = rootView.findViewById(id);
      if (tvHowCanIHelp == null) {
        break missingId;
      }

      // Reuses the root rather than searching for it, so only the three children above can trigger
      // the missing-id error.
      LinearLayout viewHelpBottomSheet = (LinearLayout) rootView;

      return new ViewInvestmentModeChoiceBottomSheetBinding((LinearLayout) rootView, pmrDeposit,
          pmrWithdraw, tvHowCanIHelp, viewHelpBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
