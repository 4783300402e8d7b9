/*
 * Binds the eighteen views of the fragment_loan_previous_address layout to typed fields. The views
 * are six address entry fields, each with a wrapping input layout, plus a scroller, two buttons, a
 * toolbar and two text views. inflate builds the tree and passes its root to bind. bind finds each
 * id in field-name order and creates the binding only if all eighteen exist. Otherwise it throws
 * with the name of the first missing id. The entry fields and layouts here are the library
 * TextInputEditText and TextInputLayout types, not custom subclasses.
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

/**
 * bind is the only way to create an instance, because the constructor is private. All fields are
 * final, so each one keeps the view found at bind time.
 */
public final class FragmentLoanPreviousAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each entry field is a separate lookup from the TextInputLayout of the same line. bind checks
   * each id on its own, not how the two are nested.
   */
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
  public final NestedScrollView nsvScroller;

  @NonNull
  public final PlumMaterialButton pmbDone;

  @NonNull
  public final PlumMaterialButton pmbFindMyAddress;

  @NonNull
  public final TextInputLayout tilAddressLineThree;

  @NonNull
  public final TextInputLayout tilAddressLineTwo;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCounty;

  /**
   * The name of this field does not follow its entry field, etYourAddress. The id it is looked up
   * under is til_enter_your_address.
   */
  @NonNull
  public final TextInputLayout tilEnterYourAddress;

  @NonNull
  public final TextInputLayout tilPostcode;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvEnterAddress;

  @NonNull
  public final TextView tvPreviousAddress;

  /**
   * Receives the eighteen views after bind has null-checked them, and only assigns them.
   */
  private FragmentLoanPreviousAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etAddressLineThree,
      @NonNull TextInputEditText etAddressLineTwo, @NonNull TextInputEditText etCity,
      @NonNull TextInputEditText etCounty, @NonNull TextInputEditText etPostcode,
      @NonNull TextInputEditText etYourAddress, @NonNull NestedScrollView nsvScroller,
      @NonNull PlumMaterialButton pmbDone, @NonNull PlumMaterialButton pmbFindMyAddress,
      @NonNull TextInputLayout tilAddressLineThree,
      @NonNull TextInputLayout tilAddressLineTwo, @NonNull TextInputLayout tilCity,
      @NonNull TextInputLayout tilCounty, @NonNull TextInputLayout tilEnterYourAddress,
      @NonNull TextInputLayout tilPostcode, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvEnterAddress, @NonNull TextView tvPreviousAddress) {
    this.rootView = rootView;
    this.etAddressLineThree = etAddressLineThree;
    this.etAddressLineTwo = etAddressLineTwo;
    this.etCity = etCity;
    this.etCounty = etCounty;
    this.etPostcode = etPostcode;
    this.etYourAddress = etYourAddress;
    this.nsvScroller = nsvScroller;
    this.pmbDone = pmbDone;
    this.pmbFindMyAddress = pmbFindMyAddress;
    this.tilAddressLineThree = tilAddressLineThree;
    this.tilAddressLineTwo = tilAddressLineTwo;
    this.tilCity = tilCity;
    this.tilCounty = tilCounty;
    this.tilEnterYourAddress = tilEnterYourAddress;
    this.tilPostcode = tilPostcode;
    this.toolbar = toolbar;
    this.tvEnterAddress = tvEnterAddress;
    this.tvPreviousAddress = tvPreviousAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, which has already been cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentLoanPreviousAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanPreviousAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so the parent only supplies layout params
    // here. The addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loan_previous_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static FragmentLoanPreviousAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run alphabetically by field name, not in on-screen order. Example: if only til_city
    // were missing, eleven lookups succeed first, from et_address_line_three through
    // til_address_line_two. id then holds R.id.til_city, and the six lookups after it are skipped.
    missingId: {
      id = R.id.et_address_line_three;
      // The cast assumes the view under this id is a TextInputEditText. A view of another class
      // gives ClassCastException instead of the missing-view error.
      TextInputEditText etAddressLineThree = (TextInputEditText) rootView.findViewById(id);
      if (etAddressLineThree == null) {
        break missingId;
      }

      id = R.id.et_address_line_two;
      TextInputEditText etAddressLineTwo = (TextInputEditText) rootView.findViewById(id);
      if (etAddressLineTwo == null) {
        break missingId;
      }

      id = R.id.et_city;
      TextInputEditText etCity = (TextInputEditText) rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_county;
      TextInputEditText etCounty = (TextInputEditText) rootView.findViewById(id);
      if (etCounty == null) {
        break missingId;
      }

      id = R.id.et_postcode;
      TextInputEditText etPostcode = (TextInputEditText) rootView.findViewById(id);
      if (etPostcode == null) {
        break missingId;
      }

      id = R.id.et_your_address;
      TextInputEditText etYourAddress = (TextInputEditText) rootView.findViewById(id);
      if (etYourAddress == null) {
        break missingId;
      }

      id = R.id.nsv_scroller;
      NestedScrollView nsvScroller = (NestedScrollView) rootView.findViewById(id);
      if (nsvScroller == null) {
        break missingId;
      }

      // pmb_done and pmb_find_my_address are looked up one after the other. If both are missing,
      // only pmb_done is named.
      id = R.id.pmb_done;
      PlumMaterialButton pmbDone = (PlumMaterialButton) rootView.findViewById(id);
      if (pmbDone == null) {
        break missingId;
      }

      id = R.id.pmb_find_my_address;
      PlumMaterialButton pmbFindMyAddress = (PlumMaterialButton) rootView.findViewById(id);
      if (pmbFindMyAddress == null) {
        break missingId;
      }

      id = R.id.til_address_line_three;
      TextInputLayout tilAddressLineThree = (TextInputLayout) rootView.findViewById(id);
      if (tilAddressLineThree == null) {
        break missingId;
      }

      id = R.id.til_address_line_two;
      TextInputLayout tilAddressLineTwo = (TextInputLayout) rootView.findViewById(id);
      if (tilAddressLineTwo == null) {
        break missingId;
      }

      id = R.id.til_city;
      TextInputLayout tilCity = (TextInputLayout) rootView.findViewById(id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.til_county;
      TextInputLayout tilCounty = (TextInputLayout) rootView.findViewById(id);
      if (tilCounty == null) {
        break missingId;
      }

      id = R.id.til_enter_your_address;
      TextInputLayout tilEnterYourAddress = (TextInputLayout) rootView.findViewById(id);
      if (tilEnterYourAddress == null) {
        break missingId;
      }

      id = R.id.til_postcode;
      TextInputLayout tilPostcode = (TextInputLayout) rootView.findViewById(id);
      if (tilPostcode == null) {
        break missingId;
      }

      // This id is shared by name with the other loan screens, but it is resolved only within this
      // rootView.
      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_enter_address;
      TextView tvEnterAddress = (TextView) rootView.findViewById(id);
      if (tvEnterAddress == null) {
        break missingId;
      }

      id = R.id.tv_previous_address;
      TextView tvPreviousAddress = (TextView) rootView.findViewById(id);
      if (tvPreviousAddress == null) {
        break missingId;
      }

      // This line is reached only when all eighteen lookups found a view. If rootView is not a
      // ConstraintLayout, the cast throws ClassCastException here.
      return new FragmentLoanPreviousAddressBinding((ConstraintLayout) rootView,
          etAddressLineThree, etAddressLineTwo, etCity, etCounty, etPostcode, etYourAddress,
          nsvScroller, pmbDone, pmbFindMyAddress, tilAddressLineThree, tilAddressLineTwo, tilCity,
          tilCounty, tilEnterYourAddress, tilPostcode, toolbar, tvEnterAddress, tvPreviousAddress);
    }
    // Converts the id whose lookup returned null into its package:type/entry resource name, so the
    // message names the view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so code that handles an incomplete layout
    // must catch that type. All views found earlier are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
