/*
 * Wraps the switch-with-title layout in typed fields. inflate attaches the layout to a parent and
 * passes that parent to bind. bind looks up the switch and the title by id and throws, naming the
 * first missing id, if either is absent.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.renterio.ui.R;

import java.util.Objects;

public final class ViewPlumSwitchButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SwitchMaterial switchButton;

  @NonNull
  public final TextView tvSwitchTitle;

  /**
   * Only bind calls this, and only after both lookups succeed.
   */
  private ViewPlumSwitchButtonBinding(@NonNull View rootView,
      @NonNull SwitchMaterial switchButton, @NonNull TextView tvSwitchTitle) {
    this.rootView = rootView;
    this.switchButton = switchButton;
    this.tvSwitchTitle = tvSwitchTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumSwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflating with a parent attaches the views to it, and bind then searches from that parent,
    // so getRoot returns the parent itself.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_plum_switch_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlumSwitchButtonBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break here leaves the first missing id for the exception
    // message.
    missingId: {
      id = R.id.switch_button;
      SwitchMaterial switchButton = (SwitchMaterial) rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_switch_title;
      TextView tvSwitchTitle = (TextView) rootView.findViewById(id);
      if (tvSwitchTitle == null) {
        break missingId;
      }

      return new ViewPlumSwitchButtonBinding(rootView, switchButton, tvSwitchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
