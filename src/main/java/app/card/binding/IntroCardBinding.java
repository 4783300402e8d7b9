/*
 * Binds the card intro screen: a ConstraintLayout root with an icon image, a continue button, a
 * toolbar and two content text views. A caller either calls inflate, which creates the tree and
 * passes it to bind, or hands an existing root to bind directly. bind requires the five children
 * in a fixed order, builds the binding once all are found, and otherwise throws a
 * NullPointerException carrying the missing id's resource name.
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

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

public final class IntroCardBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvContentTitle;

  /**
   * rootView and rootLayout are the same ConstraintLayout, passed twice by bind; the child views
   * arrive already checked for null.
   */
  private IntroCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivContentIcon,
      @NonNull PlumMaterialButton mbContinue, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvContentSubtitle, @NonNull TextView tvContentTitle) {
    this.rootView = rootView;
    this.mbContinue = mbContinue;
    this.toolbar = toolbar;
    this.tvContentTitle = tvContentTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so the returned
    // root is always the layout's own root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_intro_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroCardBinding bind(@NonNull View rootView) {
    // The root cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before missing children are considered.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // On a missing child, id holds the view id that was not found.
    int id;
    // Any null lookup below breaks out of this block, bypassing the constructor and falling
    // through to the exception.
    missingId: {
      id = ViewIds.iv_content_icon;
      // findChildViewById returns null when no view under rootView has this id; a found view of
      // another type makes the cast throw ClassCastException.
      ImageView ivContentIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivContentIcon == null) {
        break missingId;
      }

      id = ViewIds.mb_continue;
      PlumMaterialButton mbContinue = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mbContinue == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // tv_content_subtitle is required for bind to succeed, like every other child checked here.
      id = ViewIds.tv_content_subtitle;
      TextView tvContentSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvContentSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_content_title;
      TextView tvContentTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      // Runs only when all five lookups found their views, so no @NonNull field is left null.
      return new IntroCardBinding(rootLayout, rootLayout, ivContentIcon, mbContinue, toolbar,
          tvContentSubtitle, tvContentTitle);
    }
    // Example: if iv_content_icon is found but mb_continue is not, id equals ViewIds.mb_continue,
    // the last three lookups are skipped, and getResourceName supplies the package:type/name
    // string appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
