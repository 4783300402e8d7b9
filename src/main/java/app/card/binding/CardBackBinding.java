/*
 * Binds a back-of-card layout whose root is a LinearLayout holding the card holder name text view.
 * inflate creates it detached, optionally adds it to a parent, and delegates to bind;
 * NameOnCardBinding also calls bind directly on an included view.
 */
package app.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.cardactivation.LayoutIds;
import app.cardactivation.ViewIds;

public final class CardBackBinding implements ViewBinding {
  /**
   * root and container are the same LinearLayout instance, which bind passes in twice.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView cardHolderName;

  private CardBackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView cardHolderName) {
    this.root = rootView;
    this.container = container;
    this.cardHolderName = cardHolderName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static CardBackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without attaching; the explicit addView below attaches it when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.include_card_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      // This cast throws ClassCastException, not the missing-view error, when the root is not a
      // LinearLayout.
      LinearLayout llCard = (LinearLayout) rootView;

      id = ViewIds.tv_cardHolderName;
      TextView tvCardHolderName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCardHolderName == null) {
        break missingId;
      }

      return new CardBackBinding(llCard, llCard, tvCardHolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
