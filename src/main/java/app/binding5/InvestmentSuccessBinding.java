/*
 * Binds the views of the fragment_investment_success layout, whose root is a MotionLayout, to
 * typed fields. inflate builds the view tree and hands it to bind. bind looks up each required
 * child by ID in a fixed order, then either constructs the binding or throws, naming the first ID
 * it failed to find.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.cards.PlumSubscriptionIdCardView;

import com.renterio.investments.R;

public final class InvestmentSuccessBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final PlumMaterialButton btnDone;

  @NonNull
  public final TextView etvHand;

  /**
   * Refers to the same object as rootView, because bind passes the root itself rather than a
   * looked-up child.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final PlumSubscriptionIdCardView psicvInvestorCard;

  private InvestmentSuccessBinding(@NonNull MotionLayout rootView,
      @NonNull PlumMaterialButton btnDone, @NonNull TextView etvHand,
      @NonNull TextView etvSubtitle, @NonNull FrameLayout flEmojiContainer,
      @NonNull ImageView imageView, @NonNull MotionLayout motionLayout,
      @NonNull PlumSubscriptionIdCardView psicvInvestorCard, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etvHand = etvHand;
    this.motionLayout = motionLayout;
    this.psicvInvestorCard = psicvInvestorCard;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply the layout params. The explicit
    // addView below does the attaching, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_investment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this labeled block leaves id naming
    // the missing view. For example, if btn_done is found but etv_hand is not, the exception names
    // etv_hand and the later IDs are never checked.
    missingId: {
      id = R.id.btn_done;
      PlumMaterialButton btnDone = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etv_hand;
      TextView etvHand = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etvHand == null) {
        break missingId;
      }

      id = R.id.etv_subtitle;
      TextView etvSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etvSubtitle == null) {
        break missingId;
      }

      id = R.id.fl_emoji_container;
      FrameLayout flEmojiContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flEmojiContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is cast directly. A
      // root that is not a MotionLayout fails here with a ClassCastException rather than the
      // missing-ID error.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.psicv_investor_card;
      PlumSubscriptionIdCardView psicvInvestorCard =
          (PlumSubscriptionIdCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (psicvInvestorCard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new InvestmentSuccessBinding((MotionLayout) rootView, btnDone, etvHand, etvSubtitle,
          flEmojiContainer, imageView, motionLayout, psicvInvestorCard, tvTitle);
    }
    // Reached only through a break. getResourceName turns the int ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
