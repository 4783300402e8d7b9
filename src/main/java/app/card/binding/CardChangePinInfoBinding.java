/*
 * Wraps the change-PIN info screen's view tree and gives typed access to its ConstraintLayout
 * root, button, toolbar and description text. A caller either builds the tree through inflate,
 * which hands the new root to bind, or passes an existing root straight to bind. bind looks up the
 * required children by id in a fixed order and builds the binding only when every one is present;
 * otherwise it throws, naming the first missing id.
 */
package app.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cardactivation.LayoutIds;
import app.cardactivation.ViewIds;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

public final class CardChangePinInfoBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton gotItButton;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView descriptionText;

  private CardChangePinInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton mbGotIt, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gotItButton = mbGotIt;
    this.toolbar = toolbar;
    this.descriptionText = tvDescription;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardChangePinInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached so inflate returns the layout's own root rather than parent; a true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_change_pin_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardChangePinInfoBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view id that was not found.
    int id;
    // The labelled block is the single failure exit: any lookup that returns null breaks out,
    // skipping the constructor and reaching the throw with id still set to that lookup's id.
    missingId: {
      id = ViewIds.mb_got_it;
      // findChildViewById returns null when no view under rootView carries id; the cast throws
      // ClassCastException if one does but has another type.
      PlumMaterialButton mbGotIt = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mbGotIt == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_description;
      TextView tvDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // tv_title must exist for bind to succeed, just like the children that get fields.
      id = ViewIds.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ConstraintLayout, checked only after
      // all four lookups pass.
      return new CardChangePinInfoBinding((ConstraintLayout) rootView, mbGotIt, toolbar,
          tvDescription, tvTitle);
    }
    // Example: if the toolbar lookup fails, the tv_description and tv_title checks never run, and
    // getResourceName turns ViewIds.toolbar into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
