/*
 * Binds the crypto order details screen. Its constraint layout root holds a progress indicator, a
 * toolbar, logo images, a scroll view, paired label and value text views for the order's fields,
 * two divider views, a content group and an included error layout. inflate builds the tree and
 * delegates to bind, which runs twenty-six lookups in a fixed order and only then constructs the
 * binding. If any lookup returns null, bind throws a NullPointerException naming that id, and no
 * binding is made. The included error layout is wrapped in its own binding as soon as its root is
 * found.
 */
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

public final class CryptoOrderDetailsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator cpiLoading;

  @NonNull
  public final Group include2;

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
   * Argument order must match the call at the end of bind, which passes all twenty-six found views
   * after the root; swapping two TextView arguments would still compile but bind the wrong views.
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
    // Passing parent with attach false gives the new root layout params from parent without adding
    // it; the add below happens only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(LayoutIds.fragment_crypto_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step lands after this block with id holding the id that failed, so the
    // thrown message names the first missing view in this order.
    missingId: {
      id = ViewIds.cpi_loading;
      CircularProgressIndicator cpiLoading = (CircularProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cpiLoading == null) {
        break missingId;
      }

      // The Group is looked up like any other child, so a layout lacking group_content fails to
      // bind even if the views it would reference exist.
      id = ViewIds.group_content;
      Group include2 = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }

      id = ViewIds.include_error;
      // Fetched as a plain View since only the binding made from it is kept; that binding is built
      // here, so whatever CryptoPortfolioErrorBinding.bind does with it happens before iv_logo is
      // looked up.
      View include8 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (include8 == null) {
        break missingId;
      }
      CryptoPortfolioErrorBinding binding_include8 = CryptoPortfolioErrorBinding.bind(include8);

      id = ViewIds.iv_logo;
      ImageView ivLogo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ViewIds.iv_logo_indicator;
      ImageView ivLogoIndicator = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivLogoIndicator == null) {
        break missingId;
      }

      id = ViewIds.pt_order_details;
      PlumToolbar ptOrderDetails = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ptOrderDetails == null) {
        break missingId;
      }

      id = ViewIds.sv_content;
      ScrollView svContent = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name, labels before values, and this order decides
      // which id an error reports when several are missing.
      id = ViewIds.tv_account_label;
      TextView tvAccountLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_account_value;
      TextView tvAccountValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAccountValue == null) {
        break missingId;
      }

      id = ViewIds.tv_crypto_label;
      TextView tvCryptoLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_crypto_value;
      TextView tvCryptoValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoValue == null) {
        break missingId;
      }

      id = ViewIds.tv_date_label;
      TextView tvDateLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_date_value;
      TextView tvDateValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = ViewIds.tv_disclaimer;
      TextView tvDisclaimer = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = ViewIds.tv_fee_label;
      TextView tvFeeLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvFeeLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_fee_value;
      TextView tvFeeValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvFeeValue == null) {
        break missingId;
      }

      id = ViewIds.tv_order_type;
      TextView tvOrderType = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = ViewIds.tv_order_value;
      TextView tvOrderValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvOrderValue == null) {
        break missingId;
      }

      id = ViewIds.tv_total_label;
      TextView tvTotalLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_total_value;
      TextView tvTotalValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = ViewIds.tv_unit_price_label;
      TextView tvUnitPriceLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPriceLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_unit_price_value;
      TextView tvUnitPriceValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPriceValue == null) {
        break missingId;
      }

      id = ViewIds.tv_units_label;
      TextView tvUnitsLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvUnitsLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_units_value;
      TextView tvUnitsValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvUnitsValue == null) {
        break missingId;
      }

      id = ViewIds.v_bottom_divider;
      // Plain Views found by id; any view class matches, but both are still required.
      View vBottomDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      id = ViewIds.v_top_divider;
      View vTopDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vTopDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, after all twenty-six children are found; a
      // root of another type passes every lookup and then throws ClassCastException here.
      return new CryptoOrderDetailsBinding((ConstraintLayout) rootView, cpiLoading, include2,
          binding_include8, ivLogo, ivLogoIndicator, ptOrderDetails, svContent, tvAccountLabel,
          tvAccountValue, tvCryptoLabel, tvCryptoValue, tvDateLabel, tvDateValue, tvDisclaimer,
          tvFeeLabel, tvFeeValue, tvOrderType, tvOrderValue, tvTotalLabel, tvTotalValue,
          tvUnitPriceLabel, tvUnitPriceValue, tvUnitsLabel, tvUnitsValue, vBottomDivider,
          vTopDivider);
    }
    // For a layout with every view except v_top_divider, all earlier steps pass, the last lookup
    // breaks out with id set to v_top_divider, and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the name that getResourceName resolved through the root's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
