/*
 * Binds the six views of the card_cashback layout to typed, non-null fields, so callers can use
 * them without doing their own lookups. inflate adds the layout's views directly into the given
 * parent and then binds the parent itself, so the parent becomes the binding's root. bind can also
 * be called on its own for any view that already holds those children. Instances are created only
 * through bind, which either finds every view or throws.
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

import java.util.Objects;

public final class CardCashbackBinding implements ViewBinding {
  /**
   * This is the view passed to bind. After inflate it is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cntContainer;

  @NonNull
  public final ImageView ivCardBackground;

  @NonNull
  public final ImageView ivCompanyIcon;

  @NonNull
  public final TextView tvCardLabel;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvExplanatory;

  private CardCashbackBinding(@NonNull View rootView,
      @NonNull ConstraintLayout cntContainer, @NonNull ImageView ivCardBackground,
      @NonNull ImageView ivCompanyIcon, @NonNull TextView tvCardLabel,
      @NonNull TextView tvCompanyName, @NonNull TextView tvExplanatory) {
    this.rootView = rootView;
    this.cntContainer = cntContainer;
    this.ivCardBackground = ivCardBackground;
    this.ivCompanyIcon = ivCompanyIcon;
    this.tvCardLabel = tvCardLabel;
    this.tvCompanyName = tvCompanyName;
    this.tvExplanatory = tvExplanatory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // inflate ignores the inflater's return value and reaches the new views only through parent,
    // so a null parent would leave nothing to bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent as it runs, so this call changes
    // parent's children. Calling it twice adds a second set, and the lookups then find the first
    // match.
    inflater.inflate(R.layout.card_cashback, parent);
    return bind(parent);
  }

  @NonNull
  public static CardCashbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The lookups run in a fixed order, and the first null leaves the block with id still set to
    // the missing view. For example, if cnt_container is found but iv_card_background is not, id
    // holds R.id.iv_card_background when control reaches the throw.
    missingId: {
      id = R.id.cnt_container;
      ConstraintLayout cntContainer = rootView.findViewById(id);
      if (cntContainer == null) {
        break missingId;
      }

      id = R.id.iv_card_background;
      ImageView ivCardBackground = rootView.findViewById(id);
      if (ivCardBackground == null) {
        break missingId;
      }

      id = R.id.iv_company_icon;
      ImageView ivCompanyIcon = rootView.findViewById(id);
      if (ivCompanyIcon == null) {
        break missingId;
      }

      id = R.id.tv_card_label;
      TextView tvCardLabel = rootView.findViewById(id);
      if (tvCardLabel == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_explanatory;
      TextView tvExplanatory = rootView.findViewById(id);
      if (tvExplanatory == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned a view.
      return new CardCashbackBinding(rootView, cntContainer, ivCardBackground, ivCompanyIcon,
          tvCardLabel, tvCompanyName, tvExplanatory);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
