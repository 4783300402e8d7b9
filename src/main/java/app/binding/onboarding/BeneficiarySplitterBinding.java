/*
 * Binds the beneficiary splitter onboarding layout and exposes its header view, continue button,
 * RecyclerView and toolbar as final fields. inflate creates the layout, optionally attaches it,
 * and passes the root to bind. bind walks seven ids in order and throws on the first absent one,
 * naming it by its resource name.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.component.PlumBigHeaderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class BeneficiarySplitterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Header view taken from pbh_remaining; the field name drops the type prefix.
   */
  @NonNull
  public final PlumBigHeaderView remainingHeader;

  @NonNull
  public final PlumMaterialButton continueButton;

  @NonNull
  public final RecyclerView beneficiaries;

  @NonNull
  public final PlumToolbar toolbar;

  private BeneficiarySplitterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSplitterContainer,
      @NonNull NestedScrollView nsvSplitter,
      @NonNull PlumBigHeaderView pbhRemaining,
      @NonNull PlumMaterialButton pmbContinue,
      @NonNull RecyclerView rvBeneficiaries,
      @NonNull PlumToolbar toolbar,
      @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.remainingHeader = pbhRemaining;
    this.continueButton = pmbContinue;
    this.beneficiaries = rvBeneficiaries;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BeneficiarySplitterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false takes layout params from parent without adding the view.
    // If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(LayoutIds.fragment_sipp_on_boarding_beneficiary_splitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeneficiarySplitterBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the first missing view. For example, if view_item_divider is
    // absent, the six earlier lookups pass and the error names that id.
    missingId: {
      id = ViewIds.ll_splitter_container;
      LinearLayout llSplitterContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSplitterContainer == null) {
        break missingId;
      }

      id = ViewIds.nsv_splitter;
      NestedScrollView nsvSplitter = ViewBindings.findChildViewById(rootView, id);
      if (nsvSplitter == null) {
        break missingId;
      }

      id = ViewIds.pbh_remaining;
      PlumBigHeaderView pbhRemaining = ViewBindings.findChildViewById(rootView, id);
      if (pbhRemaining == null) {
        break missingId;
      }

      id = ViewIds.pmb_continue;
      PlumMaterialButton pmbContinue = ViewBindings.findChildViewById(rootView, id);
      if (pmbContinue == null) {
        break missingId;
      }

      id = ViewIds.rv_beneficiaries;
      RecyclerView rvBeneficiaries = ViewBindings.findChildViewById(rootView, id);
      if (rvBeneficiaries == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      PlumToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.view_item_divider;
      // Looked up as a plain View, so any view type carrying this id satisfies the check.
      View viewItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; otherwise ClassCastException is thrown after
      // all seven lookups have passed.
      return new BeneficiarySplitterBinding((ConstraintLayout) rootView, llSplitterContainer,
          nsvSplitter, pbhRemaining, pmbContinue, rvBeneficiaries, toolbar, viewItemDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
