/*
 * Holds typed references to the views of the about-you onboarding layout, so callers reach them
 * without repeated lookups. A caller either calls inflate, which builds the layout and hands its
 * root to bind, or calls bind on a root it already has. bind looks up each required child id in a
 * fixed order and stops at the first one that is absent, throwing with that id's resource name. If
 * every id is found, it builds an instance whose final fields never change afterwards.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.component.PlumNestedScrollView;
import com.renterio.ui.view.emoji.PlumEmojiTextInputLayout;
import com.renterio.ui.view.list_item.PlumMenuRow;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class AboutYouBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton addBeneficiary;

  @NonNull
  public final PlumMaterialButton continueButton;

  /**
   * The menu rows keep shorter names than their ids: employmentStatus, firstName, lastName and
   * title hold the rows found under pmr_employment_status, pmr_user_first_name, pmr_user_last_name
   * and pmr_user_title.
   */
  @NonNull
  public final PlumMenuRow employmentStatus;

  @NonNull
  public final PlumMenuRow firstName;

  @NonNull
  public final PlumMenuRow lastName;

  @NonNull
  public final PlumMenuRow title;

  @NonNull
  public final PlumNestedScrollView contentScroll;

  @NonNull
  public final RecyclerView beneficiaries;

  /**
   * This is the inner edit text from tiet_nin rather than its surrounding input layout, so callers
   * read and write the text through it directly.
   */
  @NonNull
  public final TextInputEditText nin;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * argument is null when the fields are assigned.
   */
  private AboutYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumEmojiTextInputLayout petilNin,
      @NonNull PlumMaterialButton pmbAddBeneficiary,
      @NonNull PlumMaterialButton pmbContinue,
      @NonNull PlumMenuRow pmrEmploymentStatus,
      @NonNull PlumMenuRow pmrUserFirstName,
      @NonNull PlumMenuRow pmrUserLastName,
      @NonNull PlumMenuRow pmrUserTitle,
      @NonNull PlumNestedScrollView pnsvContent,
      @NonNull RecyclerView rvBeneficiaries,
      @NonNull TextInputEditText tietNin,
      @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.addBeneficiary = pmbAddBeneficiary;
    this.continueButton = pmbContinue;
    this.employmentStatus = pmrEmploymentStatus;
    this.firstName = pmrUserFirstName;
    this.lastName = pmrUserLastName;
    this.title = pmrUserTitle;
    this.contentScroll = pnsvContent;
    this.beneficiaries = rvBeneficiaries;
    this.nin = tietNin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutYouBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view. Adding happens below only when asked, and parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(LayoutIds.fragment_sipp_on_boarding_about_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the root was attached, so both paths return the same kind of
    // instance.
    return bind(root);
  }

  @NonNull
  public static AboutYouBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this labelled block leaves
    // id naming the view that was missing. For example, if every view but the toolbar exists, the
    // first ten lookups pass and id ends as ViewIds.toolbar.
    missingId: {
      id = ViewIds.petil_nin;
      PlumEmojiTextInputLayout petilNin = ViewBindings.findChildViewById(rootView, id);
      if (petilNin == null) {
        break missingId;
      }

      id = ViewIds.pmb_add_beneficiary;
      PlumMaterialButton pmbAddBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (pmbAddBeneficiary == null) {
        break missingId;
      }

      id = ViewIds.pmb_continue;
      PlumMaterialButton pmbContinue = ViewBindings.findChildViewById(rootView, id);
      if (pmbContinue == null) {
        break missingId;
      }

      id = ViewIds.pmr_employment_status;
      PlumMenuRow pmrEmploymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (pmrEmploymentStatus == null) {
        break missingId;
      }

      id = ViewIds.pmr_user_first_name;
      PlumMenuRow pmrUserFirstName = ViewBindings.findChildViewById(rootView, id);
      if (pmrUserFirstName == null) {
        break missingId;
      }

      id = ViewIds.pmr_user_last_name;
      PlumMenuRow pmrUserLastName = ViewBindings.findChildViewById(rootView, id);
      if (pmrUserLastName == null) {
        break missingId;
      }

      id = ViewIds.pmr_user_title;
      PlumMenuRow pmrUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (pmrUserTitle == null) {
        break missingId;
      }

      id = ViewIds.pnsv_content;
      PlumNestedScrollView pnsvContent = ViewBindings.findChildViewById(rootView, id);
      if (pnsvContent == null) {
        break missingId;
      }

      id = ViewIds.rv_beneficiaries;
      RecyclerView rvBeneficiaries = ViewBindings.findChildViewById(rootView, id);
      if (rvBeneficiaries == null) {
        break missingId;
      }

      id = ViewIds.tiet_nin;
      TextInputEditText tietNin = ViewBindings.findChildViewById(rootView, id);
      if (tietNin == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      PlumToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when every child id was found.
      return new AboutYouBinding((ConstraintLayout) rootView, petilNin, pmbAddBeneficiary,
          pmbContinue, pmrEmploymentStatus, pmrUserFirstName, pmrUserLastName, pmrUserTitle,
          pnsvContent, rvBeneficiaries, tietNin, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, which
    // is then raised as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
