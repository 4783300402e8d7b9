/*
 * Binds the address entry screen's layout. bind finds sixteen required views beneath a
 * LinearLayout root (seven text inputs, three input layouts, two text views, two buttons, a menu
 * row and the toolbar) and hands them to a private constructor. Each field is non-null once built,
 * because bind throws before the constructor runs if any lookup fails. The fields are public and
 * final, so callers read the views directly and a binding never swaps a view it holds.
 */
package com.renterio.address.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;
import com.renterio.ui.view.list_item.PlumMenuRow;

/**
 * Holds the views of fragment_retrieve_address that RetrieveAddressFragment and its collectors
 * (TitleCollector, ObservePropertyResultEmitter, ObservePropertyEnabledEmitter,
 * ObservePropertyVisibilityEmitter) read.
 */
public final class FragmentRetrieveAddressBinding implements ViewBinding {
  /**
   * Private, unlike the views, so the root is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * countryEditText and pmrCountry are separate views with separate ids, and the layout must
   * contain both.
   */
  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final TextInputEditText countryEditText;

  @NonNull
  public final TextInputEditText countyEditText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText line1EditText;

  @NonNull
  public final TextInputEditText line2EditText;

  @NonNull
  public final TextInputEditText line3EditText;

  @NonNull
  public final PlumMaterialButton mbFindMyAddress;

  @NonNull
  public final PlumMenuRow pmrCountry;

  @NonNull
  public final TextInputEditText postalCodeEditText;

  @NonNull
  public final PlumMaterialButton submitButton;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilCounty;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvEnterAddress;

  /**
   * Called only from bind, after every lookup has succeeded. The argument order must match the
   * fields it fills: seven arguments share the type TextInputEditText, so a swap would still
   * compile.
   */
  private FragmentRetrieveAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText cityEditText, @NonNull TextInputEditText countryEditText,
      @NonNull TextInputEditText countyEditText, @NonNull TextView headerText,
      @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText line1EditText,
      @NonNull TextInputEditText line2EditText, @NonNull TextInputEditText line3EditText,
      @NonNull PlumMaterialButton mbFindMyAddress, @NonNull PlumMenuRow pmrCountry,
      @NonNull TextInputEditText postalCodeEditText, @NonNull PlumMaterialButton submitButton,
      @NonNull TextInputLayout tilCountry, @NonNull TextInputLayout tilCounty,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvEnterAddress) {
    this.rootView = rootView;
    this.cityEditText = cityEditText;
    this.countryEditText = countryEditText;
    this.countyEditText = countyEditText;
    this.headerText = headerText;
    this.inputLayout = inputLayout;
    this.line1EditText = line1EditText;
    this.line2EditText = line2EditText;
    this.line3EditText = line3EditText;
    this.mbFindMyAddress = mbFindMyAddress;
    this.pmrCountry = pmrCountry;
    this.postalCodeEditText = postalCodeEditText;
    this.submitButton = submitButton;
    this.tilCountry = tilCountry;
    this.tilCounty = tilCounty;
    this.toolbar = toolbar;
    this.tvEnterAddress = tvEnterAddress;
  }

  /**
   * Returns the root narrowed to LinearLayout, which still satisfies the View return type of the
   * interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in a fixed order and stops at the first miss, so the exception names only
   * that one view even if several are absent. For a layout missing both city_edit_text and
   * toolbar, the message names city_edit_text.
   */
  @NonNull
  public static FragmentRetrieveAddressBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw below,
    // with id still set to the view that failed.
    missingId: {
      id = R.id.city_edit_text;
      TextInputEditText cityEditText = rootView.findViewById(id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.country_edit_text;
      TextInputEditText countryEditText = rootView.findViewById(id);
      if (countryEditText == null) {
        break missingId;
      }

      id = R.id.county_edit_text;
      TextInputEditText countyEditText = rootView.findViewById(id);
      if (countyEditText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.line1_edit_text;
      TextInputEditText line1EditText = rootView.findViewById(id);
      if (line1EditText == null) {
        break missingId;
      }

      id = R.id.line2_edit_text;
      TextInputEditText line2EditText = rootView.findViewById(id);
      if (line2EditText == null) {
        break missingId;
      }

      id = R.id.line3_edit_text;
      TextInputEditText line3EditText = rootView.findViewById(id);
      if (line3EditText == null) {
        break missingId;
      }

      // Buttons are found the same way as the fields. findViewById searches the root and its
      // descendants, so how deeply a view is nested in the layout does not matter.
      id = R.id.mb_find_my_address;
      PlumMaterialButton mbFindMyAddress = rootView.findViewById(id);
      if (mbFindMyAddress == null) {
        break missingId;
      }

      id = R.id.pmr_country;
      PlumMenuRow pmrCountry = rootView.findViewById(id);
      if (pmrCountry == null) {
        break missingId;
      }

      id = R.id.postal_code_edit_text;
      TextInputEditText postalCodeEditText = rootView.findViewById(id);
      if (postalCodeEditText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      PlumMaterialButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.til_country;
      TextInputLayout tilCountry = rootView.findViewById(id);
      if (tilCountry == null) {
        break missingId;
      }

      id = R.id.til_county;
      TextInputLayout tilCounty = rootView.findViewById(id);
      if (tilCounty == null) {
        break missingId;
      }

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

      // Casts the root it was given, not a found view, so a root of any other class throws
      // ClassCastException here, after all sixteen lookups have succeeded.
      return new FragmentRetrieveAddressBinding((LinearLayout) rootView, cityEditText,
          countryEditText, countyEditText, headerText, inputLayout, line1EditText, line2EditText,
          line3EditText, mbFindMyAddress, pmrCountry, postalCodeEditText, submitButton, tilCountry,
          tilCounty, toolbar, tvEnterAddress);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
