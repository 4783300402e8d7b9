package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

import java.util.Objects;

public final class ViewPlumPinComponentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llPinDrawablesContainer;

  private ViewPlumPinComponentBinding(@NonNull View rootView,
      @NonNull LinearLayout llPinDrawablesContainer) {
    this.rootView = rootView;
    this.llPinDrawablesContainer = llPinDrawablesContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates into parent and binds to parent, so getRoot() returns parent itself and parent must
   * be non-null.
   */
  @NonNull
  public static ViewPlumPinComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_plum_pin_component, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlumPinComponentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If ll_pin_drawables_container is not found, control jumps to the throw. The throw names the
    // id by its resource name.
    missingId: {
      id = R.id.ll_pin_drawables_container;
      LinearLayout llPinDrawablesContainer = rootView.findViewById(id);
      if (llPinDrawablesContainer == null) {
        break missingId;
      }

      return new ViewPlumPinComponentBinding((View) rootView, llPinDrawablesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
