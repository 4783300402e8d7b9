/*
 * Binds a MotionLayout screen that shows a card front, two guidelines, a pin container, a show-pin
 * button, a toolbar and two text views. bind resolves the included card front through
 * CardFrontBinding.bind before the other lookups, and throws naming the first absent id. The
 * binding keeps the root, the button, the toolbar and the two text views; the nested card binding
 * and the layout helpers must be found at bind time but are not stored.
 */
package app.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.cardactivation.LayoutIds;
import app.cardactivation.ViewIds;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

public final class RevealPinBinding implements ViewBinding {
  @NonNull
  public final MotionLayout root;

  @NonNull
  public final PlumMaterialButton mbShowPin;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvHowToChangePin;

  @NonNull
  public final TextView tvPin;

  /**
   * The card front binding, guidelines and pin container arrive here only after bind has found
   * them; none is assigned to a field.
   */
  private RevealPinBinding(@NonNull MotionLayout rootView, @NonNull CardFrontBinding cardFront,
      @NonNull Guideline gdCardEnd, @NonNull Guideline gdCardStart,
      @NonNull LinearLayout llPinContainer, @NonNull PlumMaterialButton mbShowPin,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvHowToChangePin,
      @NonNull TextView tvPin) {
    this.root = rootView;
    this.mbShowPin = mbShowPin;
    this.toolbar = toolbar;
    this.tvHowToChangePin = tvHowToChangePin;
    this.tvPin = tvPin;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static RevealPinBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Detached inflate; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.fragment_reveal_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevealPinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.card_front;
      // Plain View lookup; CardFrontBinding.bind then casts it to ConstraintLayout and checks its
      // four images.
      View cardFront = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardFront == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a card front missing one of its images throws from
      // CardFrontBinding, naming that image id, even if the guidelines are also absent.
      CardFrontBinding cardFrontBinding = CardFrontBinding.bind(cardFront);

      id = ViewIds.gd_card_end;
      Guideline gdCardEnd = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gdCardEnd == null) {
        break missingId;
      }

      id = ViewIds.gd_card_start;
      Guideline gdCardStart = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gdCardStart == null) {
        break missingId;
      }

      id = ViewIds.ll_pin_container;
      LinearLayout llPinContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llPinContainer == null) {
        break missingId;
      }

      id = ViewIds.mb_show_pin;
      PlumMaterialButton mbShowPin = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mbShowPin == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_how_to_change_pin;
      TextView tvHowToChangePin = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvHowToChangePin == null) {
        break missingId;
      }

      id = ViewIds.tv_pin;
      TextView tvPin = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups succeeded; a root that is not a
      // MotionLayout then throws ClassCastException rather than the missing-view error.
      return new RevealPinBinding((MotionLayout) rootView, cardFrontBinding, gdCardEnd, gdCardStart,
          llPinContainer, mbShowPin, toolbar, tvHowToChangePin, tvPin);
    }
    // id is the last id assigned, that is, the lookup that returned null; an error from the nested
    // card bind never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
