/*
 * Gives typed access to eleven views of the view_plum_funding_source layout: a constraint layout,
 * an image view, a custom button, a custom count-down timer view, six text views and a plain view.
 * The inflate method adds the layout's views straight into the given parent and hands that parent
 * to bind, so the parent becomes the binding's root. Instances come only from bind, through the
 * private constructor. It looks each ID up in a fixed order and either returns a binding with
 * every field set or throws.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.views.PlumCountDownTimerView;

import java.util.Objects;

public final class ViewPlumFundingSourceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cntPlumLinkedAccount;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final PlumMaterialButton mbReauthenticate;

  @NonNull
  public final PlumCountDownTimerView pcdtvExpiringIn;

  @NonNull
  public final TextView tvAccountLinkStatusDays;

  @NonNull
  public final TextView tvAccountLinkStatusDaysTitle;

  @NonNull
  public final TextView tvAccountLooseAccessTitle;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNameTitle;

  @NonNull
  public final TextView tvLastUpdatedTitle;

  /**
   * Typed as plain View, so any view class under view_item_divider is accepted; only its absence
   * stops the binding.
   */
  @NonNull
  public final View viewItemDivider;

  private ViewPlumFundingSourceBinding(@NonNull View rootView,
      @NonNull ConstraintLayout cntPlumLinkedAccount, @NonNull ImageView ivBankLogo,
      @NonNull PlumMaterialButton mbReauthenticate, @NonNull PlumCountDownTimerView pcdtvExpiringIn,
      @NonNull TextView tvAccountLinkStatusDays, @NonNull TextView tvAccountLinkStatusDaysTitle,
      @NonNull TextView tvAccountLooseAccessTitle, @NonNull TextView tvAccountName,
      @NonNull TextView tvAccountNameTitle, @NonNull TextView tvLastUpdatedTitle,
      @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.cntPlumLinkedAccount = cntPlumLinkedAccount;
    this.ivBankLogo = ivBankLogo;
    this.mbReauthenticate = mbReauthenticate;
    this.pcdtvExpiringIn = pcdtvExpiringIn;
    this.tvAccountLinkStatusDays = tvAccountLinkStatusDays;
    this.tvAccountLinkStatusDaysTitle = tvAccountLinkStatusDaysTitle;
    this.tvAccountLooseAccessTitle = tvAccountLooseAccessTitle;
    this.tvAccountName = tvAccountName;
    this.tvAccountNameTitle = tvAccountNameTitle;
    this.tvLastUpdatedTitle = tvLastUpdatedTitle;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumFundingSourceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check is needed because the views are attached to parent and then found from it, so
    // inflate depends on a parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_plum_funding_source, parent);
    return ViewPlumFundingSourceBinding.bind(parent);
  }

  @NonNull
  public static ViewPlumFundingSourceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.cnt_plum_linked_account;
      // findViewById searches rootView and all its descendants and returns the first match it
      // reaches. If parent already holds another view with this ID, for example after inflating
      // twice into it, that earlier view may be bound instead.
      ConstraintLayout cntPlumLinkedAccount = rootView.findViewById(id);
      if (cntPlumLinkedAccount == null) {
        break missingId;
      }

      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = rootView.findViewById(id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.mb_reauthenticate;
      // The assignment casts the found view to PlumMaterialButton, so a view of another class
      // under this ID throws ClassCastException instead of breaking out.
      PlumMaterialButton mbReauthenticate = rootView.findViewById(id);
      if (mbReauthenticate == null) {
        break missingId;
      }

      id = R.id.pcdtv_expiring_in;
      PlumCountDownTimerView pcdtvExpiringIn = rootView.findViewById(id);
      if (pcdtvExpiringIn == null) {
        break missingId;
      }

      id = R.id.tv_account_link_status_days;
      TextView tvAccountLinkStatusDays = rootView.findViewById(id);
      if (tvAccountLinkStatusDays == null) {
        break missingId;
      }

      id = R.id.tv_account_link_status_days_title;
      TextView tvAccountLinkStatusDaysTitle = rootView.findViewById(id);
      if (tvAccountLinkStatusDaysTitle == null) {
        break missingId;
      }

      id = R.id.tv_account_loose_access_title;
      TextView tvAccountLooseAccessTitle = rootView.findViewById(id);
      if (tvAccountLooseAccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_name_title;
      TextView tvAccountNameTitle = rootView.findViewById(id);
      if (tvAccountNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_updated_title;
      TextView tvLastUpdatedTitle = rootView.findViewById(id);
      if (tvLastUpdatedTitle == null) {
        break missingId;
      }

      id = R.id.view_item_divider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      return new ViewPlumFundingSourceBinding(rootView, cntPlumLinkedAccount, ivBankLogo,
          mbReauthenticate, pcdtvExpiringIn, tvAccountLinkStatusDays, tvAccountLinkStatusDaysTitle,
          tvAccountLooseAccessTitle, tvAccountName, tvAccountNameTitle, tvLastUpdatedTitle,
          viewItemDivider);
    }
    // This line is reached only through a break, so id holds the first missing ID in lookup order.
    // For example, if iv_bank_logo and tv_account_name were both absent, the message names
    // iv_bank_logo, because it is checked second and the block stops there. getResourceName
    // renders the number as a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means callers never hold a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
