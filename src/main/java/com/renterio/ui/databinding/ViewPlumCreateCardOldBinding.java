/*
 * Binds a create-card layout whose image view has the id imageView; its title and subtitle ids are
 * the same ones ViewPlumCreateCardBinding looks up. inflate attaches the layout's views into the
 * supplied parent and binds from that parent, so the parent is the root. bind checks the image,
 * then the subtitle, then the title. It throws a NullPointerException with the resource name of
 * the first view it cannot find.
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

public final class ViewPlumCreateCardOldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvCardViewSubtitle;

  @NonNull
  public final TextView tvCardViewTitle;

  private ViewPlumCreateCardOldBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull TextView tvCardViewSubtitle, @NonNull TextView tvCardViewTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvCardViewSubtitle = tvCardViewSubtitle;
    this.tvCardViewTitle = tvCardViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumCreateCardOldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The layout view_plum_create_card_old is attached into parent; the returned view is ignored
    // because bind searches from parent.
    inflater.inflate(R.layout.view_plum_create_card_old, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlumCreateCardOldBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The image is checked first, so a layout lacking both it and a text view reports imageView
      // in the exception.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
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

      return new ViewPlumCreateCardOldBinding(rootView, imageView, tvCardViewSubtitle,
          tvCardViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
