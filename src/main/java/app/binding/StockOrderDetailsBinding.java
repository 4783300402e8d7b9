/*
 * Binds the stock order details screen to typed fields: a ConstraintLayout root with a toolbar, a
 * logo, a status icon, texts, an order-details list, a call-to-action button and dividers. inflate
 * builds the tree and delegates to bind. bind resolves eleven children in a fixed order. It either
 * returns a binding that holds the root and eight of those views as fields, or throws naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.Ids;
import app.resources4.Layouts;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.emoji.PlumEmojiImageView;

public final class StockOrderDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlumEmojiImageView ivLogo;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final PlumMaterialButton pmbCta;

  @NonNull
  public final RecyclerView rvOrderDetails;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Receives the eleven looked-up views from bind in lookup order, after the root. Swapping two
   * arguments of the same type, such as the three TextViews or the two divider Views, would still
   * compile but would bind the wrong views.
   */
  private StockOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDotDivider, @NonNull PlumEmojiImageView ivLogo,
      @NonNull ImageView ivStatus, @NonNull PlumMaterialButton pmbCta,
      @NonNull RecyclerView rvOrderDetails, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvAmount, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderType,
      @NonNull View viewBottomDivider, @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivStatus = ivStatus;
    this.pmbCta = pmbCta;
    this.rvOrderDetails = rvOrderDetails;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * attachToParent true with a null parent throws at addView. Inflating unattached makes bind
   * receive the layout's own root rather than parent.
   */
  @NonNull
  public static StockOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.fragment_stock_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block reports the id of the first missing view.
    missingId: {
      // Lookup order decides which id the error reports when several views are absent: the dot
      // divider is checked first, so a layout missing both it and the toolbar reports
      // iv_dot_divider.
      id = Ids.iv_dot_divider;
      ImageView ivDotDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDotDivider == null) {
        break missingId;
      }

      id = Ids.iv_logo;
      PlumEmojiImageView ivLogo = (PlumEmojiImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = Ids.iv_status;
      ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = Ids.pmb_cta;
      PlumMaterialButton pmbCta = (PlumMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (pmbCta == null) {
        break missingId;
      }

      // findChildViewById searches under rootView, so the list only has to sit somewhere inside
      // the inflated tree, not directly beneath the root.
      id = Ids.rv_orderDetails;
      RecyclerView rvOrderDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetails == null) {
        break missingId;
      }

      id = Ids.toolbar;
      PlumToolbar toolbar = (PlumToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = Ids.tv_amount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = Ids.tv_order_status;
      TextView tvOrderStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = Ids.tv_order_type;
      TextView tvOrderType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      // Dividers are fetched as plain Views, so any view type with this id passes. They are
      // required all the same, and a missing one fails the whole bind.
      id = Ids.view_bottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = Ids.view_topDivider;
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups succeed; a root that is not a
      // ConstraintLayout then throws ClassCastException rather than the missing-view error.
      return new StockOrderDetailsBinding((ConstraintLayout) rootView, ivDotDivider, ivLogo,
          ivStatus, pmbCta, rvOrderDetails, toolbar, tvAmount, tvOrderStatus, tvOrderType,
          viewBottomDivider, viewTopDivider);
    }
    // id still holds the failed lookup. getResourceName turns it into a full resource name for the
    // message, and the error surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
