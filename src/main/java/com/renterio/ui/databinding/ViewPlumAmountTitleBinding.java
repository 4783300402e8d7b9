/*
 * Holds typed references to the three child views of the amount-title layout so callers need not
 * look them up by id. inflate adds the layout's views straight into the given parent and then
 * binds against that parent, so the parent itself becomes the root. bind can also be called alone
 * on any view that already contains the three ids. It fails fast with a NullPointerException
 * naming the first id it cannot find.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;
import com.renterio.ui.text.PlumTickerView;
import com.renterio.ui.views.PlumEmojiImageView;

import java.util.Objects;

public final class ViewPlumAmountTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PlumEmojiImageView peivAmountImage;

  @NonNull
  public final PlumTickerView tvAmount;

  @NonNull
  public final TextView tvAmountSubtitle;

  private ViewPlumAmountTitleBinding(@NonNull View rootView,
      @NonNull PlumEmojiImageView peivAmountImage, @NonNull PlumTickerView tvAmount,
      @NonNull TextView tvAmountSubtitle) {
    this.rootView = rootView;
    this.peivAmountImage = peivAmountImage;
    this.tvAmount = tvAmount;
    this.tvAmountSubtitle = tvAmountSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumAmountTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the two-argument inflate attaches the views to a non-null parent, and
    // bind then searches that parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_plum_amount_title, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlumAmountTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.peiv_amount_image;
      PlumEmojiImageView peivAmountImage = rootView.findViewById(id);
      if (peivAmountImage == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      PlumTickerView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_subtitle;
      TextView tvAmountSubtitle = rootView.findViewById(id);
      if (tvAmountSubtitle == null) {
        break missingId;
      }

      return new ViewPlumAmountTitleBinding(rootView, peivAmountImage, tvAmount, tvAmountSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
