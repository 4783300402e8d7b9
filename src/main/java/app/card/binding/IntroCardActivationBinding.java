/*
 * Binds the intro screen of card activation: a ConstraintLayout root with an image view, a
 * MaterialButton, a toolbar and two text views. inflate builds the tree and passes its root to
 * bind, which checks the five children in a fixed order and constructs the binding only when all
 * exist. A missing child ends the search at once with a NullPointerException naming that child's
 * id.
 */
package app.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cardactivation.LayoutIds;
import app.cardactivation.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.renterio.ui.view.appbar.PlumToolbar;

public final class IntroCardActivationBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton mbActivateCard;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * bind supplies the same ConstraintLayout as rootView and rootLayout; the other arguments are
   * children that bind has already checked for null.
   */
  private IntroCardActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivContent, @NonNull MaterialButton mbActivateCard,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mbActivateCard = mbActivateCard;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroCardActivationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params without attaching it, so root is the
    // layout's own root; attachToParent true then adds it and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_intro_card_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroCardActivationBinding bind(@NonNull View rootView) {
    // Casting before the lookups means a root of the wrong type fails with ClassCastException
    // before any missing-child check.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // On a missing child, id holds the view id that was not found.
    int id;
    // Breaking out of this block on a null lookup skips the constructor; the lines after it run
    // only on failure.
    missingId: {
      id = ViewIds.iv_content;
      // iv_content must be present for bind to succeed; the cast throws ClassCastException if a
      // view with this id is not an ImageView.
      ImageView ivContent = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = ViewIds.mb_activate_card;
      MaterialButton mbActivateCard = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mbActivateCard == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_subtitle;
      TextView tvSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new IntroCardActivationBinding(rootLayout, rootLayout, ivContent, mbActivateCard,
          toolbar, tvSubtitle, tvTitle);
    }
    // Example: with iv_content and mb_activate_card found but no toolbar, id equals
    // ViewIds.toolbar, tv_subtitle and tv_title are never looked up, and the message carries
    // toolbar's package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
