/*
 * Binds fragment_edit_regular, a ConstraintLayout screen holding a scroll view, two text inputs
 * with their layouts, three menu rows and two buttons, one inside a frame, to typed fields.
 * Callers get an instance from inflate, which passes the inflated root to bind, or from bind on a
 * tree inflated elsewhere. bind looks up twelve required ids in a fixed order, leaves its labeled
 * block on the first absent view and throws with its resource name. Only when all are found does
 * it call the private constructor, casting the root to ConstraintLayout.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renterio.app.R;
import com.renterio.app.platform.views.PlumCurrencyTextInputLayout;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentEditRegularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton btnDone;

  @NonNull
  public final FrameLayout flBtnDone;

  @NonNull
  public final NestedScrollView nsvRegular;

  @NonNull
  public final PlumMaterialButton pmbDeleteExpense;

  @NonNull
  public final PlumMenuRow pmrCategory;

  @NonNull
  public final PlumMenuRow pmrDate;

  @NonNull
  public final PlumMenuRow pmrFrequency;

  /**
   * The edit texts and their input layouts are separate fields from separate lookups, so each
   * needs its own id in the layout. Neither is derived from the other here.
   */
  @NonNull
  public final TextInputEditText tieAmount;

  @NonNull
  public final TextInputEditText tieName;

  @NonNull
  public final PlumCurrencyTextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final PlumToolbar toolbar;

  private FragmentEditRegularBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton btnDone, @NonNull FrameLayout flBtnDone,
      @NonNull NestedScrollView nsvRegular, @NonNull PlumMaterialButton pmbDeleteExpense,
      @NonNull PlumMenuRow pmrCategory, @NonNull PlumMenuRow pmrDate,
      @NonNull PlumMenuRow pmrFrequency, @NonNull TextInputEditText tieAmount,
      @NonNull TextInputEditText tieName, @NonNull PlumCurrencyTextInputLayout tilAmount,
      @NonNull TextInputLayout tilName, @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.flBtnDone = flBtnDone;
    this.nsvRegular = nsvRegular;
    this.pmbDeleteExpense = pmbDeleteExpense;
    this.pmrCategory = pmrCategory;
    this.pmrDate = pmrDate;
    this.pmrFrequency = pmrFrequency;
    this.tieAmount = tieAmount;
    this.tieName = tieName;
    this.tilAmount = tilAmount;
    this.tilName = tilName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditRegularBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, which leaves the root without container layout params
    // and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the ConstraintLayout root rather than the
    // parent. attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_edit_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditRegularBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each findViewById, so after a break it names the absent view. With a
    // layout missing only pmr_date, five lookups succeed and the exception names pmr_date.
    missingId: {
      id = R.id.btn_done;
      PlumMaterialButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.fl_btn_done;
      FrameLayout flBtnDone = rootView.findViewById(id);
      if (flBtnDone == null) {
        break missingId;
      }

      id = R.id.nsv_regular;
      NestedScrollView nsvRegular = rootView.findViewById(id);
      if (nsvRegular == null) {
        break missingId;
      }

      id = R.id.pmb_delete_expense;
      PlumMaterialButton pmbDeleteExpense = rootView.findViewById(id);
      if (pmbDeleteExpense == null) {
        break missingId;
      }

      id = R.id.pmr_category;
      PlumMenuRow pmrCategory = rootView.findViewById(id);
      if (pmrCategory == null) {
        break missingId;
      }

      id = R.id.pmr_date;
      PlumMenuRow pmrDate = rootView.findViewById(id);
      if (pmrDate == null) {
        break missingId;
      }

      id = R.id.pmr_frequency;
      PlumMenuRow pmrFrequency = rootView.findViewById(id);
      if (pmrFrequency == null) {
        break missingId;
      }

      id = R.id.tie_amount;
      TextInputEditText tieAmount = rootView.findViewById(id);
      if (tieAmount == null) {
        break missingId;
      }

      id = R.id.tie_name;
      TextInputEditText tieName = rootView.findViewById(id);
      if (tieName == null) {
        break missingId;
      }

      id = R.id.til_amount;
      // findViewById's result is cast to the declared type. A view at til_amount that is not a
      // PlumCurrencyTextInputLayout fails here with ClassCastException instead of taking the
      // missing-id path.
      PlumCurrencyTextInputLayout tilAmount = rootView.findViewById(id);
      if (tilAmount == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = rootView.findViewById(id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new FragmentEditRegularBinding((ConstraintLayout) rootView, btnDone, flBtnDone,
          nsvRegular, pmbDeleteExpense, pmrCategory, pmrDate, pmrFrequency, tieAmount, tieName,
          tilAmount, tilName, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the full resource name from getResourceName, and
    // the exception type is NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
