/*
 * Binds the views of the view_plum_promo_large_title layout into typed fields so callers avoid
 * repeated lookups. inflate adds the layout's views straight into a caller-supplied parent and
 * then binds that parent, so the parent itself becomes the root. bind checks the five required
 * children in a fixed order and throws a NullPointerException naming the first one it cannot find,
 * so a partly filled binding is never returned.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

import java.util.Objects;

public final class ViewPlumPromoLargeTitleBinding implements ViewBinding {
  /**
   * Root passed to bind; after inflate this is the parent that received the layout's views, not a
   * view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EmojiTextView etv;

  @NonNull
  public final ImageView ivPattern;

  @NonNull
  public final TextView tvCardLabel;

  @NonNull
  public final TextView tvCardViewSubtitle;

  @NonNull
  public final TextView tvCardViewTitle;

  private ViewPlumPromoLargeTitleBinding(@NonNull View rootView, @NonNull EmojiTextView etv,
      @NonNull ImageView ivPattern, @NonNull TextView tvCardLabel,
      @NonNull TextView tvCardViewSubtitle, @NonNull TextView tvCardViewTitle) {
    this.rootView = rootView;
    this.etv = etv;
    this.ivPattern = ivPattern;
    this.tvCardLabel = tvCardLabel;
    this.tvCardViewSubtitle = tvCardViewSubtitle;
    this.tvCardViewTitle = tvCardViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumPromoLargeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // Given a non-null root and no attach flag, this overload attaches the inflated views to
    // parent, which is why bind then searches parent and keeps it as the root.
    inflater.inflate(R.layout.view_plum_promo_large_title, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlumPromoLargeTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Lookups run etv, iv_pattern, tv_card_label, tv_card_view_subtitle, tv_card_view_title; if
    // etv exists but iv_pattern does not, control leaves here with id equal to R.id.iv_pattern and
    // the later three are never looked up.
    missingId: {
      id = R.id.etv;
      EmojiTextView etv = rootView.findViewById(id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.iv_pattern;
      ImageView ivPattern = rootView.findViewById(id);
      if (ivPattern == null) {
        break missingId;
      }

      id = R.id.tv_card_label;
      TextView tvCardLabel = rootView.findViewById(id);
      if (tvCardLabel == null) {
        break missingId;
      }

      id = R.id.tv_card_view_subtitle;
      TextView tvCardViewSubtitle = rootView.findViewById(id);
      if (tvCardViewSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_card_view_title;
      TextView tvCardViewTitle = rootView.findViewById(id);
      if (tvCardViewTitle == null) {
        break missingId;
      }

      return new ViewPlumPromoLargeTitleBinding(rootView, etv, ivPattern, tvCardLabel,
          tvCardViewSubtitle, tvCardViewTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so in that example
    // the message ends in id/iv_pattern rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
