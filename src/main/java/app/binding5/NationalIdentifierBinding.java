/*
 * Binds the fragment_national_identifier layout: a ConstraintLayout root with a text input layout
 * and its edit text, two buttons, an expiry-date menu row, a scroll view and a toolbar. inflate
 * inflates the tree and delegates to bind. bind looks up all seven required children by ID and
 * passes them to the private constructor, or throws naming the first one it cannot find.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.textInputLayout.PlumEmojiTextInputLayout;
import com.renterio.ui.view.list_item.PlumMenuRow;

import com.renterio.investments.R;

public final class NationalIdentifierBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from R.id.pmb_another_identifier.
   */
  @NonNull
  public final PlumMaterialButton anotherIdentifierButton;

  @NonNull
  public final PlumMaterialButton doneButton;

  /**
   * Resolved from R.id.pmr_expiry_date and typed as a PlumMenuRow.
   */
  @NonNull
  public final PlumMenuRow expiryDateRow;

  /**
   * Resolved from R.id.tiet_national_identifier. It is looked up separately from
   * nationalIdentifierLayout, so both need their own IDs in the layout.
   */
  @NonNull
  public final TextInputEditText nationalIdentifierInput;

  /**
   * Resolved from R.id.petil_national_identifier.
   */
  @NonNull
  public final PlumEmojiTextInputLayout nationalIdentifierLayout;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * Two parameters share the PlumMaterialButton type, and bind passes pmb_another_identifier
   * before pmb_done. Swapping them would still compile but cross the two button fields.
   */
  private NationalIdentifierBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumEmojiTextInputLayout petilNationalIdentifier,
      @NonNull PlumMaterialButton pmbAnotherIdentifier, @NonNull PlumMaterialButton btnDone,
      @NonNull PlumMenuRow pmExpiryDate, @NonNull ScrollView svContent,
      @NonNull TextInputEditText tietNationalIdentifier, @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.nationalIdentifierLayout = petilNationalIdentifier;
    this.anotherIdentifierButton = pmbAnotherIdentifier;
    this.doneButton = btnDone;
    this.expiryDateRow = pmExpiryDate;
    this.nationalIdentifierInput = tietNationalIdentifier;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NationalIdentifierBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, and addView below attaches the view when requested. parent must be
    // non-null in that case, since it is dereferenced.
    View root = inflater.inflate(R.layout.fragment_national_identifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NationalIdentifierBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so the first missing view decides the message.
    // For example, if the input layout and both buttons exist but pmr_expiry_date does not, the
    // exception names pmr_expiry_date and the scroll view, edit text and toolbar go unchecked.
    missingId: {
      id = R.id.petil_national_identifier;
      PlumEmojiTextInputLayout petilNationalIdentifier =
          (PlumEmojiTextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (petilNationalIdentifier == null) {
        break missingId;
      }

      id = R.id.pmb_another_identifier;
      PlumMaterialButton pmbAnotherIdentifier = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmbAnotherIdentifier == null) {
        break missingId;
      }

      id = R.id.pmb_done;
      PlumMaterialButton btnDone = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.pmr_expiry_date;
      PlumMenuRow pmExpiryDate = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmExpiryDate == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tiet_national_identifier;
      TextInputEditText tietNationalIdentifier = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tietNationalIdentifier == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven views were found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new NationalIdentifierBinding((ConstraintLayout) rootView, petilNationalIdentifier,
          pmbAnotherIdentifier, btnDone, pmExpiryDate, svContent, tietNationalIdentifier, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
