/*
 * Holds typed references to the views of the fragment_update_details layout: its text inputs and
 * their wrappers, labels, images, a scroll view, a menu row, a toolbar and a button. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up each required view by
 * ID in a fixed order and only then calls the private constructor, so a binding never holds a null
 * field. bind can also be called on a tree that was inflated elsewhere. Every field is final and
 * is set once, so a binding does not change after it is built.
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
import androidx.core.widget.NestedScrollView;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentUpdateDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot. bind casts the passed view to
   * ConstraintLayout only in its final constructor call, so a root of another type throws
   * ClassCastException after all child lookups have already succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cntDateOfBirth;

  @NonNull
  public final ConstraintLayout cntNationality;

  @NonNull
  public final TextInputEditText etCasualName;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  /**
   * Typed as EmojiTextView, unlike the TextInputEditText fields around it, and bind casts the
   * found view to that type.
   */
  @NonNull
  public final EmojiTextView etKnowEachOtherTitle;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final ImageView ivDateOfBirth;

  @NonNull
  public final ImageView ivNationality;

  @NonNull
  public final LinearLayout llNationalities;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final NestedScrollView nsvUpdateDetails;

  @NonNull
  public final PlumMenuRow pmrAddress;

  @NonNull
  public final TextInputLayout tiLastName;

  @NonNull
  public final TextInputLayout tilCasualName;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvDateOfBirthTitle;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvNationalityName;

  /**
   * Declared as plain View, so bind accepts whatever view type the layout puts under
   * view_item_divider.
   */
  @NonNull
  public final View viewItemDivider;

  /**
   * Only bind calls this, after every lookup has returned non-null. Several neighbouring
   * parameters share a type, for example five TextView and four TextInputLayout arguments, so a
   * swapped argument would still compile; the order here must match the call in bind.
   */
  private FragmentUpdateDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntDateOfBirth, @NonNull ConstraintLayout cntNationality,
      @NonNull TextInputEditText etCasualName, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etFirstName, @NonNull EmojiTextView etKnowEachOtherTitle,
      @NonNull TextInputEditText etLastName, @NonNull ImageView ivDateOfBirth,
      @NonNull ImageView ivNationality, @NonNull LinearLayout llNationalities,
      @NonNull PlumMaterialButton mbContinue, @NonNull NestedScrollView nsvUpdateDetails,
      @NonNull PlumMenuRow pmrAddress, @NonNull TextInputLayout tiLastName,
      @NonNull TextInputLayout tilCasualName, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilFirstName, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvDateOfBirth,
      @NonNull TextView tvDateOfBirthTitle, @NonNull TextView tvNationality,
      @NonNull TextView tvNationalityName, @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.cntDateOfBirth = cntDateOfBirth;
    this.cntNationality = cntNationality;
    this.etCasualName = etCasualName;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etKnowEachOtherTitle = etKnowEachOtherTitle;
    this.etLastName = etLastName;
    this.ivDateOfBirth = ivDateOfBirth;
    this.ivNationality = ivNationality;
    this.llNationalities = llNationalities;
    this.mbContinue = mbContinue;
    this.nsvUpdateDetails = nsvUpdateDetails;
    this.pmrAddress = pmrAddress;
    this.tiLastName = tiLastName;
    this.tilCasualName = tilCasualName;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDateOfBirthTitle = tvDateOfBirthTitle;
    this.tvNationality = tvNationality;
    this.tvNationalityName = tvNationalityName;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, already cast.
    return rootView;
  }

  @NonNull
  public static FragmentUpdateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container to build LayoutParams from the
    // root's layout attributes, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: the parent, when given, only supplies LayoutParams. Attaching
    // is done by hand below, so the view handed to bind is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_update_details, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup fails, the block is left with id still
    // naming the missing view, and the code after the block turns it into a readable name.
    int id;
    // Labeled block that gives every missing view a single exit: each null check breaks out, skips
    // the constructor call and falls through to the throw. Lookups run in this fixed order, so
    // only the first missing ID is reported. For example, if et_email is absent, the three lookups
    // before it succeed, id is left as R.id.et_email, and the message names et_email even if later
    // views are missing too.
    missingId: {
      id = R.id.cnt_date_of_birth;
      // findViewById searches rootView and its descendants. If the view found under this ID has a
      // different type, the cast throws ClassCastException, which is a separate failure from the
      // missing-view path.
      ConstraintLayout cntDateOfBirth = (ConstraintLayout) rootView.findViewById(id);
      if (cntDateOfBirth == null) {
        break missingId;
      }

      id = R.id.cnt_nationality;
      ConstraintLayout cntNationality = (ConstraintLayout) rootView.findViewById(id);
      if (cntNationality == null) {
        break missingId;
      }

      id = R.id.et_casual_name;
      TextInputEditText etCasualName = (TextInputEditText) rootView.findViewById(id);
      if (etCasualName == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = (TextInputEditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      TextInputEditText etFirstName = (TextInputEditText) rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_know_each_other_title;
      EmojiTextView etKnowEachOtherTitle = (EmojiTextView) rootView.findViewById(id);
      if (etKnowEachOtherTitle == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditText etLastName = (TextInputEditText) rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.iv_date_of_birth;
      ImageView ivDateOfBirth = (ImageView) rootView.findViewById(id);
      if (ivDateOfBirth == null) {
        break missingId;
      }

      id = R.id.iv_nationality;
      ImageView ivNationality = (ImageView) rootView.findViewById(id);
      if (ivNationality == null) {
        break missingId;
      }

      id = R.id.ll_nationalities;
      LinearLayout llNationalities = (LinearLayout) rootView.findViewById(id);
      if (llNationalities == null) {
        break missingId;
      }

      id = R.id.mb_continue;
      PlumMaterialButton mbContinue = (PlumMaterialButton) rootView.findViewById(id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.nsv_update_details;
      NestedScrollView nsvUpdateDetails = (NestedScrollView) rootView.findViewById(id);
      if (nsvUpdateDetails == null) {
        break missingId;
      }

      id = R.id.pmr_address;
      PlumMenuRow pmrAddress = (PlumMenuRow) rootView.findViewById(id);
      if (pmrAddress == null) {
        break missingId;
      }

      id = R.id.ti_last_name;
      TextInputLayout tiLastName = (TextInputLayout) rootView.findViewById(id);
      if (tiLastName == null) {
        break missingId;
      }

      id = R.id.til_casual_name;
      TextInputLayout tilCasualName = (TextInputLayout) rootView.findViewById(id);
      if (tilCasualName == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = (TextInputLayout) rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_first_name;
      TextInputLayout tilFirstName = (TextInputLayout) rootView.findViewById(id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date_of_birth;
      TextView tvDateOfBirth = (TextView) rootView.findViewById(id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_date_of_birth_title;
      TextView tvDateOfBirthTitle = (TextView) rootView.findViewById(id);
      if (tvDateOfBirthTitle == null) {
        break missingId;
      }

      id = R.id.tv_nationality;
      TextView tvNationality = (TextView) rootView.findViewById(id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tv_nationality_name;
      TextView tvNationalityName = (TextView) rootView.findViewById(id);
      if (tvNationalityName == null) {
        break missingId;
      }

      id = R.id.view_item_divider;
      // No cast is needed because the field is a plain View.
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // Reached only when all 24 lookups have succeeded. This cast is the only check of the root's
      // type.
      return new FragmentUpdateDetailsBinding((ConstraintLayout) rootView, cntDateOfBirth,
          cntNationality, etCasualName, etEmail, etFirstName, etKnowEachOtherTitle, etLastName,
          ivDateOfBirth, ivNationality, llNationalities, mbContinue, nsvUpdateDetails, pmrAddress,
          tiLastName, tilCasualName, tilEmail, tilFirstName, toolbar, tvAddress, tvDateOfBirth,
          tvDateOfBirthTitle, tvNationality, tvNationalityName, viewItemDivider);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException. The missing ID appears only in its
    // message, for example the prefix followed by a name ending in id/et_email.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
