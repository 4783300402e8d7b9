/*
 * Binds a list row made of a tick image and a text view. inflate adds the layout's content into a
 * required parent and binds that parent, so the parent is the root. bind finds the two children by
 * id and throws naming the first missing one.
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

public final class ViewListElementBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvConnectingText;

  private ViewListElementBinding(@NonNull View rootView, @NonNull ImageView ivTick,
      @NonNull TextView tvConnectingText) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.tvConnectingText = tvConnectingText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListElementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the content is attached into it and it becomes the
    // root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_list_element, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewListElementBinding bind(@NonNull View rootView) {
    int id;
    // If iv_tick is missing, the text lookup is skipped and the message names iv_tick; if both
    // exist, the binding is returned from inside the block.
    missingId: {
      id = R.id.iv_tick;
      ImageView ivTick = (ImageView) rootView.findViewById(id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tv_connecting_text;
      TextView tvConnectingText = (TextView) rootView.findViewById(id);
      if (tvConnectingText == null) {
        break missingId;
      }

      return new ViewListElementBinding(rootView, ivTick, tvConnectingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
