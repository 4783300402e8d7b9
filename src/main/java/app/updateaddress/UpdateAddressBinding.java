/*
 * Binds the views of the update-address screen layout. inflate inflates
 * LayoutIds.fragment_update_address and hands the root to bind, which looks up seventeen child
 * views by ID. Only if all of them are present does bind wrap them, with the root, in an instance
 * whose fields are final. A missing view raises NullPointerException naming its resource, and
 * getRoot exposes the root through the ViewBinding interface.
 */
package app.updateaddress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

import app.ids.AddressIds;
import app.ids.LayoutIds;

/**
 * Every field is final and set only by the private constructor, so instances come only from bind,
 * called directly or through inflate.
 */
public final class UpdateAddressBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root must be a ConstraintLayout, because bind casts the passed view; a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText addressLineThreeEditText;

  @NonNull
  public final TextInputEditText addressLineTwoEditText;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final TextInputEditText countyEditText;

  @NonNull
  public final TextInputEditText postcodeEditText;

  @NonNull
  public final TextInputEditText yourAddressEditText;

  @NonNull
  public final PlumMaterialButton doneButton;

  @NonNull
  public final PlumMaterialButton findMyAddressButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The TextInputLayout fields are looked up by their own IDs, separately from the edit texts, so
   * bind checks each one for presence independently.
   */
  @NonNull
  public final TextInputLayout addressLineThreeLayout;

  @NonNull
  public final TextInputLayout addressLineTwoLayout;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputLayout countyLayout;

  @NonNull
  public final TextInputLayout enterYourAddressLayout;

  @NonNull
  public final TextInputLayout postcodeLayout;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView enterAddressTextView;

  /**
   * The constructor only assigns fields; all null checks happen in bind before it runs.
   */
  private UpdateAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addressLineThreeEditText,
      @NonNull TextInputEditText addressLineTwoEditText, @NonNull TextInputEditText cityEditText,
      @NonNull TextInputEditText countyEditText, @NonNull TextInputEditText postcodeEditText,
      @NonNull TextInputEditText yourAddressEditText, @NonNull PlumMaterialButton doneButton,
      @NonNull PlumMaterialButton findMyAddressButton, @NonNull NestedScrollView scrollView,
      @NonNull TextInputLayout addressLineThreeLayout,
      @NonNull TextInputLayout addressLineTwoLayout, @NonNull TextInputLayout cityLayout,
      @NonNull TextInputLayout countyLayout, @NonNull TextInputLayout enterYourAddressLayout,
      @NonNull TextInputLayout postcodeLayout, @NonNull PlumToolbar toolbar,
      @NonNull TextView enterAddressTextView) {
    this.rootView = rootView;
    this.addressLineThreeEditText = addressLineThreeEditText;
    this.addressLineTwoEditText = addressLineTwoEditText;
    this.cityEditText = cityEditText;
    this.countyEditText = countyEditText;
    this.postcodeEditText = postcodeEditText;
    this.yourAddressEditText = yourAddressEditText;
    this.doneButton = doneButton;
    this.findMyAddressButton = findMyAddressButton;
    this.scrollView = scrollView;
    this.addressLineThreeLayout = addressLineThreeLayout;
    this.addressLineTwoLayout = addressLineTwoLayout;
    this.cityLayout = cityLayout;
    this.countyLayout = countyLayout;
    this.enterYourAddressLayout = enterYourAddressLayout;
    this.postcodeLayout = postcodeLayout;
    this.toolbar = toolbar;
    this.enterAddressTextView = enterAddressTextView;
  }

  /**
   * Returning the ConstraintLayout satisfies ViewBinding, so generic binding code can reach the
   * root without knowing this class.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflation always passes false for attaching and then calls addView only when attachToParent is
   * set. parent may be null only when attachToParent is false, since addView is invoked on it.
   */
  @NonNull
  public static UpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters, while the returned view
    // stays the layout root rather than the parent.
    View root = inflater.inflate(LayoutIds.fragment_update_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing ID still throws even though the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before searching. When a lookup returns null, the break leaves
   * id holding the first missing view's ID and skips all later lookups.
   */
  @NonNull
  public static UpdateAddressBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the failure path after the block can still read
    // the last ID tried.
    int id;
    // The success path returns from inside this block, so reaching the code after it always means
    // some view was missing.
    missingId: {
      id = AddressIds.et_address_line_three;
      // If the view found has another type, the cast throws ClassCastException instead of
      // producing the missing-view error.
      TextInputEditText addressLineThreeEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressLineThreeEditText == null) {
        break missingId;
      }

      id = AddressIds.et_address_line_two;
      TextInputEditText addressLineTwoEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressLineTwoEditText == null) {
        break missingId;
      }

      id = AddressIds.et_city;
      TextInputEditText cityEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = AddressIds.et_county;
      TextInputEditText countyEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (countyEditText == null) {
        break missingId;
      }

      id = AddressIds.et_postcode;
      TextInputEditText postcodeEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (postcodeEditText == null) {
        break missingId;
      }

      id = AddressIds.et_your_address;
      TextInputEditText yourAddressEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (yourAddressEditText == null) {
        break missingId;
      }

      // Lookups run in a fixed order. For example, if both et_city and mb_done are absent, the
      // error names et_city, because that ID is checked first.
      id = AddressIds.mb_done;
      PlumMaterialButton doneButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = AddressIds.mb_find_my_address;
      PlumMaterialButton findMyAddressButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (findMyAddressButton == null) {
        break missingId;
      }

      id = AddressIds.nsv_scroller;
      NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AddressIds.til_address_line_three;
      TextInputLayout addressLineThreeLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressLineThreeLayout == null) {
        break missingId;
      }

      id = AddressIds.til_address_line_two;
      TextInputLayout addressLineTwoLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressLineTwoLayout == null) {
        break missingId;
      }

      id = AddressIds.til_city;
      TextInputLayout cityLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = AddressIds.til_county;
      TextInputLayout countyLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (countyLayout == null) {
        break missingId;
      }

      id = AddressIds.til_enter_your_address;
      TextInputLayout enterYourAddressLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (enterYourAddressLayout == null) {
        break missingId;
      }

      id = AddressIds.til_postcode;
      TextInputLayout postcodeLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (postcodeLayout == null) {
        break missingId;
      }

      id = AddressIds.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AddressIds.tv_enter_address;
      TextView enterAddressTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (enterAddressTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup has succeeded.
      return new UpdateAddressBinding((ConstraintLayout) rootView, addressLineThreeEditText,
          addressLineTwoEditText, cityEditText, countyEditText, postcodeEditText, yourAddressEditText,
          doneButton, findMyAddressButton, scrollView, addressLineThreeLayout, addressLineTwoLayout,
          cityLayout, countyLayout, enterYourAddressLayout, postcodeLayout, toolbar,
          enterAddressTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. If
    // the ID has no resource name, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
