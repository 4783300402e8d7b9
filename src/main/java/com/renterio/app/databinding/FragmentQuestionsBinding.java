/*
 * Collects the views of the fragment_questions layout into one object of final public fields: an
 * image view, a nested scroll view, a button, six menu rows, a progress bar, two RecyclerViews, a
 * text input layout with its edit text, a toolbar and five text views. inflate builds the tree and
 * passes it to bind. bind looks up twenty ids in a fixed order, building the binding only when
 * every one is found and otherwise throwing with the name of the first missing id. No field
 * aliases the root, so getRoot is the only way to reach it.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentQuestionsBinding implements ViewBinding {
  /**
   * Holds the view bind received. It is cast to ConstraintLayout only at bind's return, so a root
   * of another type throws ClassCastException after all twenty lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSupplierLogo;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final PlumMaterialButton pmbContinue;

  @NonNull
  public final PlumMenuRow pmrAddress;

  @NonNull
  public final PlumMenuRow pmrAddressHistory;

  @NonNull
  public final PlumMenuRow pmrAnnualSaving;

  @NonNull
  public final PlumMenuRow pmrDirectDebitDay;

  @NonNull
  public final PlumMenuRow pmrMembershipQuestion;

  @NonNull
  public final PlumMenuRow pmrMonthlyCost;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPersonalQuestions;

  @NonNull
  public final RecyclerView rvSecurityQuestions;

  @NonNull
  public final TextInputEditText tietMembershipId;

  @NonNull
  public final TextInputLayout tilMembershipId;

  /**
   * Spelled out with its package, but it is the same class as the imported PlumToolbar.
   */
  @NonNull
  public final com.renterio.ui.toolbar.PlumToolbar toolbar;

  @NonNull
  public final TextView tvMembershipHint;

  @NonNull
  public final TextView tvPersonalQuestions;

  @NonNull
  public final TextView tvSecurityQuestions;

  @NonNull
  public final TextView tvSecurityQuestionsCaption;

  @NonNull
  public final TextView tvTariffDescription;

  /**
   * Arguments are matched by position, and many neighbours share a type: six PlumMenuRow, two
   * RecyclerView and five TextView. Reordering either this list or the call in bind would still
   * compile but would bind the wrong views. Both lists must be changed together.
   */
  private FragmentQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSupplierLogo, @NonNull NestedScrollView nsv,
      @NonNull PlumMaterialButton pmbContinue, @NonNull PlumMenuRow pmrAddress,
      @NonNull PlumMenuRow pmrAddressHistory, @NonNull PlumMenuRow pmrAnnualSaving,
      @NonNull PlumMenuRow pmrDirectDebitDay, @NonNull PlumMenuRow pmrMembershipQuestion,
      @NonNull PlumMenuRow pmrMonthlyCost, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvPersonalQuestions, @NonNull RecyclerView rvSecurityQuestions,
      @NonNull TextInputEditText tietMembershipId, @NonNull TextInputLayout tilMembershipId,
      @NonNull com.renterio.ui.toolbar.PlumToolbar toolbar, @NonNull TextView tvMembershipHint,
      @NonNull TextView tvPersonalQuestions, @NonNull TextView tvSecurityQuestions,
      @NonNull TextView tvSecurityQuestionsCaption, @NonNull TextView tvTariffDescription) {
    this.rootView = rootView;
    this.ivSupplierLogo = ivSupplierLogo;
    this.nsv = nsv;
    this.pmbContinue = pmbContinue;
    this.pmrAddress = pmrAddress;
    this.pmrAddressHistory = pmrAddressHistory;
    this.pmrAnnualSaving = pmrAnnualSaving;
    this.pmrDirectDebitDay = pmrDirectDebitDay;
    this.pmrMembershipQuestion = pmrMembershipQuestion;
    this.pmrMonthlyCost = pmrMonthlyCost;
    this.progressBar = progressBar;
    this.rvPersonalQuestions = rvPersonalQuestions;
    this.rvSecurityQuestions = rvSecurityQuestions;
    this.tietMembershipId = tietMembershipId;
    this.tilMembershipId = tilMembershipId;
    this.toolbar = toolbar;
    this.tvMembershipHint = tvMembershipHint;
    this.tvPersonalQuestions = tvPersonalQuestions;
    this.tvSecurityQuestions = tvSecurityQuestions;
    this.tvSecurityQuestionsCaption = tvSecurityQuestionsCaption;
    this.tvTariffDescription = tvTariffDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the attach happens by hand below, so parent only supplies
    // layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first of twenty lookups. Each one stores its id before searching, so a break leaves id
      // holding the view that was missing, and every later lookup is skipped.
      id = R.id.iv_supplier_logo;
      ImageView ivSupplierLogo = rootView.findViewById(id);
      if (ivSupplierLogo == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.pmb_continue;
      PlumMaterialButton pmbContinue = rootView.findViewById(id);
      if (pmbContinue == null) {
        break missingId;
      }

      id = R.id.pmr_address;
      PlumMenuRow pmrAddress = rootView.findViewById(id);
      if (pmrAddress == null) {
        break missingId;
      }

      id = R.id.pmr_address_history;
      PlumMenuRow pmrAddressHistory = rootView.findViewById(id);
      if (pmrAddressHistory == null) {
        break missingId;
      }

      id = R.id.pmr_annual_saving;
      PlumMenuRow pmrAnnualSaving = rootView.findViewById(id);
      if (pmrAnnualSaving == null) {
        break missingId;
      }

      id = R.id.pmr_direct_debit_day;
      PlumMenuRow pmrDirectDebitDay = rootView.findViewById(id);
      if (pmrDirectDebitDay == null) {
        break missingId;
      }

      id = R.id.pmr_membership_question;
      PlumMenuRow pmrMembershipQuestion = rootView.findViewById(id);
      if (pmrMembershipQuestion == null) {
        break missingId;
      }

      id = R.id.pmr_monthly_cost;
      PlumMenuRow pmrMonthlyCost = rootView.findViewById(id);
      if (pmrMonthlyCost == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_personal_questions;
      RecyclerView rvPersonalQuestions = rootView.findViewById(id);
      if (rvPersonalQuestions == null) {
        break missingId;
      }

      id = R.id.rv_security_questions;
      RecyclerView rvSecurityQuestions = rootView.findViewById(id);
      if (rvSecurityQuestions == null) {
        break missingId;
      }

      // findViewById searches the whole tree under the root, so this edit text is found even if it
      // sits inside the layout looked up next. The lookup order does not have to follow how the
      // views are nested.
      id = R.id.tiet_membership_id;
      TextInputEditText tietMembershipId = rootView.findViewById(id);
      if (tietMembershipId == null) {
        break missingId;
      }

      id = R.id.til_membership_id;
      // Assigned to the declared type, so a view with this id that is not a TextInputLayout throws
      // ClassCastException instead of taking the null path.
      TextInputLayout tilMembershipId = rootView.findViewById(id);
      if (tilMembershipId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      com.renterio.ui.toolbar.PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_membership_hint;
      TextView tvMembershipHint = rootView.findViewById(id);
      if (tvMembershipHint == null) {
        break missingId;
      }

      id = R.id.tv_personal_questions;
      TextView tvPersonalQuestions = rootView.findViewById(id);
      if (tvPersonalQuestions == null) {
        break missingId;
      }

      id = R.id.tv_security_questions;
      TextView tvSecurityQuestions = rootView.findViewById(id);
      if (tvSecurityQuestions == null) {
        break missingId;
      }

      id = R.id.tv_security_questions_caption;
      TextView tvSecurityQuestionsCaption = rootView.findViewById(id);
      if (tvSecurityQuestionsCaption == null) {
        break missingId;
      }

      id = R.id.tv_tariff_description;
      TextView tvTariffDescription = rootView.findViewById(id);
      if (tvTariffDescription == null) {
        break missingId;
      }

      // Reached only when all twenty lookups are non-null. For example, if tv_tariff_description
      // were absent, the last check would break with id holding R.id.tv_tariff_description, and
      // this line would never run.
      return new FragmentQuestionsBinding((ConstraintLayout) rootView, ivSupplierLogo, nsv,
          pmbContinue, pmrAddress, pmrAddressHistory, pmrAnnualSaving, pmrDirectDebitDay,
          pmrMembershipQuestion, pmrMonthlyCost, progressBar, rvPersonalQuestions,
          rvSecurityQuestions, tietMembershipId, tilMembershipId, toolbar, tvMembershipHint,
          tvPersonalQuestions, tvSecurityQuestions, tvSecurityQuestionsCaption, tvTariffDescription);
    }
    // Converts the stored id into its full resource name, so the exception names the first missing
    // view in lookup order even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
