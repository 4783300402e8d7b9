/*
 * Binds a fund row whose layout root is itself the menu row view, so bind does no child lookup and
 * only checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import app.resources4.Layouts;

import com.renterio.ui.view.list_item.PlumMenuRow;

public final class SippPortfolioFundRowBinding implements ViewBinding {
  @NonNull
  public final PlumMenuRow rootView;

  @NonNull
  public final PlumMenuRow pmrFund;

  /**
   * When called from bind, both arguments are the same PlumMenuRow, so getRoot and pmrFund return
   * one view.
   */
  private SippPortfolioFundRowBinding(@NonNull PlumMenuRow rootView, @NonNull PlumMenuRow pmrFund) {
    this.rootView = rootView;
    this.pmrFund = pmrFund;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SippPortfolioFundRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.row_sipp_portfolio_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SippPortfolioFundRowBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a non-null root that is not a PlumMenuRow
    // throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PlumMenuRow pmrFund = (PlumMenuRow) rootView;

    return new SippPortfolioFundRowBinding(pmrFund, pmrFund);
  }
}
