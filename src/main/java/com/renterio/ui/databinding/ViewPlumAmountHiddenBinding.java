/*
 * Binds an emoji text view and a ticker view found under a caller's container. inflate adds the
 * layout into a required parent and binds the parent as the root. bind finds both children by id
 * and throws naming the first one absent.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;
import com.renterio.ui.text.PlumTickerView;

import java.util.Objects;

public final class ViewPlumAmountHiddenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EmojiTextView etv;

  @NonNull
  public final PlumTickerView ptv;

  private ViewPlumAmountHiddenBinding(@NonNull View rootView, @NonNull EmojiTextView etv,
      @NonNull PlumTickerView ptv) {
    this.rootView = rootView;
    this.etv = etv;
    this.ptv = ptv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumAmountHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, since it both receives the inflated content and becomes the
    // binding root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_plum_amount_hidden, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlumAmountHiddenBinding bind(@NonNull View rootView) {
    int id;
    // etv is looked up first, so if both views are missing the message names etv; a found view of
    // the wrong type fails its cast instead.
    missingId: {
      id = R.id.etv;
      EmojiTextView etv = (EmojiTextView) rootView.findViewById(id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.ptv;
      PlumTickerView ptv = (PlumTickerView) rootView.findViewById(id);
      if (ptv == null) {
        break missingId;
      }

      return new ViewPlumAmountHiddenBinding(rootView, etv, ptv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
