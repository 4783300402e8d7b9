/*
 * Collects the seventeen views of the address update form (six text fields, six input layouts, two
 * buttons, a scroll container, a toolbar and a label) under a ConstraintLayout root. The inflate
 * overloads build the view tree from the layout and pass its root to bind, which can also be used
 * on a tree inflated elsewhere. bind resolves each required ID once, in the order the fields are
 * declared. Any view the layout lacks stops binding with an exception naming that ID, so the
 * public fields are never null.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentUpdateAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etAddressLineThree;

  @NonNull
  public final TextInputEditText etAddressLineTwo;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etCounty;

  @NonNull
  public final TextInputEditText etPostcode;

  @NonNull
  public final TextInputEditText etYourAddress;

  @NonNull
  public final PlumMaterialButton mbDone;

  @NonNull
  public final PlumMaterialButton mbFindMyAddress;

  @NonNull
  public final NestedScrollView nsvScroller;

  @NonNull
  public final TextInputLayout tilAddressLineThree;

  @NonNull
  public final TextInputLayout tilAddressLineTwo;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCounty;

  @NonNull
  public final TextInputLayout tilEnterYourAddress;

  @NonNull
  public final TextInputLayout tilPostcode;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvEnterAddress;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and it runs
   * only after every lookup has succeeded.
   */
  private FragmentUpdateAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etAddressLineThree, @NonNull TextInputEditText etAddressLineTwo,
      @NonNull TextInputEditText etCity, @NonNull TextInputEditText etCounty,
      @NonNull TextInputEditText etPostcode, @NonNull TextInputEditText etYourAddress,
      @NonNull PlumMaterialButton mbDone, @NonNull PlumMaterialButton mbFindMyAddress,
      @NonNull NestedScrollView nsvScroller, @NonNull TextInputLayout tilAddressLineThree,
      @NonNull TextInputLayout tilAddressLineTwo, @NonNull TextInputLayout tilCity,
      @NonNull TextInputLayout tilCounty, @NonNull TextInputLayout tilEnterYourAddress,
      @NonNull TextInputLayout tilPostcode, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvEnterAddress) {
    this.rootView = rootView;
    this.etAddressLineThree = etAddressLineThree;
    this.etAddressLineTwo = etAddressLineTwo;
    this.etCity = etCity;
    this.etCounty = etCounty;
    this.etPostcode = etPostcode;
    this.etYourAddress = etYourAddress;
    this.mbDone = mbDone;
    this.mbFindMyAddress = mbFindMyAddress;
    this.nsvScroller = nsvScroller;
    this.tilAddressLineThree = tilAddressLineThree;
    this.tilAddressLineTwo = tilAddressLineTwo;
    this.tilCity = tilCity;
    this.tilCounty = tilCounty;
    this.tilEnterYourAddress = tilEnterYourAddress;
    this.tilPostcode = tilPostcode;
    this.toolbar = toolbar;
    this.tvEnterAddress = tvEnterAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and nothing is attached; the
    // caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater create layout params for that parent
    // without adding the view. The add is done just below and needs parent to be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_update_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id at the first view not found;
    // views after it are not searched.
    missingId: {
      id = R.id.et_address_line_three;
      TextInputEditText etAddressLineThree = rootView.findViewById(id);
      if (etAddressLineThree == null) {
        break missingId;
      }

      id = R.id.et_address_line_two;
      TextInputEditText etAddressLineTwo = rootView.findViewById(id);
      if (etAddressLineTwo == null) {
        break missingId;
      }

      id = R.id.et_city;
      TextInputEditText etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_county;
      TextInputEditText etCounty = rootView.findViewById(id);
      if (etCounty == null) {
        break missingId;
      }

      id = R.id.et_postcode;
      TextInputEditText etPostcode = rootView.findViewById(id);
      if (etPostcode == null) {
        break missingId;
      }

      id = R.id.et_your_address;
      TextInputEditText etYourAddress = rootView.findViewById(id);
      if (etYourAddress == null) {
        break missingId;
      }

      id = R.id.mb_done;
      PlumMaterialButton mbDone = rootView.findViewById(id);
      if (mbDone == null) {
        break missingId;
      }

      id = R.id.mb_find_my_address;
      PlumMaterialButton mbFindMyAddress = rootView.findViewById(id);
      if (mbFindMyAddress == null) {
        break missingId;
      }

      id = R.id.nsv_scroller;
      NestedScrollView nsvScroller = rootView.findViewById(id);
      if (nsvScroller == null) {
        break missingId;
      }

      // Input layouts are looked up separately from the edit texts, so a layout that keeps one but
      // drops the other still fails here.
      id = R.id.til_address_line_three;
      TextInputLayout tilAddressLineThree = rootView.findViewById(id);
      if (tilAddressLineThree == null) {
        break missingId;
      }

      id = R.id.til_address_line_two;
      TextInputLayout tilAddressLineTwo = rootView.findViewById(id);
      if (tilAddressLineTwo == null) {
        break missingId;
      }

      id = R.id.til_city;
      TextInputLayout tilCity = rootView.findViewById(id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.til_county;
      TextInputLayout tilCounty = rootView.findViewById(id);
      if (tilCounty == null) {
        break missingId;
      }

      id = R.id.til_enter_your_address;
      TextInputLayout tilEnterYourAddress = rootView.findViewById(id);
      if (tilEnterYourAddress == null) {
        break missingId;
      }

      id = R.id.til_postcode;
      TextInputLayout tilPostcode = rootView.findViewById(id);
      if (tilPostcode == null) {
        break missingId;
      }

      // The toolbar ID is the same constant the other bindings use, but findViewById searches only
      // this root and its descendants, so it resolves within this tree.
      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_enter_address;
      TextView tvEnterAddress = rootView.findViewById(id);
      if (tvEnterAddress == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; parameters of the same type,
      // such as the TextInputEditText ones, would accept a swapped view without a compile error.
      return new FragmentUpdateAddressBinding((ConstraintLayout) rootView, etAddressLineThree,
          etAddressLineTwo, etCity, etCounty, etPostcode, etYourAddress, mbDone, mbFindMyAddress,
          nsvScroller, tilAddressLineThree, tilAddressLineTwo, tilCity, tilCounty, tilEnterYourAddress,
          tilPostcode, toolbar, tvEnterAddress);
    }
    // For example, if et_county is missing, the first three lookups succeed, the fourth breaks
    // with id set to et_county, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown here instead of returning a partly filled binding, so callers never
    // receive one with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
