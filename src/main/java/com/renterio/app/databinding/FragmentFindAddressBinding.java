/*
 * Binds the fragment_find_address layout into one object of typed view references: a
 * ConstraintLayout root holding a postcode field, its TextInputLayout, a button and a toolbar.
 * Callers inflate through either overload, each of which calls bind on the new root, or call bind
 * directly on a view inflated elsewhere.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentFindAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etPostcode;

  @NonNull
  public final PlumMaterialButton mbFindMyAddress;

  @NonNull
  public final TextInputLayout tilPostcode;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * Only reachable from bind, after all four lookups succeeded.
   */
  private FragmentFindAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etPostcode, @NonNull PlumMaterialButton mbFindMyAddress,
      @NonNull TextInputLayout tilPostcode, @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.etPostcode = etPostcode;
    this.mbFindMyAddress = mbFindMyAddress;
    this.tilPostcode = tilPostcode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attachment, so the returned
    // root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting a non-null parent shape
    // the root's layout params. The addView below then attaches the root only when asked, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_find_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindAddressBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its ID.
    int id;
    // Lookups run in the order et_postcode, mb_find_my_address, til_postcode, toolbar. If
    // et_postcode is found but the button is not, id is left at R.id.mb_find_my_address and the
    // message below names that view.
    missingId: {
      id = R.id.et_postcode;
      TextInputEditText etPostcode = rootView.findViewById(id);
      if (etPostcode == null) {
        break missingId;
      }

      id = R.id.mb_find_my_address;
      PlumMaterialButton mbFindMyAddress = rootView.findViewById(id);
      if (mbFindMyAddress == null) {
        break missingId;
      }

      id = R.id.til_postcode;
      TextInputLayout tilPostcode = rootView.findViewById(id);
      if (tilPostcode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentFindAddressBinding((ConstraintLayout) rootView, etPostcode,
          mbFindMyAddress, tilPostcode, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
