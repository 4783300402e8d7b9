/*
 * Holds typed references to the views of the signup details layout that this code looks up, so
 * callers reach each input, group, button and label through a final field instead of repeated id
 * lookups. Both inflate overloads build the view tree from R.layout.fragment_signup_details and
 * pass its root to bind. bind resolves each required id below that root, then hands the results to
 * the private constructor. If any id is absent, bind throws before an instance exists, so a
 * returned binding has every field set; the host shows getRoot and reads the fields afterwards.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

/**
 * Instances come only from inflate or bind, because the constructor is private; no field is ever
 * reassigned, so each keeps pointing at the same view object for the binding's life.
 */
public final class FragmentSignupDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, after the cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cntDateOfBirth;

  @NonNull
  public final ConstraintLayout cntNationality;

  @NonNull
  public final TextInputEditText etAddressLineThree;

  @NonNull
  public final TextInputEditText etAddressLineTwo;

  @NonNull
  public final TextInputEditText etCasualName;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etCountry;

  @NonNull
  public final TextInputEditText etCounty;

  @NonNull
  public final TextInputEditText etFirstName;

  /**
   * Typed as EmojiTextView rather than TextInputEditText like the other et-prefixed fields, so it
   * offers no edit-field methods.
   */
  @NonNull
  public final EmojiTextView etKnowEachOtherTitle;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPostcode;

  @NonNull
  public final TextInputEditText etPostcodeAlt;

  @NonNull
  public final TextInputEditText etYourAddress;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting
   * visibility on one of these three groups shows or hides that whole set at once rather than view
   * by view.
   */
  @NonNull
  public final Group groupCountry;

  @NonNull
  public final Group groupNonUkPostcode;

  @NonNull
  public final Group groupUkPostcode;

  @NonNull
  public final ImageView ivDateOfBirth;

  @NonNull
  public final ImageView ivNationality;

  @NonNull
  public final LinearLayout llNationalities;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final PlumMaterialButton mbFindMyAddress;

  @NonNull
  public final NestedScrollView nsvSignupDetails;

  @NonNull
  public final TextInputLayout tiLastName;

  @NonNull
  public final TextInputLayout tilAddressLineThree;

  @NonNull
  public final TextInputLayout tilAddressLineTwo;

  @NonNull
  public final TextInputLayout tilCasualName;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilCounty;

  @NonNull
  public final TextInputLayout tilEnterYourAddress;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilPostcode;

  @NonNull
  public final TextInputLayout tilPostcodeAlt;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvDateOfBirthTitle;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEnterAddress;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvNationalityName;

  /**
   * Held as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewItemDivider;

  /**
   * Takes the views bind has already resolved and does no checking itself, so the non-null
   * guarantee on the fields rests on bind having run its lookups first.
   */
  private FragmentSignupDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntDateOfBirth, @NonNull ConstraintLayout cntNationality,
      @NonNull TextInputEditText etAddressLineThree, @NonNull TextInputEditText etAddressLineTwo,
      @NonNull TextInputEditText etCasualName, @NonNull TextInputEditText etCity,
      @NonNull TextInputEditText etCountry, @NonNull TextInputEditText etCounty,
      @NonNull TextInputEditText etFirstName, @NonNull EmojiTextView etKnowEachOtherTitle,
      @NonNull TextInputEditText etLastName, @NonNull TextInputEditText etPostcode,
      @NonNull TextInputEditText etPostcodeAlt, @NonNull TextInputEditText etYourAddress,
      @NonNull Group groupCountry, @NonNull Group groupNonUkPostcode,
      @NonNull Group groupUkPostcode, @NonNull ImageView ivDateOfBirth,
      @NonNull ImageView ivNationality, @NonNull LinearLayout llNationalities,
      @NonNull PlumMaterialButton mbContinue, @NonNull PlumMaterialButton mbFindMyAddress,
      @NonNull NestedScrollView nsvSignupDetails, @NonNull TextInputLayout tiLastName,
      @NonNull TextInputLayout tilAddressLineThree, @NonNull TextInputLayout tilAddressLineTwo,
      @NonNull TextInputLayout tilCasualName, @NonNull TextInputLayout tilCity,
      @NonNull TextInputLayout tilCountry, @NonNull TextInputLayout tilCounty,
      @NonNull TextInputLayout tilEnterYourAddress, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilPostcode, @NonNull TextInputLayout tilPostcodeAlt,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvDateOfBirth,
      @NonNull TextView tvDateOfBirthTitle, @NonNull TextView tvEdit, @NonNull TextView tvEnterAddress,
      @NonNull TextView tvNationality, @NonNull TextView tvNationalityName,
      @NonNull View viewItemDivider) {
    // Plain reference assignments: the fields point at the live views in the tree, so changes made
    // through a field show on screen.
    this.rootView = rootView;
    this.cntDateOfBirth = cntDateOfBirth;
    this.cntNationality = cntNationality;
    this.etAddressLineThree = etAddressLineThree;
    this.etAddressLineTwo = etAddressLineTwo;
    this.etCasualName = etCasualName;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etCounty = etCounty;
    this.etFirstName = etFirstName;
    this.etKnowEachOtherTitle = etKnowEachOtherTitle;
    this.etLastName = etLastName;
    this.etPostcode = etPostcode;
    this.etPostcodeAlt = etPostcodeAlt;
    this.etYourAddress = etYourAddress;
    this.groupCountry = groupCountry;
    this.groupNonUkPostcode = groupNonUkPostcode;
    this.groupUkPostcode = groupUkPostcode;
    this.ivDateOfBirth = ivDateOfBirth;
    this.ivNationality = ivNationality;
    this.llNationalities = llNationalities;
    this.mbContinue = mbContinue;
    this.mbFindMyAddress = mbFindMyAddress;
    this.nsvSignupDetails = nsvSignupDetails;
    this.tiLastName = tiLastName;
    this.tilAddressLineThree = tilAddressLineThree;
    this.tilAddressLineTwo = tilAddressLineTwo;
    this.tilCasualName = tilCasualName;
    this.tilCity = tilCity;
    this.tilCountry = tilCountry;
    this.tilCounty = tilCounty;
    this.tilEnterYourAddress = tilEnterYourAddress;
    this.tilFirstName = tilFirstName;
    this.tilPostcode = tilPostcode;
    this.tilPostcodeAlt = tilPostcodeAlt;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDateOfBirthTitle = tvDateOfBirthTitle;
    this.tvEdit = tvEdit;
    this.tvEnterAddress = tvEnterAddress;
    this.tvNationality = tvNationality;
    this.tvNationalityName = tvNationalityName;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, LayoutInflater does not turn the
   * root's layout_ attributes into LayoutParams, and nothing is attached.
   */
  @NonNull
  public static FragmentSignupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build the root's LayoutParams from it, but
    // attachment is left false here and done by addView below, so the returned value is the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_signup_details, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, not only one from inflate; rootView is
   * cast to ConstraintLayout only at construction, so a root of another type fails with
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragmentSignupDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // Each break skips the return and lands on the throw after the block, with id still holding
    // the id that failed.
    missingId: {
      // id is written before each lookup, so whichever check breaks out leaves exactly that id for
      // the error message.
      id = R.id.cnt_date_of_birth;
      // findViewById searches rootView and its descendants and casts the result to the declared
      // type; a view with the right id but a different class raises ClassCastException here
      // instead of the missing-view error.
      ConstraintLayout cntDateOfBirth = rootView.findViewById(id);
      if (cntDateOfBirth == null) {
        break missingId;
      }

      // Lookups run in field-name order, so the error names the earliest missing id in this
      // sequence, not the first in the layout file.
      id = R.id.cnt_nationality;
      ConstraintLayout cntNationality = rootView.findViewById(id);
      if (cntNationality == null) {
        break missingId;
      }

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

      id = R.id.et_casual_name;
      TextInputEditText etCasualName = rootView.findViewById(id);
      if (etCasualName == null) {
        break missingId;
      }

      id = R.id.et_city;
      TextInputEditText etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_country;
      TextInputEditText etCountry = rootView.findViewById(id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.et_county;
      TextInputEditText etCounty = rootView.findViewById(id);
      if (etCounty == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      TextInputEditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_know_each_other_title;
      EmojiTextView etKnowEachOtherTitle = rootView.findViewById(id);
      if (etKnowEachOtherTitle == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_postcode;
      TextInputEditText etPostcode = rootView.findViewById(id);
      if (etPostcode == null) {
        break missingId;
      }

      id = R.id.et_postcode_alt;
      TextInputEditText etPostcodeAlt = rootView.findViewById(id);
      if (etPostcodeAlt == null) {
        break missingId;
      }

      id = R.id.et_your_address;
      TextInputEditText etYourAddress = rootView.findViewById(id);
      if (etYourAddress == null) {
        break missingId;
      }

      id = R.id.group_country;
      Group groupCountry = rootView.findViewById(id);
      if (groupCountry == null) {
        break missingId;
      }

      id = R.id.group_nonUkPostcode;
      Group groupNonUkPostcode = rootView.findViewById(id);
      if (groupNonUkPostcode == null) {
        break missingId;
      }

      id = R.id.group_ukPostcode;
      Group groupUkPostcode = rootView.findViewById(id);
      if (groupUkPostcode == null) {
        break missingId;
      }

      id = R.id.iv_date_of_birth;
      ImageView ivDateOfBirth = rootView.findViewById(id);
      if (ivDateOfBirth == null) {
        break missingId;
      }

      id = R.id.iv_nationality;
      ImageView ivNationality = rootView.findViewById(id);
      if (ivNationality == null) {
        break missingId;
      }

      id = R.id.ll_nationalities;
      LinearLayout llNationalities = rootView.findViewById(id);
      if (llNationalities == null) {
        break missingId;
      }

      id = R.id.mb_continue;
      PlumMaterialButton mbContinue = rootView.findViewById(id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.mb_find_my_address;
      PlumMaterialButton mbFindMyAddress = rootView.findViewById(id);
      if (mbFindMyAddress == null) {
        break missingId;
      }

      id = R.id.nsv_signup_details;
      NestedScrollView nsvSignupDetails = rootView.findViewById(id);
      if (nsvSignupDetails == null) {
        break missingId;
      }

      id = R.id.ti_last_name;
      TextInputLayout tiLastName = rootView.findViewById(id);
      if (tiLastName == null) {
        break missingId;
      }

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

      id = R.id.til_casual_name;
      TextInputLayout tilCasualName = rootView.findViewById(id);
      if (tilCasualName == null) {
        break missingId;
      }

      id = R.id.til_city;
      TextInputLayout tilCity = rootView.findViewById(id);
      if (tilCity == null) {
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

      id = R.id.til_enter_your_address;
      TextInputLayout tilEnterYourAddress = rootView.findViewById(id);
      if (tilEnterYourAddress == null) {
        break missingId;
      }

      id = R.id.til_first_name;
      TextInputLayout tilFirstName = rootView.findViewById(id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.til_postcode;
      TextInputLayout tilPostcode = rootView.findViewById(id);
      if (tilPostcode == null) {
        break missingId;
      }

      id = R.id.til_postcode_alt;
      TextInputLayout tilPostcodeAlt = rootView.findViewById(id);
      if (tilPostcodeAlt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date_of_birth;
      TextView tvDateOfBirth = rootView.findViewById(id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_date_of_birth_title;
      TextView tvDateOfBirthTitle = rootView.findViewById(id);
      if (tvDateOfBirthTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_enter_address;
      TextView tvEnterAddress = rootView.findViewById(id);
      if (tvEnterAddress == null) {
        break missingId;
      }

      id = R.id.tv_nationality;
      TextView tvNationality = rootView.findViewById(id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tv_nationality_name;
      TextView tvNationalityName = rootView.findViewById(id);
      if (tvNationalityName == null) {
        break missingId;
      }

      id = R.id.view_item_divider;
      // This is the last of forty-three lookups; reaching the return below means every required
      // view was found.
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // The cast of rootView happens here, after the lookups, so a root of the wrong type surfaces
      // only once every id has been found.
      return new FragmentSignupDetailsBinding((ConstraintLayout) rootView, cntDateOfBirth,
          cntNationality, etAddressLineThree, etAddressLineTwo, etCasualName, etCity, etCountry,
          etCounty, etFirstName, etKnowEachOtherTitle, etLastName, etPostcode, etPostcodeAlt,
          etYourAddress, groupCountry, groupNonUkPostcode, groupUkPostcode, ivDateOfBirth,
          ivNationality, llNationalities, mbContinue, mbFindMyAddress, nsvSignupDetails, tiLastName,
          tilAddressLineThree, tilAddressLineTwo, tilCasualName, tilCity, tilCountry, tilCounty,
          tilEnterYourAddress, tilFirstName, tilPostcode, tilPostcodeAlt, toolbar, tvAddress,
          tvDateOfBirth, tvDateOfBirthTitle, tvEdit, tvEnterAddress, tvNationality,
          tvNationalityName, viewItemDivider);
    }
    // getResourceName turns the numeric id into its resource name for a readable message; example:
    // if et_city and tv_edit were both absent, the lookups stop at et_city, so only that id is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built and nothing is returned; callers see a missing layout view as a
    // NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
