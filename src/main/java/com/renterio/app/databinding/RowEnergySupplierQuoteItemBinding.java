/*
 * Binds the row_energy_supplier_quote_item layout, a ConstraintLayout that holds nine required
 * child views found by ID. inflate builds the view tree from the layout, adds it to a parent if
 * asked, then calls bind. bind looks up each child in a fixed order and builds the binding only
 * when every one is present. A missing child stops the lookups at that point and raises a
 * NullPointerException naming the resource ID that was not found.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;

public final class RowEnergySupplierQuoteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivEnergySupplierLogo;

  /**
   * Held as a TextView, so any TextView or subclass in the layout satisfies the cast in bind.
   */
  @NonNull
  public final TextView mbShowCalculationFooter;

  @NonNull
  public final PlumMaterialButton mbViewThisDeal;

  @NonNull
  public final TextView tvAnnualSavingAmount;

  @NonNull
  public final TextView tvAnnualSavingTitle;

  @NonNull
  public final TextView tvMonthlyCostAmount;

  @NonNull
  public final TextView tvMonthlyCostEstimated;

  @NonNull
  public final TextView tvTariffDetails;

  private RowEnergySupplierQuoteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivEnergySupplierLogo,
      @NonNull TextView mbShowCalculationFooter, @NonNull PlumMaterialButton mbViewThisDeal,
      @NonNull TextView tvAnnualSavingAmount, @NonNull TextView tvAnnualSavingTitle,
      @NonNull TextView tvMonthlyCostAmount, @NonNull TextView tvMonthlyCostEstimated,
      @NonNull TextView tvTariffDetails) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivEnergySupplierLogo = ivEnergySupplierLogo;
    this.mbShowCalculationFooter = mbShowCalculationFooter;
    this.mbViewThisDeal = mbViewThisDeal;
    this.tvAnnualSavingAmount = tvAnnualSavingAmount;
    this.tvAnnualSavingTitle = tvAnnualSavingTitle;
    this.tvMonthlyCostAmount = tvMonthlyCostAmount;
    this.tvMonthlyCostEstimated = tvMonthlyCostEstimated;
    this.tvTariffDetails = tvTariffDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEnergySupplierQuoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEnergySupplierQuoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, and the view is added by hand below, so bind
    // receives the inflated row root rather than the parent the inflater would return when
    // attaching.
    View root = inflater.inflate(R.layout.row_energy_supplier_quote_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEnergySupplierQuoteItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each break out of this labeled block skips the constructor call and falls through to the
    // exception below; reaching the return means all nine lookups succeeded.
    missingId: {
      id = R.id.divider;
      // findViewById checks the root and its descendants; a null result means the layout has no
      // view with this ID.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_energy_supplier_logo;
      // If the view found is not an ImageView, the cast throws ClassCastException before the null
      // check is reached.
      ImageView ivEnergySupplierLogo = (ImageView) rootView.findViewById(id);
      if (ivEnergySupplierLogo == null) {
        break missingId;
      }

      id = R.id.mb_show_calculation_footer;
      TextView mbShowCalculationFooter = (TextView) rootView.findViewById(id);
      if (mbShowCalculationFooter == null) {
        break missingId;
      }

      id = R.id.mb_view_this_deal;
      PlumMaterialButton mbViewThisDeal = (PlumMaterialButton) rootView.findViewById(id);
      if (mbViewThisDeal == null) {
        break missingId;
      }

      id = R.id.tv_annual_saving_amount;
      TextView tvAnnualSavingAmount = (TextView) rootView.findViewById(id);
      if (tvAnnualSavingAmount == null) {
        break missingId;
      }

      id = R.id.tv_annual_saving_title;
      TextView tvAnnualSavingTitle = (TextView) rootView.findViewById(id);
      if (tvAnnualSavingTitle == null) {
        break missingId;
      }

      id = R.id.tv_monthly_cost_amount;
      TextView tvMonthlyCostAmount = (TextView) rootView.findViewById(id);
      if (tvMonthlyCostAmount == null) {
        break missingId;
      }

      id = R.id.tv_monthly_cost_estimated;
      TextView tvMonthlyCostEstimated = (TextView) rootView.findViewById(id);
      if (tvMonthlyCostEstimated == null) {
        break missingId;
      }

      id = R.id.tv_tariff_details;
      TextView tvTariffDetails = (TextView) rootView.findViewById(id);
      if (tvTariffDetails == null) {
        break missingId;
      }

      // Several arguments share the TextView type, so their order must match the constructor's
      // parameters; the compiler would not catch two of them swapped.
      return new RowEnergySupplierQuoteItemBinding((ConstraintLayout) rootView, divider,
          ivEnergySupplierLogo, mbShowCalculationFooter, mbViewThisDeal, tvAnnualSavingAmount,
          tvAnnualSavingTitle, tvMonthlyCostAmount, tvMonthlyCostEstimated, tvTariffDetails);
    }
    // Example: if tv_monthly_cost_amount is absent, id still holds R.id.tv_monthly_cost_amount,
    // and getResourceName returns its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
