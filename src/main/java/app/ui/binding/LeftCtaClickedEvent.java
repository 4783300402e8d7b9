/*
 * Binds the LayoutIds.fragment_welcome_saver_success_deposit layout, whose root is a MotionLayout.
 * inflate builds the tree, and bind checks six children by id before constructing the binding.
 * Besides the root, only pmbContinue, ppcvCard and tvSubtitle become fields. The views passed as
 * flEmojiContainer, tvCancelDescription and tvTitle only need to exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.card.PlumPocketCardView;

import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;
import viewutils.ViewLookup;

public final class LeftCtaClickedEvent implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final PlumMaterialButton pmbContinue;

  @NonNull
  public final PlumPocketCardView ppcvCard;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * bind passes the same object as both rootView and mlSuccess. mlSuccess, flEmojiContainer,
   * tvCancelDescription and tvTitle are accepted but not assigned.
   */
  private LeftCtaClickedEvent(@NonNull MotionLayout rootView,
      @NonNull FrameLayout flEmojiContainer, @NonNull MotionLayout mlSuccess,
      @NonNull PlumMaterialButton pmbContinue, @NonNull PlumPocketCardView ppcvCard,
      @NonNull TextView tvCancelDescription, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pmbContinue = pmbContinue;
    this.ppcvCard = ppcvCard;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftCtaClickedEvent inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only provides layout parameters. attachToParent true
    // calls addView on parent directly, so it must then be non-null.
    View root = inflater.inflate(LayoutIds.fragment_welcome_saver_success_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftCtaClickedEvent bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in id.
    int id;
    // The first null lookup breaks out with id naming that view. For example, a missing ppcv_card
    // stops the block before tv_cancel_description is searched.
    missingId: {
      id = ViewIds.fl_emoji_container;
      FrameLayout elEmojiContainer = (FrameLayout) ViewLookup.findChildViewById(id, rootView);
      if (elEmojiContainer == null) {
        break missingId;
      }

      // No lookup is made here: the root itself serves as mlSuccess, so this step cannot break
      // out. A root that is not a MotionLayout throws ClassCastException instead.
      MotionLayout mlSuccess = (MotionLayout) rootView;

      id = ViewIds.pmb_continue;
      PlumMaterialButton pmbContinue =
          (PlumMaterialButton) ViewLookup.findChildViewById(id, rootView);
      if (pmbContinue == null) {
        break missingId;
      }

      id = ViewIds.ppcv_card;
      PlumPocketCardView ppcvCard = (PlumPocketCardView) ViewLookup.findChildViewById(id, rootView);
      if (ppcvCard == null) {
        break missingId;
      }

      id = ViewIds.tv_cancel_description;
      TextView tvCancelDescription = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvCancelDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as mlSuccess, both already cast to
      // MotionLayout.
      return new LeftCtaClickedEvent(mlSuccess, elEmojiContainer, mlSuccess, pmbContinue, ppcvCard,
          tvCancelDescription, tvSubtitle, tvTitle);
    }
    // Reached only through a break, with id still holding the lookup that returned null, which
    // getResourceName turns into a resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
