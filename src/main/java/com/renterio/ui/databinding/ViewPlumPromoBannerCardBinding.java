/*
 * Inflates the promo banner card into a parent that the caller must supply and binds three views
 * from its tree: a PlumMaterialButton, a PlumStandardPromoCardView and a TextView. bind resolves
 * pmb_activate, pspc_child_card and tv_banner_description in that order and throws a
 * NullPointerException naming the first one that is missing. Otherwise it returns a binding whose
 * root is the parent.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.cards.PlumStandardPromoCardView;

import java.util.Objects;

public final class ViewPlumPromoBannerCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PlumMaterialButton pmbActivate;

  @NonNull
  public final PlumStandardPromoCardView pspcChildCard;

  @NonNull
  public final TextView tvBannerDescription;

  private ViewPlumPromoBannerCardBinding(@NonNull View rootView,
      @NonNull PlumMaterialButton pmbActivate, @NonNull PlumStandardPromoCardView pspcChildCard,
      @NonNull TextView tvBannerDescription) {
    this.rootView = rootView;
    this.pmbActivate = pmbActivate;
    this.pspcChildCard = pspcChildCard;
    this.tvBannerDescription = tvBannerDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Attaches the layout with parent as root and then binds the parent, so getRoot returns the
   * caller's container, and bind searches everything already under it.
   */
  @NonNull
  public static ViewPlumPromoBannerCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_plum_promo_banner_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlumPromoBannerCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Example: if pmb_activate is found but pspc_child_card is not, id is R.id.pspc_child_card
    // when the block exits, and tv_banner_description is never looked up.
    missingId: {
      id = R.id.pmb_activate;
      PlumMaterialButton pmbActivate = rootView.findViewById(id);
      if (pmbActivate == null) {
        break missingId;
      }

      id = R.id.pspc_child_card;
      PlumStandardPromoCardView pspcChildCard = rootView.findViewById(id);
      if (pspcChildCard == null) {
        break missingId;
      }

      id = R.id.tv_banner_description;
      TextView tvBannerDescription = rootView.findViewById(id);
      if (tvBannerDescription == null) {
        break missingId;
      }

      return new ViewPlumPromoBannerCardBinding(rootView, pmbActivate, pspcChildCard,
          tvBannerDescription);
    }
    // Turns the integer id into its package:type/entry resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
