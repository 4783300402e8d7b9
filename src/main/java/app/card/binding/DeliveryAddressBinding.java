/*
 * Binds the delivery address screen, whose root is a MotionLayout. Three children are included
 * layouts: bind finds each container view by id and passes it to that layout's own binding,
 * storing the nested binding rather than the raw view. The remaining children (six Guidelines, two
 * buttons, a toolbar and a text view) are looked up in order, and the first missing id aborts with
 * a NullPointerException naming it. inflate creates the tree and routes it through the same bind.
 */
package app.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;

import app.cardactivation.LayoutIds;
import app.cardactivation.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

public final class DeliveryAddressBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final CardBackBinding cardBack;

  @NonNull
  public final CardFrontBinding cardFront;

  @NonNull
  public final DeliveryAddressBinding2 deliveryAddress;

  @NonNull
  public final MaterialButton changeAddressButton;

  @NonNull
  public final PlumMaterialButton sendCardButton;

  @NonNull
  public final MotionLayout motionContainer;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView termsText;

  /**
   * bind passes rootView cast to MotionLayout for both rootView and motionContainer, so those two
   * fields always refer to the same object.
   */
  private DeliveryAddressBinding(@NonNull MotionLayout rootView, @NonNull CardBackBinding cardBack,
      @NonNull CardFrontBinding cardFront, @NonNull DeliveryAddressBinding2 deliveryAddress,
      @NonNull Guideline gdAddrBottom, @NonNull Guideline gdAddrEnd,
      @NonNull Guideline gdAddrStart, @NonNull Guideline gdAddrTop,
      @NonNull Guideline gdFrontEnd, @NonNull Guideline gdFrontStart,
      @NonNull MaterialButton mbChangeAddress, @NonNull PlumMaterialButton mbSendCard,
      @NonNull MotionLayout motionContainer, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.cardBack = cardBack;
    this.cardFront = cardFront;
    this.deliveryAddress = deliveryAddress;
    this.changeAddressButton = mbChangeAddress;
    this.sendCardButton = mbSendCard;
    this.motionContainer = motionContainer;
    this.toolbar = toolbar;
    this.termsText = tvTerms;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached but with parent's layout params, then added by hand when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryAddressBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view id that was not found.
    int id;
    // A null lookup anywhere inside breaks out past the constructor call to the throw, with id
    // naming the child that was not found.
    missingId: {
      id = ViewIds.card_back;
      // The included layout's container is fetched as a plain View, so only its absence can fail
      // here; its typed children are resolved by CardBackBinding.bind on the next step.
      View cardBack = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardBack == null) {
        break missingId;
      }
      // The nested bind runs before the next id is even checked, so the included layouts are bound
      // in the order card_back, card_front, delivery_address.
      CardBackBinding binding_cardBack = CardBackBinding.bind(cardBack);

      id = ViewIds.card_front;
      View cardFront = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardFront == null) {
        break missingId;
      }
      CardFrontBinding binding_cardFront = CardFrontBinding.bind(cardFront);

      id = ViewIds.delivery_address;
      View deliveryAddress = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }
      DeliveryAddressBinding2 binding_deliveryAddress = DeliveryAddressBinding2.bind(deliveryAddress);

      id = ViewIds.gd_addr_bottom;
      // The six Guidelines are required for bind to succeed even though none of them is kept as a
      // field.
      Guideline gdAddrBottom = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gdAddrBottom == null) {
        break missingId;
      }

      id = ViewIds.gd_addr_end;
      Guideline gdAddrEnd = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gdAddrEnd == null) {
        break missingId;
      }

      id = ViewIds.gd_addr_start;
      Guideline gdAddrStart = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gdAddrStart == null) {
        break missingId;
      }

      id = ViewIds.gd_addr_top;
      Guideline gdAddrTop = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gdAddrTop == null) {
        break missingId;
      }

      id = ViewIds.gd_front_end;
      Guideline gdFrontEnd = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gdFrontEnd == null) {
        break missingId;
      }

      id = ViewIds.gd_front_start;
      Guideline gdFrontStart = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gdFrontStart == null) {
        break missingId;
      }

      id = ViewIds.mb_change_address;
      MaterialButton mbChangeAddress = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mbChangeAddress == null) {
        break missingId;
      }

      id = ViewIds.mb_send_card;
      PlumMaterialButton mbSendCard = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mbSendCard == null) {
        break missingId;
      }

      // motionContainer is not looked up by id: it is the root itself cast to MotionLayout, so it
      // needs no null check and can never be the id reported as missing.
      MotionLayout motionContainer = (MotionLayout) rootView;

      id = ViewIds.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_terms;
      TextView tvTerms = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a MotionLayout.
      return new DeliveryAddressBinding((MotionLayout) rootView, binding_cardBack,
          binding_cardFront, binding_deliveryAddress, gdAddrBottom, gdAddrEnd, gdAddrStart,
          gdAddrTop, gdFrontEnd, gdFrontStart, mbChangeAddress, mbSendCard, motionContainer, toolbar,
          tvTerms);
    }
    // Example: if card_back and card_front are found but delivery_address is not, id equals
    // ViewIds.delivery_address, the guideline and button lookups are skipped, and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
