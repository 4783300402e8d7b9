/*
 * Binds the fragment_loan_request_details layout, holding its ConstraintLayout root and thirteen
 * child views as final fields: an amount entry field with its enclosing layout, two menu rows, a
 * continue button, text labels, an icon and a divider. The inflate overloads create the tree and
 * hand it to bind. bind resolves every id in a fixed order, stopping at the first that is absent,
 * and only then calls the private constructor. The result is all-or-nothing: either every field is
 * non-null or bind throws with the missing id's resource name.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.renterio.app.R;
import com.renterio.app.platform.views.PlumCurrencyTextInputLayout;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentLoanRequestDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoanIntroIcon;

  @NonNull
  public final PlumMaterialButton mbLoanIntroContinue;

  @NonNull
  public final NestedScrollView nsvLoanIntro;

  @NonNull
  public final PlumMenuRow pmrLoanIntroPurpose;

  @NonNull
  public final PlumMenuRow pmrLoanIntroTerm;

  /**
   * The edit text and the layout that encloses it are looked up by separate ids, so the layout
   * must give each its own id for binding to succeed.
   */
  @NonNull
  public final TextInputEditText tieLoanIntroAmount;

  @NonNull
  public final PlumCurrencyTextInputLayout tilLoanIntroAmount;

  @NonNull
  public final PlumToolbar toolbarLoanIntro;

  @NonNull
  public final TextView tvLoanIntroAmount;

  @NonNull
  public final TextView tvLoanIntroDisclaimer;

  @NonNull
  public final TextView tvLoanIntroSubtitle;

  @NonNull
  public final TextView tvLoanIntroTitle;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewLoanIntroDivider;

  private FragmentLoanRequestDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoanIntroIcon, @NonNull PlumMaterialButton mbLoanIntroContinue,
      @NonNull NestedScrollView nsvLoanIntro, @NonNull PlumMenuRow pmrLoanIntroPurpose,
      @NonNull PlumMenuRow pmrLoanIntroTerm, @NonNull TextInputEditText tieLoanIntroAmount,
      @NonNull PlumCurrencyTextInputLayout tilLoanIntroAmount, @NonNull PlumToolbar toolbarLoanIntro,
      @NonNull TextView tvLoanIntroAmount, @NonNull TextView tvLoanIntroDisclaimer,
      @NonNull TextView tvLoanIntroSubtitle, @NonNull TextView tvLoanIntroTitle,
      @NonNull View viewLoanIntroDivider) {
    this.rootView = rootView;
    this.ivLoanIntroIcon = ivLoanIntroIcon;
    this.mbLoanIntroContinue = mbLoanIntroContinue;
    this.nsvLoanIntro = nsvLoanIntro;
    this.pmrLoanIntroPurpose = pmrLoanIntroPurpose;
    this.pmrLoanIntroTerm = pmrLoanIntroTerm;
    this.tieLoanIntroAmount = tieLoanIntroAmount;
    this.tilLoanIntroAmount = tilLoanIntroAmount;
    this.toolbarLoanIntro = toolbarLoanIntro;
    this.tvLoanIntroAmount = tvLoanIntroAmount;
    this.tvLoanIntroDisclaimer = tvLoanIntroDisclaimer;
    this.tvLoanIntroSubtitle = tvLoanIntroSubtitle;
    this.tvLoanIntroTitle = tvLoanIntroTitle;
    this.viewLoanIntroDivider = viewLoanIntroDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere until the caller adds it.
   */
  @NonNull
  public static FragmentLoanRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; a supplied parent only lends layout
    // parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_loan_request_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanRequestDetailsBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so once the labeled block is left early it names the view
    // that was not found; later ids are never checked.
    int id;
    missingId: {
      id = R.id.iv_loan_intro_icon;
      // The result type of findViewById is inferred from the local variable, so a view with this
      // id but of another class fails with ClassCastException instead of being reported as
      // missing.
      ImageView ivLoanIntroIcon = rootView.findViewById(id);
      if (ivLoanIntroIcon == null) {
        break missingId;
      }

      id = R.id.mb_loan_intro_continue;
      PlumMaterialButton mbLoanIntroContinue = rootView.findViewById(id);
      if (mbLoanIntroContinue == null) {
        break missingId;
      }

      id = R.id.nsv_loan_intro;
      NestedScrollView nsvLoanIntro = rootView.findViewById(id);
      if (nsvLoanIntro == null) {
        break missingId;
      }

      id = R.id.pmr_loan_intro_purpose;
      PlumMenuRow pmrLoanIntroPurpose = rootView.findViewById(id);
      if (pmrLoanIntroPurpose == null) {
        break missingId;
      }

      id = R.id.pmr_loan_intro_term;
      PlumMenuRow pmrLoanIntroTerm = rootView.findViewById(id);
      if (pmrLoanIntroTerm == null) {
        break missingId;
      }

      id = R.id.tie_loan_intro_amount;
      TextInputEditText tieLoanIntroAmount = rootView.findViewById(id);
      if (tieLoanIntroAmount == null) {
        break missingId;
      }

      id = R.id.til_loan_intro_amount;
      PlumCurrencyTextInputLayout tilLoanIntroAmount = rootView.findViewById(id);
      if (tilLoanIntroAmount == null) {
        break missingId;
      }

      id = R.id.toolbar_loan_intro;
      PlumToolbar toolbarLoanIntro = rootView.findViewById(id);
      if (toolbarLoanIntro == null) {
        break missingId;
      }

      id = R.id.tv_loan_intro_amount;
      TextView tvLoanIntroAmount = rootView.findViewById(id);
      if (tvLoanIntroAmount == null) {
        break missingId;
      }

      id = R.id.tv_loan_intro_disclaimer;
      TextView tvLoanIntroDisclaimer = rootView.findViewById(id);
      if (tvLoanIntroDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_loan_intro_subtitle;
      TextView tvLoanIntroSubtitle = rootView.findViewById(id);
      if (tvLoanIntroSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_loan_intro_title;
      TextView tvLoanIntroTitle = rootView.findViewById(id);
      if (tvLoanIntroTitle == null) {
        break missingId;
      }

      id = R.id.view_loan_intro_divider;
      View viewLoanIntroDivider = rootView.findViewById(id);
      if (viewLoanIntroDivider == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed; the root cast comes last, so a wrong root
      // class surfaces only for an otherwise complete layout.
      return new FragmentLoanRequestDetailsBinding((ConstraintLayout) rootView, ivLoanIntroIcon,
          mbLoanIntroContinue, nsvLoanIntro, pmrLoanIntroPurpose, pmrLoanIntroTerm,
          tieLoanIntroAmount, tilLoanIntroAmount, toolbarLoanIntro, tvLoanIntroAmount,
          tvLoanIntroDisclaimer, tvLoanIntroSubtitle, tvLoanIntroTitle, viewLoanIntroDivider);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing divider
    // yields a message ending in id/view_loan_intro_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
