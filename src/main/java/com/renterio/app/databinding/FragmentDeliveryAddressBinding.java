/*
 * Binds fragment_delivery_address, whose root is a MotionLayout, to a nested card binding and a
 * toolbar. inflate creates the tree and passes it to bind. bind requires the ll_card and toolbar
 * ids, throws with the resource name of the first one absent, and otherwise builds the instance.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final IncludeCardBinding llCard;

  /**
   * Same object as rootView. bind takes it from the root itself rather than by id, so it can never
   * be reported missing.
   */
  @NonNull
  public final MotionLayout root;

  @NonNull
  public final PlumToolbar toolbar;

  private FragmentDeliveryAddressBinding(@NonNull MotionLayout rootView,
      @NonNull IncludeCardBinding llCard, @NonNull MotionLayout root, @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.llCard = llCard;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind casts. A non-null parent
    // only supplies layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_card;
      View llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }
      // The card is wrapped in IncludeCardBinding before the toolbar lookup, so that binding is
      // built even when the toolbar check then fails.
      IncludeCardBinding binding_llCard = IncludeCardBinding.bind(llCard);

      MotionLayout root = (MotionLayout) rootView;

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentDeliveryAddressBinding((MotionLayout) rootView, binding_llCard, root,
          toolbar);
    }
    // id holds whichever of ll_card or toolbar was last attempted, which is the one that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
