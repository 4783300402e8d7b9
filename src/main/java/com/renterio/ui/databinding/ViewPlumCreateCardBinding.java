/*
 * Binds the create-card layout's action image and its title and subtitle text views. inflate adds
 * the layout's views into the supplied parent and then binds from that parent, so getRoot returns
 * the parent. bind checks iv_action, then the subtitle, then the title, and throws a
 * NullPointerException naming the first id not found.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

import java.util.Objects;

public final class ViewPlumCreateCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView tvCardViewSubtitle;

  @NonNull
  public final TextView tvCardViewTitle;

  private ViewPlumCreateCardBinding(@NonNull View rootView, @NonNull ImageView ivAction,
      @NonNull TextView tvCardViewSubtitle, @NonNull TextView tvCardViewTitle) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.tvCardViewSubtitle = tvCardViewSubtitle;
    this.tvCardViewTitle = tvCardViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumCreateCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", since the inflated views must be
    // attached to it for the lookups to find them.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_plum_create_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlumCreateCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_action;
      ImageView ivAction = rootView.findViewById(id);
      if (ivAction == null) {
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

      // Reached only after all three lookups returned non-null views.
      return new ViewPlumCreateCardBinding(rootView, ivAction, tvCardViewSubtitle, tvCardViewTitle);
    }
    // The int id is turned into its resource name, which ends in id/ followed by the entry, for
    // example id/iv_action when the image view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
