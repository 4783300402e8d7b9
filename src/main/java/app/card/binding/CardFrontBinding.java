/*
 * Binds a front-of-card layout, a ConstraintLayout holding chip, contactless and two other images.
 * bind checks all four image ids in a fixed order and throws naming the first absent one; the
 * resulting binding exposes the chip and contactless images alongside the root, which it offers
 * twice, as root and container. RevealPinBinding calls bind on its included card front view.
 */
package app.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.cardactivation.LayoutIds;
import app.cardactivation.ViewIds;

public final class CardFrontBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivChip;

  @NonNull
  public final ImageView ivContactless;

  private CardFrontBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivChip,
      @NonNull ImageView ivContactless, @NonNull ImageView ivPlum, @NonNull ImageView ivVisa) {
    this.root = rootView;
    this.container = container;
    this.ivChip = ivChip;
    this.ivContactless = ivContactless;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static CardFrontBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Detached inflate; when attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.include_card_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFrontBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // even when every child is present.
      ConstraintLayout clCard = (ConstraintLayout) rootView;

      id = ViewIds.iv_chip;
      ImageView ivChip = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivChip == null) {
        break missingId;
      }

      id = ViewIds.iv_contactless;
      ImageView ivContactless = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivContactless == null) {
        break missingId;
      }

      // Required like the others: a layout without this id makes bind throw, even though no field
      // exposes the view it finds.
      id = ViewIds.iv_plum;
      ImageView ivPlum = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivPlum == null) {
        break missingId;
      }

      id = ViewIds.iv_visa;
      ImageView ivVisa = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivVisa == null) {
        break missingId;
      }

      return new CardFrontBinding(clCard, clCard, ivChip, ivContactless, ivPlum, ivVisa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
