package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.crypto.resources.LayoutIds;
import app.crypto.resources.ViewIds;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renterio.ui.view.appbar.PlumToolbar;

/**
 * Typed view references for the crypto order details layout. bind performs 26 lookups, and a
 * layout lacking any one of them fails.
 */
public final class CryptoOrderDetailsBinding implements C4.a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator cpiLoading;

  @NonNull
  public final Group include2;

  /**
   * This is bound from ViewIds.include_error through CryptoPortfolioErrorBinding.
   */
  @NonNull
  public final CryptoPortfolioErrorBinding include8;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoIndicator;

  @NonNull
  public final PlumToolbar ptOrderDetails;

  @NonNull
  public final TextView tvAccountLabel;

  @NonNull
  public final TextView tvAccountValue;

  @NonNull
  public final TextView tvCryptoValue;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvFeeLabel;

  @NonNull
  public final TextView tvFeeValue;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderValue;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvUnitPriceValue;

  @NonNull
  public final TextView tvUnitsValue;

  /**
   * Parameters are matched by position against the call in bind. Many share the TextView type, so
   * a swapped pair compiles yet wires fields to the wrong views.
   */
  private CryptoOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator cpiLoading, @NonNull Group include2,
      @NonNull CryptoPortfolioErrorBinding include8, @NonNull ImageView ivLogo,
      @NonNull ImageView ivLogoIndicator, @NonNull PlumToolbar ptOrderDetails,
      @NonNull ScrollView svContent, @NonNull TextView tvAccountLabel,
      @NonNull TextView tvAccountValue, @NonNull TextView tvCryptoLabel,
      @NonNull TextView tvCryptoValue, @NonNull TextView tvDateLabel, @NonNull TextView tvDateValue,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvFeeLabel, @NonNull TextView tvFeeValue,
      @NonNull TextView tvOrderType, @NonNull TextView tvOrderValue, @NonNull TextView tvTotalLabel,
      @NonNull TextView tvTotalValue, @NonNull TextView tvUnitPriceLabel,
      @NonNull TextView tvUnitPriceValue, @NonNull TextView tvUnitsLabel,
      @NonNull TextView tvUnitsValue, @NonNull View vBottomDivider, @NonNull View vTopDivider) {
    this.rootView = rootView;
    this.cpiLoading = cpiLoading;
    this.include2 = include2;
    this.include8 = include8;
    this.ivLogo = ivLogo;
    this.ivLogoIndicator = ivLogoIndicator;
    this.ptOrderDetails = ptOrderDetails;
    this.tvAccountLabel = tvAccountLabel;
    this.tvAccountValue = tvAccountValue;
    this.tvCryptoValue = tvCryptoValue;
    this.tvDateValue = tvDateValue;
    this.tvFeeLabel = tvFeeLabel;
    this.tvFeeValue = tvFeeValue;
    this.tvOrderType = tvOrderType;
    this.tvOrderValue = tvOrderValue;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalValue = tvTotalValue;
    this.tvUnitPriceValue = tvUnitPriceValue;
    this.tvUnitsValue = tvUnitsValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the ConstraintLayout root that bind casts. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.fragment_crypto_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoOrderDetailsBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it names the first missing view in
    // the order below.
    int id;
    missingId: {
      id = ViewIds.cpi_loading;
      CircularProgressIndicator cpiLoading = (CircularProgressIndicator) C4.b_2.a(id, rootView);
      if (cpiLoading == null) {
        break missingId;
      }

      id = ViewIds.group_content;
      // A view under ViewIds.group_content that is not a Group throws ClassCastException rather
      // than the missing-view error.
      Group include2 = (Group) C4.b_2.a(id, rootView);
      if (include2 == null) {
        break missingId;
      }

      id = ViewIds.include_error;
      // This is kept as a plain View because CryptoPortfolioErrorBinding binds the include's
      // contents.
      View include8 = C4.b_2.a(id, rootView);
      if (include8 == null) {
        break missingId;
      }
      // The nested bind runs in sequence here. A failure inside it surfaces before any later
      // lookup in this method.
      CryptoPortfolioErrorBinding binding_include8 = CryptoPortfolioErrorBinding.bind(include8);

      id = ViewIds.iv_logo;
      ImageView ivLogo = (ImageView) C4.b_2.a(id, rootView);
      if (ivLogo == null) {
        break missingId;
      }

      id = ViewIds.iv_logo_indicator;
      ImageView ivLogoIndicator = (ImageView) C4.b_2.a(id, rootView);
      if (ivLogoIndicator == null) {
        break missingId;
      }

      id = ViewIds.pt_order_details;
      PlumToolbar ptOrderDetails = (PlumToolbar) C4.b_2.a(id, rootView);
      if (ptOrderDetails == null) {
        break missingId;
      }

      id = ViewIds.sv_content;
      ScrollView svContent = (ScrollView) C4.b_2.a(id, rootView);
      if (svContent == null) {
        break missingId;
      }

      id = ViewIds.tv_account_label;
      TextView tvAccountLabel = (TextView) C4.b_2.a(id, rootView);
      if (tvAccountLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_account_value;
      TextView tvAccountValue = (TextView) C4.b_2.a(id, rootView);
      if (tvAccountValue == null) {
        break missingId;
      }

      id = ViewIds.tv_crypto_label;
      TextView tvCryptoLabel = (TextView) C4.b_2.a(id, rootView);
      if (tvCryptoLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_crypto_value;
      TextView tvCryptoValue = (TextView) C4.b_2.a(id, rootView);
      if (tvCryptoValue == null) {
        break missingId;
      }

      id = ViewIds.tv_date_label;
      TextView tvDateLabel = (TextView) C4.b_2.a(id, rootView);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_date_value;
      TextView tvDateValue = (TextView) C4.b_2.a(id, rootView);
      if (tvDateValue == null) {
        break missingId;
      }

      id = ViewIds.tv_disclaimer;
      TextView tvDisclaimer = (TextView) C4.b_2.a(id, rootView);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = ViewIds.tv_fee_label;
      TextView tvFeeLabel = (TextView) C4.b_2.a(id, rootView);
      if (tvFeeLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_fee_value;
      TextView tvFeeValue = (TextView) C4.b_2.a(id, rootView);
      if (tvFeeValue == null) {
        break missingId;
      }

      id = ViewIds.tv_order_type;
      TextView tvOrderType = (TextView) C4.b_2.a(id, rootView);
      if (tvOrderType == null) {
        break missingId;
      }

      id = ViewIds.tv_order_value;
      TextView tvOrderValue = (TextView) C4.b_2.a(id, rootView);
      if (tvOrderValue == null) {
        break missingId;
      }

      id = ViewIds.tv_total_label;
      TextView tvTotalLabel = (TextView) C4.b_2.a(id, rootView);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_total_value;
      TextView tvTotalValue = (TextView) C4.b_2.a(id, rootView);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = ViewIds.tv_unit_price_label;
      TextView tvUnitPriceLabel = (TextView) C4.b_2.a(id, rootView);
      if (tvUnitPriceLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_unit_price_value;
      TextView tvUnitPriceValue = (TextView) C4.b_2.a(id, rootView);
      if (tvUnitPriceValue == null) {
        break missingId;
      }

      id = ViewIds.tv_units_label;
      TextView tvUnitsLabel = (TextView) C4.b_2.a(id, rootView);
      if (tvUnitsLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_units_value;
      TextView tvUnitsValue = (TextView) C4.b_2.a(id, rootView);
      if (tvUnitsValue == null) {
        break missingId;
      }

      id = ViewIds.v_bottom_divider;
      // The dividers are checked only for presence, so any View type under these ids is accepted.
      View vBottomDivider = C4.b_2.a(id, rootView);
      if (vBottomDivider == null) {
        break missingId;
      }

      id = ViewIds.v_top_divider;
      View vTopDivider = C4.b_2.a(id, rootView);
      if (vTopDivider == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. Argument order must match the constructor exactly.
      return new CryptoOrderDetailsBinding((ConstraintLayout) rootView, cpiLoading, include2,
          binding_include8, ivLogo, ivLogoIndicator, ptOrderDetails, svContent, tvAccountLabel,
          tvAccountValue, tvCryptoLabel, tvCryptoValue, tvDateLabel, tvDateValue, tvDisclaimer,
          tvFeeLabel, tvFeeValue, tvOrderType, tvOrderValue, tvTotalLabel, tvTotalValue,
          tvUnitPriceLabel, tvUnitPriceValue, tvUnitsLabel, tvUnitsValue, vBottomDivider,
          vTopDivider);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry, which
    // replaces this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
