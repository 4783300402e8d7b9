/*
 * Wraps the views of the account-created confirmation layout in one object with typed, non-null
 * fields. inflate builds the layout from its resource and hands the root to bind. bind looks up
 * each required child by id, and either returns a binding holding them or throws if one is absent.
 * Callers reach the views through the fields, and getRoot gives the ConstraintLayout to place on
 * screen.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.pockets.nav.LayoutIds;
import app.pockets.nav.ViewIds;

import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.card.PlumPocketCardView;

public final class AccountCreatedConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton doneButton;

  @NonNull
  public final PlumMaterialButton shareButton;

  @NonNull
  public final PlumPocketCardView pocketCard;

  @NonNull
  public final TextView bodyText;

  // The title view is only required to exist; it is not kept.
  private AccountCreatedConfirmationBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final PlumMaterialButton doneButton, @NonNull final PlumMaterialButton shareButton,
      @NonNull final PlumPocketCardView pocketCard, @NonNull final TextView bodyText,
      @NonNull final TextView titleText) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.shareButton = shareButton;
    this.pocketCard = pocketCard;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountCreatedConfirmationBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflates with attachToParent false so the root is never added twice; parent is still passed
    // so the inflater can give the root layout params from it.
    final View root = inflater.inflate(LayoutIds.fragment_account_created_confirmation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountCreatedConfirmationBinding bind(@NonNull final View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id holding
    // the view that was absent. Lookups run in the lexical order of the id names: if btn_done
    // exists and btn_share does not, id is btn_share and the error names it.
    missingId: {
      id = ViewIds.btn_done;
      final PlumMaterialButton doneButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.btn_share;
      final PlumMaterialButton shareButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = ViewIds.ppcv_pocket_card;
      final PlumPocketCardView pocketCard = (PlumPocketCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pocketCard == null) {
        break missingId;
      }

      id = ViewIds.tv_body;
      final TextView bodyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      final TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and each child
      // cast above does the same if the view with that id has another type.
      return new AccountCreatedConfirmationBinding((ConstraintLayout) rootView, doneButton,
          shareButton, pocketCard, bodyText, titleText);
    }
    // Reached only through a break; getResourceName turns the failed id into its full resource
    // name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
