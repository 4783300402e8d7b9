/*
 * Inflates the pin component layout into a parent that the caller must supply. It then binds a
 * LinearLayout container and four PlumDotView fields from the parent's view tree. bind checks
 * ll_pin_drawables_container first, then pdv_1 to pdv_4 in order, and throws a
 * NullPointerException naming the first missing id. On success the parent becomes the binding's
 * root.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;
import com.renterio.ui.pinComponent.PlumDotView;

import java.util.Objects;

public final class ViewPlumPinComponentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llPinDrawablesContainer;

  /**
   * The four dot views are separate fields found by separate ids. bind does not check that they
   * sit inside llPinDrawablesContainer, only that each one exists somewhere under the root.
   */
  @NonNull
  public final PlumDotView pdv1;

  @NonNull
  public final PlumDotView pdv2;

  @NonNull
  public final PlumDotView pdv3;

  @NonNull
  public final PlumDotView pdv4;

  private ViewPlumPinComponentBinding(@NonNull View rootView,
      @NonNull LinearLayout llPinDrawablesContainer, @NonNull PlumDotView pdv1,
      @NonNull PlumDotView pdv2, @NonNull PlumDotView pdv3, @NonNull PlumDotView pdv4) {
    this.rootView = rootView;
    this.llPinDrawablesContainer = llPinDrawablesContainer;
    this.pdv1 = pdv1;
    this.pdv2 = pdv2;
    this.pdv3 = pdv3;
    this.pdv4 = pdv4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with the parent as root, which attaches the layout to it, then binds against the
   * parent itself, so getRoot returns the caller's container.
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
    // Example: if pdv_1 and pdv_2 resolve but pdv_3 does not, the block exits with id equal to
    // R.id.pdv_3 and pdv_4 is never looked up.
    missingId: {
      id = R.id.ll_pin_drawables_container;
      LinearLayout llPinDrawablesContainer = rootView.findViewById(id);
      if (llPinDrawablesContainer == null) {
        break missingId;
      }

      id = R.id.pdv_1;
      PlumDotView pdv1 = rootView.findViewById(id);
      if (pdv1 == null) {
        break missingId;
      }

      id = R.id.pdv_2;
      PlumDotView pdv2 = rootView.findViewById(id);
      if (pdv2 == null) {
        break missingId;
      }

      id = R.id.pdv_3;
      PlumDotView pdv3 = rootView.findViewById(id);
      if (pdv3 == null) {
        break missingId;
      }

      id = R.id.pdv_4;
      PlumDotView pdv4 = rootView.findViewById(id);
      if (pdv4 == null) {
        break missingId;
      }

      return new ViewPlumPinComponentBinding(rootView, llPinDrawablesContainer, pdv1, pdv2,
          pdv3, pdv4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
