/*
 * Binds the three views of the progress state layout to typed fields. inflate attaches the layout
 * to a non-null parent and binds from it; bind fails with an exception naming the first id it
 * cannot find.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

import java.util.Objects;

public final class ViewProgressbarStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ProgressBar pbConnecting;

  @NonNull
  public final TextView tvConnectingText;

  /**
   * Reached only from bind, once all three views exist.
   */
  private ViewProgressbarStateBinding(@NonNull View rootView, @NonNull ImageView ivTick,
      @NonNull ProgressBar pbConnecting, @NonNull TextView tvConnectingText) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.pbConnecting = pbConnecting;
    this.tvConnectingText = tvConnectingText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressbarStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_progressbar_state, parent);
    // Binding from parent rather than from an inflated view means getRoot returns the parent
    // passed in.
    return bind(parent);
  }

  @NonNull
  public static ViewProgressbarStateBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in the order iv_tick, pb_connecting, tv_connecting_text. If both the bar
    // and the text are missing, only pb_connecting is reported, because the search stops at the
    // first failure.
    missingId: {
      id = R.id.iv_tick;
      ImageView ivTick = (ImageView) rootView.findViewById(id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.pb_connecting;
      ProgressBar pbConnecting = (ProgressBar) rootView.findViewById(id);
      if (pbConnecting == null) {
        break missingId;
      }

      id = R.id.tv_connecting_text;
      TextView tvConnectingText = (TextView) rootView.findViewById(id);
      if (tvConnectingText == null) {
        break missingId;
      }

      return new ViewProgressbarStateBinding(rootView, ivTick, pbConnecting, tvConnectingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
