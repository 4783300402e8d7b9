/*
 * Binds the views of an alert card layout that is inflated straight into a caller-supplied parent,
 * so the parent doubles as the binding's root. inflate adds the layout's children to that parent
 * and then hands the parent to bind, which looks up the subtitle, thumbnail and title in that
 * order and throws on the first one it cannot find.
 */
package app.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.cardactivation.LayoutIds;
import app.cardactivation.ViewIds;

import com.renterio.ui.view.emoji.PlumEmojiImageView;

public final class CardAlertBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView etvSubtitle;

  @NonNull
  public final PlumEmojiImageView peivThumb;

  @NonNull
  public final TextView tvTitle;

  private CardAlertBinding(@NonNull View rootView, @NonNull TextView etvSubtitle,
      @NonNull PlumEmojiImageView peivThumb, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.etvSubtitle = etvSubtitle;
    this.peivThumb = peivThumb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static CardAlertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated non-null, yet a Java caller can still pass null; this check
    // raises the error here, with the message "parent", before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated children to parent, which is why bind
    // receives parent rather than a separate inflated root.
    inflater.inflate(LayoutIds.view_card_alert, parent);
    return bind(parent);
  }

  @NonNull
  public static CardAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.etv_subtitle;
      TextView etvSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etvSubtitle == null) {
        break missingId;
      }

      id = ViewIds.peiv_thumb;
      PlumEmojiImageView peivThumb = (PlumEmojiImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (peivThumb == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CardAlertBinding(rootView, etvSubtitle, peivThumb, tvTitle);
    }
    // Reached only through a break; id still holds the resource id whose lookup returned null, and
    // getResourceName turns it into a readable "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
