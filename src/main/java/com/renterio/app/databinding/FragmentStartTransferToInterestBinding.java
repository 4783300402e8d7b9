/*
 * Binds the views of the fragment_start_transfer_to_interest layout under a ConstraintLayout root:
 * four menu rows, a toolbar, a text view and a divider. One part of the layout is an included
 * block. bind finds its container by id and wraps it in an IncludePrimaryInterestPocketsBinding,
 * which the clPockets field holds instead of a plain view. inflate builds the layout and calls
 * bind. bind yields a binding only when all lookups succeed, and otherwise throws with the
 * resource name of the first missing id.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentStartTransferToInterestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding object rather than a View, built in bind from the view with id cl_pockets.
   */
  @NonNull
  public final IncludePrimaryInterestPocketsBinding clPockets;

  @NonNull
  public final PlumMenuRow pmr25Percent;

  @NonNull
  public final PlumMenuRow pmr50Percent;

  @NonNull
  public final PlumMenuRow pmrOwnAmount;

  @NonNull
  public final PlumMenuRow pmrTotalPrimary;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvHowMuch;

  @NonNull
  public final View vDivider;

  /**
   * Reached only through bind, which has already checked every view and built the nested binding.
   */
  private FragmentStartTransferToInterestBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludePrimaryInterestPocketsBinding clPockets, @NonNull PlumMenuRow pmr25Percent,
      @NonNull PlumMenuRow pmr50Percent, @NonNull PlumMenuRow pmrOwnAmount,
      @NonNull PlumMenuRow pmrTotalPrimary, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvHowMuch, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clPockets = clPockets;
    this.pmr25Percent = pmr25Percent;
    this.pmr50Percent = pmr50Percent;
    this.pmrOwnAmount = pmrOwnAmount;
    this.pmrTotalPrimary = pmrTotalPrimary;
    this.toolbar = toolbar;
    this.tvHowMuch = tvHowMuch;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, for the caller to add.
   */
  @NonNull
  public static FragmentStartTransferToInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartTransferToInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is this layout's root; the parent, when
    // given, only provides layout params.
    View root = inflater.inflate(R.layout.fragment_start_transfer_to_interest, parent, false);
    // Needs a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartTransferToInterestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // The included container is checked first, then the rows, toolbar, text and divider in field
    // order; the first null ends the block with id naming it.
    missingId: {
      id = R.id.cl_pockets;
      // Looked up as a plain View because it is only handed on to the nested binding's bind below.
      View clPockets = rootView.findViewById(id);
      if (clPockets == null) {
        break missingId;
      }
      // Runs right after the null check and before the later ids. Anything this call throws
      // propagates out of this bind unchanged, before the remaining views are checked.
      IncludePrimaryInterestPocketsBinding binding_clPockets = IncludePrimaryInterestPocketsBinding.bind(clPockets);

      id = R.id.pmr_25_percent;
      PlumMenuRow pmr25Percent = rootView.findViewById(id);
      if (pmr25Percent == null) {
        break missingId;
      }

      id = R.id.pmr_50_percent;
      PlumMenuRow pmr50Percent = rootView.findViewById(id);
      if (pmr50Percent == null) {
        break missingId;
      }

      id = R.id.pmr_own_amount;
      PlumMenuRow pmrOwnAmount = rootView.findViewById(id);
      if (pmrOwnAmount == null) {
        break missingId;
      }

      id = R.id.pmr_total_primary;
      PlumMenuRow pmrTotalPrimary = rootView.findViewById(id);
      if (pmrTotalPrimary == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_how_much;
      TextView tvHowMuch = rootView.findViewById(id);
      if (tvHowMuch == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, even though
      // every lookup succeeded.
      return new FragmentStartTransferToInterestBinding((ConstraintLayout) rootView,
          binding_clPockets, pmr25Percent, pmr50Percent, pmrOwnAmount, pmrTotalPrimary, toolbar,
          tvHowMuch, vDivider);
    }
    // Converts the failing id, such as the one for pmr_own_amount, into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
